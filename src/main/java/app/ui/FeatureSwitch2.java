/*
 * Holds a mutable static flag that is set to true when the class loads and is read through the
 * singleton's isEnabled.
 */
package app.ui;

public final class FeatureSwitch2 {
    public static boolean enabled;
    public static final FeatureSwitch2 INSTANCE = new FeatureSwitch2();

    static {
        FeatureSwitch2.enabled = true;
    }

    public final boolean isEnabled() {
        return FeatureSwitch2.enabled;
    }
}
