/*
 * Immutable value holding three Compose text styles, named for the parts before, at and after the
 * pips. It has value-based equals, hashCode and toString over all three.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class PriceTextStyles {
    public final TextStyle pipsTextStyle;
    public final TextStyle postPipsTextStyle;
    public final TextStyle prePipsTextStyle;

    /**
     * All three styles must be non-null, and each is checked before any field is assigned.
     */
    public PriceTextStyles(TextStyle prePipsTextStyle, TextStyle pipsTextStyle, TextStyle postPipsTextStyle) {
        Intrinsics.checkNotNullParameter(prePipsTextStyle, "prePipsTextStyle");
        Intrinsics.checkNotNullParameter(pipsTextStyle, "pipsTextStyle");
        Intrinsics.checkNotNullParameter(postPipsTextStyle, "postPipsTextStyle");
        this.prePipsTextStyle = prePipsTextStyle;
        this.pipsTextStyle = pipsTextStyle;
        this.postPipsTextStyle = postPipsTextStyle;
    }

    public final TextStyle getPipsTextStyle() {
        return this.pipsTextStyle;
    }

    public final TextStyle getPostPipsTextStyle() {
        return this.postPipsTextStyle;
    }

    public final TextStyle getPrePipsTextStyle() {
        return this.prePipsTextStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a PriceTextStyles, including null, is unequal.
        if (!(obj instanceof PriceTextStyles)) {
            return false;
        }
        PriceTextStyles priceTextStyles = (PriceTextStyles) obj;
        // Equal only when each of the three styles matches its counterpart, compared pairwise with
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.prePipsTextStyle, priceTextStyles.prePipsTextStyle) || !Intrinsics.areEqual(this.pipsTextStyle, priceTextStyles.pipsTextStyle) || !Intrinsics.areEqual(this.postPipsTextStyle, priceTextStyles.postPipsTextStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes as (pre * 31 + pips) * 31 + post, consistent with equals; for
        // example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return (((this.prePipsTextStyle.hashCode() * 31) + this.pipsTextStyle.hashCode()) * 31) + this.postPipsTextStyle.hashCode();
    }

    @Override
    public String toString() {
        return "PriceTextStyles(prePipsTextStyle=" + this.prePipsTextStyle + ", pipsTextStyle=" + this.pipsTextStyle + ", postPipsTextStyle=" + this.postPipsTextStyle + ')';
    }
}
