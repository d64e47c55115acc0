/*
 * Contract for a net-position details screen: getState emits NetDetailsEvent values, and
 * showDetails asks for one. The two event types carry identical fields (accountId, code,
 * instrumentSymbol) and differ only by class. equals requires the same class, so a
 * NetPositionDetails and a PositionDetails with the same fields are never equal, even though their
 * hashes match. Both types reject a null code or symbol when constructed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface NetPositionDetailsView {

    /**
     * Base of the two detail events. It has no fields, and its subclasses enter through the marker
     * constructor.
     */
    public static abstract class NetDetailsEvent {

        /**
         * Event built by the presenter from its own constructor arguments whenever the position
         * load signal fires.
         */
        public static final class NetPositionDetails extends NetDetailsEvent {
            public final int accountId;
            public final String code;
            public final String instrumentSymbol;

            public NetPositionDetails(int accountId, String code, String instrumentSymbol) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
                this.accountId = accountId;
                this.code = code;
                this.instrumentSymbol = instrumentSymbol;
            }

            public final int getAccountId() {
                return this.accountId;
            }

            public final String getCode() {
                return this.code;
            }

            public final String getInstrumentSymbol() {
                return this.instrumentSymbol;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // The exact type is checked first, so matching fields on a PositionDetails do not
                // count as equal.
                if (!(other instanceof NetPositionDetails)) {
                    return false;
                }
                NetPositionDetails netPositionDetails = (NetPositionDetails) other;
                // accountId is compared as a primitive before the two strings are compared with
                // areEqual.
                if (this.accountId != netPositionDetails.accountId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.code, netPositionDetails.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.instrumentSymbol, netPositionDetails.instrumentSymbol)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // For example, accountId 0 gives Integer.hashCode(0) = 0, so the hash reduces to
                // code.hashCode()·31 + instrumentSymbol.hashCode(). The same inputs give the same
                // hash in PositionDetails.
                return (((Integer.hashCode(this.accountId) * 31) + this.code.hashCode()) * 31) + this.instrumentSymbol.hashCode();
            }

            public String toString() {
                return "NetPositionDetails(accountId=" + this.accountId + ", code=" + this.code + ", instrumentSymbol=" + this.instrumentSymbol + ')';
            }
        }

        /**
         * Event pushed by showDetails. Its field layout matches NetPositionDetails, and only the
         * type tells the two apart.
         */
        public static final class PositionDetails extends NetDetailsEvent {
            public final int accountId;
            public final String code;
            public final String instrumentSymbol;

            public PositionDetails(int accountId, String code, String instrumentSymbol) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
                this.accountId = accountId;
                this.code = code;
                this.instrumentSymbol = instrumentSymbol;
            }

            public final int getAccountId() {
                return this.accountId;
            }

            public final String getCode() {
                return this.code;
            }

            public final String getInstrumentSymbol() {
                return this.instrumentSymbol;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Unequal to any NetPositionDetails, even when all three fields match.
                if (!(other instanceof PositionDetails)) {
                    return false;
                }
                PositionDetails positionDetails = (PositionDetails) other;
                if (this.accountId != positionDetails.accountId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.code, positionDetails.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.instrumentSymbol, positionDetails.instrumentSymbol)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Uses the same formula as NetPositionDetails. Equal hashes across the two types
                // are allowed because equals still tells them apart.
                return (((Integer.hashCode(this.accountId) * 31) + this.code.hashCode()) * 31) + this.instrumentSymbol.hashCode();
            }

            public String toString() {
                return "PositionDetails(accountId=" + this.accountId + ", code=" + this.code + ", instrumentSymbol=" + this.instrumentSymbol + ')';
            }
        }

        /**
         * Marker overload used by both subclasses. It only delegates to the no-argument
         * constructor.
         */
        public NetDetailsEvent(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public NetDetailsEvent() {
        }
    }

    /**
     * Typed as Observable of NetDetailsEvent here, while the presenter's override returns a raw
     * Observable.
     */
    Observable<NetDetailsEvent> getState();

    /**
     * Requests details for the given account, code and symbol, independent of any values the
     * implementation already holds.
     */
    void showDetails(int accountId, String code, String instrumentSymbol);
}
