/*
 * Describes what a positions header shows, as a stream of HeaderState values plus a hide() call. A
 * header is either EmptyHeader, carrying placeholder P/L text, or LoadedHeader, carrying net P/L
 * text and a visibility flag. Both variants hold their values in final fields set once in the
 * constructor.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header;

import com.fenvetro.dxmarket.client.transport.base.NaN;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface PositionHeader {

    public abstract class HeaderState {
        public static final class EmptyHeader extends HeaderState {

            public final SideText emptyPl;

            public final SideText getEmptyPl() {
                return this.emptyPl;
            }

            public EmptyHeader(SideText emptyPL) {
                Intrinsics.checkNotNullParameter(emptyPL, "emptyPL");
                this.emptyPl = emptyPL;
            }

            // Falls back to a NaN P/L when the first argument is marked as omitted
            public EmptyHeader(SideText emptyPl, int mask, DefaultConstructorMarker marker) {
                // Only bit 1 of mask is checked: mask 0 keeps the passed emptyPl, while mask 1
                // discards it in favour of the dash-guarded NaN text.
                this((mask & 1) != 0 ? SideText.Companion.createDashGuardedFrom(NaN.INSTANCE) : emptyPl);
            }
        }

        public static final class LoadedHeader extends HeaderState {

            public final SideText netPl;
            /**
             * Stored exactly as passed; this class does not derive it from netPl.
             */
            public final boolean visible;

            public final boolean getVisible() {
                return this.visible;
            }

            public final SideText getNetPl() {
                return this.netPl;
            }

            public LoadedHeader(SideText netPl, boolean visible) {
                Intrinsics.checkNotNullParameter(netPl, "netPl");
                this.netPl = netPl;
                this.visible = visible;
            }
        }


        public HeaderState() {
        }

        /**
         * The marker argument is ignored; it only gives subclasses a distinct constructor
         * signature.
         */
        public HeaderState(DefaultConstructorMarker p) {
            this();
        }
    }

    Observable getState();

    void hide();
}
