/*
 * Exposes one boolean measurement flag, which defaults to false. The flag is registered once in a
 * static initializer, against a config for the measurement package that skips gservices. The
 * instance methods report support and read that flag.
 */
package app.ui;

public final class GmscoreMigrationFlags implements MigrationFlagSource {
    public static final FlagValue networkMigration;

    static {
        GServicesConfig config = new GServicesConfig(FlagSources.forPackage("com.google.android.gms.measurement")).skipGservices().copy();
        networkMigration = config.putBoolean("measurement.gmscore_network_migration", false);
        // The ID flag is registered with a default of 0, but its handle is not kept.
        config.putLong("measurement.id.gmscore_network_migration", 0L);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isNetworkMigrationEnabled() {
        // Unboxes the flag value, so a null value would throw NullPointerException.
        return (Boolean) networkMigration.get();
    }
}
