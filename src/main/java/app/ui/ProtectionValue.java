/*
 * Immutable pair of a price and a points text, both required non-null. equals, hashCode and
 * toString cover both values, and toString labels them priceValue and pointsValue to match the
 * names in the null checks.
 */
package app.ui;

import com.fenvetro.mobile.dx.library.pipstextview.PipsText;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectionValue {
    public final PipsText price;

    public final CharSequence points;

    public ProtectionValue(PipsText pipsText, CharSequence points) {
        Intrinsics.checkNotNullParameter(pipsText, "priceValue");
        Intrinsics.checkNotNullParameter(points, "pointsValue");
        this.price = pipsText;
        this.points = points;
    }

    public final CharSequence getPoints() {
        return this.points;
    }

    public final PipsText getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectionValue)) {
            return false;
        }
        ProtectionValue protectionValue = (ProtectionValue) obj;
        // Points compare with CharSequence.equals, so whether two texts match depends on their
        // concrete CharSequence type.
        return Intrinsics.areEqual(this.price, protectionValue.price) && Intrinsics.areEqual(this.points, protectionValue.points);
    }

    @Override
    public int hashCode() {
        // Price hash times 31 plus points hash, matching the two fields equals compares.
        return (this.price.hashCode() * 31) + this.points.hashCode();
    }

    @Override
    public String toString() {
        return "ProtectionValue(priceValue=" + this.price + ", pointsValue=" + this.points + ")";
    }
}
