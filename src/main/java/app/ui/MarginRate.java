/*
 * Immutable pair of an end volume and a margin value, compared by value. equals compares endVolume
 * with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, and compares value through
 * NullChecks.areEqual. hashCode combines the same two fields, so equal objects hash alike.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

public final class MarginRate {
    public final double endVolume;
    public final ClientDecimal value;

    public MarginRate(double endVolume, ClientDecimal value) {
        // hashCode relies on this check when it calls value.hashCode without guarding against
        // null.
        NullChecks.checkParameter(value, "value");
        this.endVolume = endVolume;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarginRate)) {
            return false;
        }
        MarginRate marginRate = (MarginRate) other;
        // Double.compare is used instead of ==, which keeps equals consistent with Double.hashCode
        // in hashCode.
        if (Double.compare(this.endVolume, marginRate.endVolume) != 0) {
            return false;
        }
        if (!NullChecks.areEqual(this.value, marginRate.value)) {
            return false;
        }
        return true;
    }

    public final double getEndVolume() {
        return this.endVolume;
    }

    public final ClientDecimal getValue() {
        return this.value;
    }

    public int hashCode() {
        // Example: if the fields hash to 5 and 7, the result is 5 * 31 + 7 = 162.
        return Double.hashCode(endVolume) * 31 + this.value.hashCode();
    }

    /**
     * Produces text such as MarginRate(endVolume=1000.0, value= followed by the value's own string
     * and a closing parenthesis.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MarginRate(endVolume=");
        stringBuilder.append(this.endVolume);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
