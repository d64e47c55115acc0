/*
 * Contract for a position-size input. It emits PositionSizeState values, each holding the size
 * text and its PositionSizeOptions, and accepts a new size through setPositionSize. The options
 * bundle a lot-size label, an input type, a hint and a hint color, and copy$default builds a
 * modified copy where a bitmask picks which fields come from the original. All of these types are
 * immutable and are compared and hashed by all their fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface PositionSizeView {

    public static final class PositionSizeOptions {
        public final CharSequence hint;
        public final int hintColor;
        public final int inputType;
        public final CharSequence lotSize;

        /**
         * lotSize and hint must be non-null. The two ints are stored without any range check.
         */
        public PositionSizeOptions(CharSequence lotSize, int inputType, CharSequence hint, int hintColor) {
            Intrinsics.checkNotNullParameter(lotSize, "lotSize");
            Intrinsics.checkNotNullParameter(hint, "hint");
            this.lotSize = lotSize;
            this.inputType = inputType;
            this.hint = hint;
            this.hintColor = hintColor;
        }

        /**
         * Each set bit in mask keeps the original's field instead of the argument: 1 keeps
         * lotSize, 2 keeps inputType, 4 keeps hint, 8 keeps hintColor. For example, mask 5 (1|4)
         * keeps lotSize and hint and takes inputType and hintColor from the arguments. The marker
         * argument is not read.
         */
        public static PositionSizeOptions copy$default(PositionSizeOptions positionSizeOptions, CharSequence lotSize, int inputType, CharSequence hint, int hintColor, int mask, Object marker) {
            if ((mask & 1) != 0) {
                lotSize = positionSizeOptions.lotSize;
            }
            if ((mask & 2) != 0) {
                inputType = positionSizeOptions.inputType;
            }
            if ((mask & 4) != 0) {
                hint = positionSizeOptions.hint;
            }
            if ((mask & 8) != 0) {
                hintColor = positionSizeOptions.hintColor;
            }
            return positionSizeOptions.copy(lotSize, inputType, hint, hintColor);
        }

        /**
         * Builds a new instance and leaves this one unchanged. The null checks run again, so a
         * null lotSize or hint still throws here.
         */
        public final PositionSizeOptions copy(CharSequence lotSize, int inputType, CharSequence hint, int hintColor) {
            Intrinsics.checkNotNullParameter(lotSize, "lotSize");
            Intrinsics.checkNotNullParameter(hint, "hint");
            return new PositionSizeOptions(lotSize, inputType, hint, hintColor);
        }

        public final CharSequence getHint() {
            return this.hint;
        }

        public final int getInputType() {
            return this.inputType;
        }

        public final CharSequence getLotSize() {
            return this.lotSize;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PositionSizeOptions)) {
                return false;
            }
            PositionSizeOptions positionSizeOptions = (PositionSizeOptions) other;
            if (!Intrinsics.areEqual(this.lotSize, positionSizeOptions.lotSize)) {
                return false;
            }
            // The two ints are compared directly, so any change to inputType or hintColor makes
            // the options unequal.
            if (this.inputType != positionSizeOptions.inputType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hint, positionSizeOptions.hint)) {
                return false;
            }
            if (this.hintColor != positionSizeOptions.hintColor) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds all four fields in the order lotSize, inputType, hint, hintColor, with
            // multiplier 31 at each step.
            return (((((this.lotSize.hashCode() * 31) + this.inputType) * 31) + this.hint.hashCode()) * 31) + this.hintColor;
        }

        public String toString() {
            return "PositionSizeOptions(lotSize=" + this.lotSize + ", inputType=" + this.inputType + ", hint=" + this.hint + ", hintColor=" + this.hintColor + ')';
        }
    }

    /**
     * Current size text together with the options that govern how it is entered. Both are
     * non-null.
     */
    public static final class PositionSizeState {
        public final PositionSizeOptions options;
        public final String positionSize;

        public PositionSizeState(String positionSize, PositionSizeOptions options) {
            Intrinsics.checkNotNullParameter(positionSize, "positionSize");
            Intrinsics.checkNotNullParameter(options, "options");
            this.positionSize = positionSize;
            this.options = options;
        }

        public final PositionSizeOptions getOptions() {
            return this.options;
        }

        public final String getPositionSize() {
            return this.positionSize;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PositionSizeState)) {
                return false;
            }
            PositionSizeState positionSizeState = (PositionSizeState) other;
            if (!Intrinsics.areEqual(this.positionSize, positionSizeState.positionSize)) {
                return false;
            }
            // Equality depends on the options' full field comparison, so even a change to
            // hintColor alone makes two states unequal.
            if (!Intrinsics.areEqual(this.options, positionSizeState.options)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.positionSize.hashCode() * 31) + this.options.hashCode();
        }

        public String toString() {
            // The text starts with "State(" rather than the class name.
            return "State(positionSize=" + this.positionSize + ", options=" + this.options + ')';
        }
    }

    Observable getState();

    /**
     * Pushes a new size string into the view. The parameter has no null check here, so that
     * depends on the implementation.
     */
    void setPositionSize(String positionSize);
}
