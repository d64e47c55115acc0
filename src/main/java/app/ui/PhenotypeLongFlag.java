/*
 * Config flag whose raw values become Long. A Long passes through and a numeric string is parsed.
 * Anything else, null or an unparsable string included, is logged with the flag's key and yields
 * null.
 */
package app.ui;

import android.util.Log;

public final class PhenotypeLongFlag extends ConfigFlag {
    public PhenotypeLongFlag(GServicesConfig gServicesConfig, String str, Long l, boolean z) {
        // Passes true to the base whatever z holds.
        super(gServicesConfig, str, l, true, null);
    }

    @Override
    public final Object convert(Object obj) {
        return parseValue(obj);
    }

    public final Long parseValue(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof String) {
            try {
                return Long.valueOf(Long.parseLong((String) obj));
            } catch (NumberFormatException ignored) {
            }
        }
        Log.e("PhenotypeFlag", "Invalid long value for " + super.getKey() + ": " + obj);
        return null;
    }
}
