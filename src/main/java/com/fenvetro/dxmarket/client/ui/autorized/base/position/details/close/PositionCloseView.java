/*
 * View contract for closing a position. It defines two small hierarchies, CloseEvent (an Error
 * carrying a StringContainer, or NoError) and CloseViewState (Content, Idle or Loading), plus
 * accessors for the error and state streams, a PositionSizeView for entering the amount, a Panel
 * and a ChartHeaderSource. Error and Content are value types compared by their fields. NoError
 * treats every NoError instance as equal. Idle and Loading keep identity equality, so they should
 * be compared against their INSTANCE singletons.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.dxmarket.client.ui.autorized.base.ChartHeaderSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;
import common.Panel;
import app.ui.StyledText;
import kotlin.jvm.internal.Intrinsics;

public interface PositionCloseView {

    /**
     * Base of the close outcomes. Its subclasses are the only concrete types, and each goes
     * through the marker constructor.
     */
    public static abstract class CloseEvent {

        /**
         * Error outcome. Equality and hash come only from errorText.
         */
        public static final class Error extends CloseEvent {
            public final StringContainer errorText;

            public Error(StringContainer errorText) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(errorText, "errorText");
                this.errorText = errorText;
            }

            public final StringContainer getErrorText() {
                return this.errorText;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error error = (Error) other;
                if (!Intrinsics.areEqual(this.errorText, error.errorText)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.errorText.hashCode();
            }

            public String toString() {
                return "Error(errorText=" + this.errorText + ')';
            }
        }

        /**
         * No-error outcome. The constructor is public, but equals accepts any NoError and hashCode
         * is a constant, so separate instances behave as one value.
         */
        public static final class NoError extends CloseEvent {
            public static final NoError INSTANCE = new NoError();

            public NoError() {
                super((DefaultConstructorMarker) null);
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NoError)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // A fixed hash keeps every NoError consistent with an equals that ignores
                // identity.
                return -1357644911;
            }

            /**
             * Prints "Nothing" rather than the class name, so logs show that text for this case.
             */
            public String toString() {
                return "Nothing";
            }
        }

        public CloseEvent(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public CloseEvent() {
        }
    }

    public static abstract class CloseViewState {

        /**
         * Loaded close form: the margin as StyledText, plus the quantity and hint as strings. All
         * three are non-null.
         */
        public static final class Content extends CloseViewState {
            public final String hint;
            public final StyledText margin;
            public final String positionQuantity;

            public Content(StyledText margin, String positionQuantity, String hint) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(margin, "margin");
                Intrinsics.checkNotNullParameter(positionQuantity, "positionQuantity");
                Intrinsics.checkNotNullParameter(hint, "hint");
                this.margin = margin;
                this.positionQuantity = positionQuantity;
                this.hint = hint;
            }

            public final String getHint() {
                return this.hint;
            }

            public final StyledText getMargin() {
                return this.margin;
            }

            public final String getPositionQuantity() {
                return this.positionQuantity;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Content)) {
                    return false;
                }
                Content content = (Content) other;
                // Fields are compared in the order margin, quantity, hint, and the first mismatch
                // returns false.
                if (!Intrinsics.areEqual(this.margin, content.margin)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.positionQuantity, content.positionQuantity)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.hint, content.hint)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Worked as (margin·31 + quantity)·31 + hint, using the same three fields equals
                // checks.
                return (((this.margin.hashCode() * 31) + this.positionQuantity.hashCode()) * 31) + this.hint.hashCode();
            }

            public String toString() {
                return "Content(margin=" + this.margin + ", positionQuantity=" + this.positionQuantity + ", hint=" + this.hint + ')';
            }
        }

        /**
         * Idle does not override equals or hashCode, so two separately constructed Idle objects
         * compare unequal. Comparisons rely on INSTANCE.
         */
        public static final class Idle extends CloseViewState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Loading, like Idle, keeps identity equality, so code should use Loading.INSTANCE rather
         * than new instances.
         */
        public static final class Loading extends CloseViewState {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Marker overload reached by every subclass. It only calls the no-argument constructor.
         */
        public CloseViewState(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public CloseViewState() {
        }
    }

    /**
     * Requests that the position be closed.
     */
    void close();

    Observable getErrors();

    ChartHeaderSource getNavigator();

    Panel getPanel();

    /**
     * Sub-view that supplies and accepts the size entered for the close.
     */
    PositionSizeView getSizeView();

    Observable getState();
}
