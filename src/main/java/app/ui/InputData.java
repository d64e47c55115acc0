/*
 * Immutable value object holding input-field settings: two hint strings, an error flag and an
 * input type. Copies are built through copy, or through copy$default, which fills any field whose
 * mask bit is set from an existing instance. equals, hashCode and toString all cover the four
 * fields, and DEFAULT is a single shared instance that both getDefault methods return.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class InputData {

    public static final Companion Companion = new Companion(null);

    /**
     * Shared default with empty hints, no error and input type 2; every caller of getDefault
     * receives this same object.
     */
    public static final InputData DEFAULT = new InputData("", false, 2, "");

    public final String defaultValueHint;

    public final boolean errorState;

    public final int inputType;

    public final String quantityHint;

    public InputData(String defaultValueHint, boolean errorState, int inputType, String quantityHint) {
        Intrinsics.checkNotNullParameter(defaultValueHint, "defaultValueHint");
        Intrinsics.checkNotNullParameter(quantityHint, "quantityHint");
        this.defaultValueHint = defaultValueHint;
        this.errorState = errorState;
        this.inputType = inputType;
        this.quantityHint = quantityHint;
    }

    public static final InputData getDefault() {
        return InputData.DEFAULT;
    }

    /**
     * Each mask bit keeps one field from inputData: 1 defaultValueHint, 2 errorState, 4 inputType,
     * 8 quantityHint. Example: mask 13 keeps everything except errorState, which takes the passed
     * value. The trailing Object is ignored.
     */
    public static InputData copy$default(InputData inputData, String defaultValueHint, boolean errorState, int inputType, String quantityHint, int mask, Object obj) {
        if ((mask & 1) != 0) {
            defaultValueHint = inputData.defaultValueHint;
        }
        if ((mask & 2) != 0) {
            errorState = inputData.errorState;
        }
        if ((mask & 4) != 0) {
            inputType = inputData.inputType;
        }
        if ((mask & 8) != 0) {
            quantityHint = inputData.quantityHint;
        }
        return inputData.copy(defaultValueHint, errorState, inputType, quantityHint);
    }

    public final InputData copy(String defaultValueHint, boolean errorState, int inputType, String quantityHint) {
        // Hints must be non-null here just as in the constructor, so copy cannot create an
        // instance the constructor would reject.
        Intrinsics.checkNotNullParameter(defaultValueHint, "defaultValueHint");
        Intrinsics.checkNotNullParameter(quantityHint, "quantityHint");
        return new InputData(defaultValueHint, errorState, inputType, quantityHint);
    }

    public final String getDefaultValueHint() {
        return this.defaultValueHint;
    }

    public final boolean isErrorState() {
        return this.errorState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputData)) {
            return false;
        }
        InputData other = (InputData) obj;
        // Strings are compared by content, so two separately built instances with equal fields are
        // equal.
        return Intrinsics.areEqual(this.defaultValueHint, other.defaultValueHint) && this.errorState == other.errorState && this.inputType == other.inputType && Intrinsics.areEqual(this.quantityHint, other.quantityHint);
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final String getQuantityHint() {
        return this.quantityHint;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 between fields in declaration order, so equal instances always hash
        // alike.
        return (((((this.defaultValueHint.hashCode() * 31) + Boolean.hashCode(this.errorState)) * 31) + this.inputType) * 31) + this.quantityHint.hashCode();
    }

    @Override
    public String toString() {
        return "InputData(defaultValueHint=" + this.defaultValueHint + ", errorState=" + this.errorState + ", inputType=" + this.inputType + ", quantityHint=" + this.quantityHint + ")";
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; it delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final InputData getDefault() {
            return InputData.getDefault();
        }

        public Companion() {}
    }
}
