package app.ui;

public final class FeatureSwitch {
    /**
     * Mutable static flag that starts as true. Any writer changes it for every caller.
     */
    public static boolean enabled;
    public static final FeatureSwitch INSTANCE = new FeatureSwitch();

    static {
        FeatureSwitch.enabled = true;
    }

    public final boolean isEnabled() {
        return FeatureSwitch.enabled;
    }
}
