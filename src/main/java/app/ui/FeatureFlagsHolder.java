/*
 * Gives static access to two feature flags. Both are read from a FeatureFlags value that a
 * supplier, built by Suppliers.b over GmscoreMigrationFlags, provides.
 */
package app.ui;

import com.google.common.base.Suppliers;

public final class FeatureFlagsHolder implements ValueSupplier {
    /**
     * Static and non-final; both static checks read through whatever instance this field holds.
     */
    public static FeatureFlagsHolder instance = new FeatureFlagsHolder();
    public final ValueSupplier supplier = Suppliers.b(new GmscoreMigrationFlags());

    public static boolean isFeatureAEnabled() {
        return ((FeatureFlags) instance.get()).isFeatureAEnabled();
    }

    public static boolean isFeatureBEnabled() {
        return ((FeatureFlags) instance.get()).isFeatureBEnabled();
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the supplier yields something other than FeatureFlags.
        return (FeatureFlags) this.supplier.get();
    }
}
