/*
 * Navigation arguments for a net-position details screen, kept in a map under the keys
 * "account_id", "code" and "instrument_symbol". fromBundle fills the map, checking the three keys
 * in that order. It throws IllegalArgumentException on the first key that is missing, or, for
 * either string, on a null value. The getters read back from the map, and equals, hashCode and
 * toString all go through those getters.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NetPositionDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the values are one boxed Integer and two Strings.
     */
    public final HashMap arguments;

    /**
     * Starts with an empty map. getAccountId, and with it equals, hashCode and toString, needs
     * "account_id" to be present, so instances are expected to come from fromBundle.
     */
    public NetPositionDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static NetPositionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NetPositionDetailsFragmentArgs __result = new NetPositionDetailsFragmentArgs();
        // Points the bundle at this class's loader before any of its values are read.
        bundle.setClassLoader(NetPositionDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("account_id")) {
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // hide a missing id.
            int accountId = bundle.getInt("account_id");
            __result.arguments.put("account_id", Integer.valueOf(accountId));
            if (bundle.containsKey("code")) {
                String code = bundle.getString("code");
                // A key that is present but mapped to null is rejected like a missing one, with
                // its own message.
                if (code == null) {
                    throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("code", code);
                if (bundle.containsKey("instrument_symbol")) {
                    String instrumentSymbol = bundle.getString("instrument_symbol");
                    if (instrumentSymbol == null) {
                        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
                    }
                    __result.arguments.put("instrument_symbol", instrumentSymbol);
                    // The only successful return, reached once all three keys pass. The throws
                    // that follow unwind the nesting in reverse: instrument_symbol, then code,
                    // then account_id.
                    return __result;
                }
                throw new IllegalArgumentException("Required argument \"instrument_symbol\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }

    public int getAccountId() {
        return ((Integer) this.arguments.get("account_id")).intValue();
    }

    public String getCode() {
        return (String) this.arguments.get("code");
    }

    public String getInstrumentSymbol() {
        return (String) this.arguments.get("instrument_symbol");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NetPositionDetailsFragmentArgs that = (NetPositionDetailsFragmentArgs) object;
        // Compares whether each key is present as well as its value, so an argument present on one
        // side and absent on the other makes the objects unequal.
        if (this.arguments.containsKey("account_id") != that.arguments.containsKey("account_id") || getAccountId() != that.getAccountId() || this.arguments.containsKey("code") != that.arguments.containsKey("code")) {
            return false;
        }
        // Null-safe comparison: two null codes count as equal.
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        if (this.arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
            return false;
        }
        if (getInstrumentSymbol() != null) {
            return getInstrumentSymbol().equals(that.getInstrumentSymbol());
        }
        if (that.getInstrumentSymbol() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash. For account 7 with both strings null: (31 + 7) * 31 =
        // 1178, then 1178 * 31 + 0 = 36518, then + 0 = 36518.
        int result = ((1 * 31) + getAccountId()) * 31;
        return ((result + (getCode() != null ? getCode().hashCode() : 0)) * 31) + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NetPositionDetailsFragmentArgs{accountId=" + getAccountId() + ", code=" + getCode() + ", instrumentSymbol=" + getInstrumentSymbol() + "}";
    }
}
