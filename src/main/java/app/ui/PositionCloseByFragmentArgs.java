/*
 * Navigation arguments for the position close-by screen, read from a Bundle into a string-keyed
 * map. fromBundle requires account_id, code and instrument_symbol. A missing key or a null string
 * throws IllegalArgumentException, so an instance it returns holds all three. The getters cast map
 * entries back to their types, and equals, hashCode and toString are built from those getters.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PositionCloseByFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static PositionCloseByFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PositionCloseByFragmentArgs __result = new PositionCloseByFragmentArgs();
        // Sets the class loader before any read so the bundle can unpack its contents with this
        // app's classes.
        bundle.setClassLoader(PositionCloseByFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("account_id")) {
            int accountId;
            // getInt returns 0 for a missing key, so presence is checked first. Otherwise an
            // absent id would pass silently as 0.
            accountId = bundle.getInt("account_id");
            __result.values.put("account_id", accountId);
        } else {
            throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("code")) {
            String code;
            code = bundle.getString("code");
            // A key that is present but mapped to null still fails, because code must be non-null.
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("code", code);
        } else {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("instrument_symbol")) {
            String instrumentSymbol;
            instrumentSymbol = bundle.getString("instrument_symbol");
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("instrument_symbol", instrumentSymbol);
        } else {
            throw new IllegalArgumentException("Required argument \"instrument_symbol\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getAccountId() {
        // Unboxes the stored Integer. If the map lacks account_id, as on an instance made with new
        // instead of fromBundle, the unboxing throws NullPointerException.
        return (int) values.get("account_id");
    }


    public String getCode() {
        return (String) values.get("code");
    }


    public String getInstrumentSymbol() {
        return (String) values.get("instrument_symbol");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PositionCloseByFragmentArgs that = (PositionCloseByFragmentArgs) object;
        // For each key, presence must match on both sides before the values are compared.
        if (values.containsKey("account_id") != that.values.containsKey("account_id")) {
            return false;
        }
        if (getAccountId() != that.getAccountId()) {
            return false;
        }
        if (values.containsKey("code") != that.values.containsKey("code")) {
            return false;
        }
        // Null-safe comparison: two null codes count as equal.
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        if (values.containsKey("instrument_symbol") != that.values.containsKey("instrument_symbol")) {
            return false;
        }
        if (getInstrumentSymbol() != null ? !getInstrumentSymbol().equals(that.getInstrumentSymbol()) : that.getInstrumentSymbol() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: accountId 5 with null code and symbol gives 31*1+5=36, then 31*36=1116, then
        // 31*1116=34596.
        result = 31 * result + getAccountId();
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses camelCase labels, not the bundle key names.
        return "PositionCloseByFragmentArgs{"
            + "accountId=" + getAccountId()
            + ", code=" + getCode()
            + ", instrumentSymbol=" + getInstrumentSymbol()
            + "}";
    }
}
