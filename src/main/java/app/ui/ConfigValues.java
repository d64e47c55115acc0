/*
 * Exposes static configuration lookups that forward unchanged to SystemProps and
 * SystemPropsParsing, so callers reach both through one class. The int and long lookups pass a
 * property name together with a default and min and max bounds. The $default variants also pass a
 * mask and marker argument through untouched.
 */
package app.ui;

public abstract class ConfigValues {
    public static final int getConfigInt() {
        return SystemProps.getConfigInt();
    }

    public static final int getIntValue(String name, int defaultValue, int minValue, int maxValue) {
        return SystemPropsParsing.getIntValue(name, defaultValue, minValue, maxValue);
    }

    public static final long getLongValue(String name, long defaultValue, long minValue, long maxValue) {
        return SystemPropsParsing.getLongValue(name, defaultValue, minValue, maxValue);
    }

    public static final String getStringValue(String name) {
        return SystemProps.getStringValue(name);
    }

    public static final String getStringValueOrDefault(String name, String defaultValue) {
        return SystemPropsParsing.getStringValueOrDefault(name, defaultValue);
    }

    public static final boolean getBooleanValue(String name, boolean defaultValue) {
        return SystemPropsParsing.getBooleanValue(name, defaultValue);
    }

    /**
     * The mask and marker are forwarded unchanged; how they choose default arguments is decided
     * inside SystemPropsParsing.
     */
    public static int getIntValue$default(String name, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return SystemPropsParsing.getIntValue$default(name, defaultValue, minValue, maxValue, mask, marker);
    }

    public static long getLongValue$default(String name, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return SystemPropsParsing.getLongValue$default(name, defaultValue, minValue, maxValue, mask, marker);
    }
}
