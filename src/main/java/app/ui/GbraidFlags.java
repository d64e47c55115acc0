/*
 * Exposes two boolean config flags, both defaulting to true, through the FeatureToggles methods.
 * One factory, scoped to a package namespace, creates both flags once in the static initializer.
 */
package app.ui;

public final class GbraidFlags implements FeatureToggles {

    public static final ConfigFlag gbraidClientFlag;
    public static final ConfigFlag gbraidServiceFlag;

    static {
        ConfigFlagFactory factory = new ConfigFlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))
            .skipGservices()
            .withDefaults();

        gbraidClientFlag = factory.putBoolean("measurement.gbraid_campaign.gbraid.client", true);

        gbraidServiceFlag = factory.putBoolean("measurement.gbraid_campaign.gbraid.service", true);
    }

    /**
     * Returns true regardless of either flag.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isServiceEnabled() {
        return (Boolean) gbraidServiceFlag.get();
    }

    @Override
    public final boolean isClientEnabled() {
        return (Boolean) gbraidClientFlag.get();
    }

}
