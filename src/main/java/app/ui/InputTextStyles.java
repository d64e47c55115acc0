/*
 * Immutable bundle of four Compose text styles for an input field: value, label, sublabel and
 * error. All four must be non-null. equals and hashCode cover all four, while getters exist only
 * for value, label and sublabel.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class InputTextStyles {
    public final TextStyle value;
    public final TextStyle label;
    public final TextStyle sublabel;
    public final TextStyle error;

    public InputTextStyles(TextStyle value, TextStyle label, TextStyle sublabel, TextStyle error) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(sublabel, "sublabel");
        Intrinsics.checkNotNullParameter(error, "error");
        this.value = value;
        this.label = label;
        this.sublabel = sublabel;
        this.error = error;
    }

    public final TextStyle getLabel() {
        return this.label;
    }

    public final TextStyle getSublabel() {
        return this.sublabel;
    }

    public final TextStyle getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputTextStyles)) {
            return false;
        }
        InputTextStyles other = (InputTextStyles) obj;
        // Two bundles are equal only if each of the four styles compares equal under
        // TextStyle.equals.
        return Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.sublabel, other.sublabel) && Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        // Combines the four style hashes with multiplier 31 in declaration order, matching the
        // fields equals compares.
        return (((((this.value.hashCode() * 31) + this.label.hashCode()) * 31) + this.sublabel.hashCode()) * 31) + this.error.hashCode();
    }

    @Override
    public String toString() {
        return "AuroraInputTextStyles(value=" + this.value + ", label=" + this.label + ", sublabel=" + this.sublabel + ", error=" + this.error + ")";
    }
}
