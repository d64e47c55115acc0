/*
 * Bundles input colors, text styles and specs into one immutable value whose copy, equality,
 * hashing and text form each use all three parts. The constructor and copy both reject a null part
 * with Kotlin's null-check exception, so a built instance holds three non-null parts.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AuroraInputStyles {
    public final InputColors colors;
    public final InputTextStyles textStyles;
    public final AuroraSpecs specs;

    public AuroraInputStyles(InputColors colors, InputTextStyles textStyles, AuroraSpecs specs) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(textStyles, "textStyles");
        Intrinsics.checkNotNullParameter(specs, "specs");
        this.colors = colors;
        this.textStyles = textStyles;
        this.specs = specs;
    }

    /**
     * Bits of mask choose which parts keep the current value: 1 keeps colors, 2 keeps textStyles
     * and 4 keeps specs, and marker is ignored. With mask 5 the result keeps colors and specs and
     * takes the given textStyles. An argument whose bit is set is never read, so it may be null.
     */
    public static AuroraInputStyles copy$default(AuroraInputStyles styles, InputColors colors, InputTextStyles textStyles, AuroraSpecs specs, int mask, Object marker) {
        return styles.copy((mask & 1) != 0 ? styles.colors : colors, (mask & 2) != 0 ? styles.textStyles : textStyles, (mask & 4) != 0 ? styles.specs : specs);
    }

    public final AuroraInputStyles copy(InputColors colors, InputTextStyles textStyles, AuroraSpecs specs) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(textStyles, "textStyles");
        Intrinsics.checkNotNullParameter(specs, "specs");
        return new AuroraInputStyles(colors, textStyles, specs);
    }

    public final InputColors getColors() {
        return this.colors;
    }

    public final AuroraSpecs getSpecs() {
        return this.specs;
    }

    public final InputTextStyles getTextStyles() {
        return this.textStyles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuroraInputStyles)) {
            return false;
        }
        AuroraInputStyles that = (AuroraInputStyles) other;
        // Two instances are equal when all three parts are equal by their own equals, which keeps
        // this consistent with hashCode.
        return Intrinsics.areEqual(this.colors, that.colors) &&
               Intrinsics.areEqual(this.textStyles, that.textStyles) &&
               Intrinsics.areEqual(this.specs, that.specs);
    }

    @Override
    public int hashCode() {
        // Combines the part hashes with factor 31. With hashes 1, 2 and 3 it gives (1*31+2)*31+3 =
        // 1026.
        return (((this.colors.hashCode() * 31) + this.textStyles.hashCode()) * 31) + this.specs.hashCode();
    }

    @Override
    public String toString() {
        return "AuroraInputStyles(colors=" + this.colors + ", textStyles=" + this.textStyles + ", specs=" + this.specs + ")";
    }
}
