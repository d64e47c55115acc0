/*
 * Exposes feature flags through static accessors. Each accessor reads one boolean from the
 * FeatureFlags object returned by instance.get(). get delegates to the supplier field, which is
 * built by a Guava Suppliers helper around a FeatureFlagsSupplier.
 */
package app.ui;

import com.google.common.base.Suppliers;

public final class FeatureFlags6 implements Supplier2 {
    /**
     * The field is public, static and not final, so replacing it changes what every static
     * accessor reads.
     */
    public static FeatureFlags6 instance = new FeatureFlags6();
    public final Supplier2 supplier = Suppliers.b(new FeatureFlagsSupplier());

    public static boolean isCached() {
        return ((FeatureFlags) instance.get()).isCached();
    }

    public static boolean isBeta() {
        return ((FeatureFlags) instance.get()).isBeta();
    }

    public static boolean isDebug() {
        return ((FeatureFlags) instance.get()).isDebug();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    public static boolean isVisible() {
        return ((FeatureFlags) instance.get()).isVisible();
    }

    /**
     * The cast requires the supplier to yield a FeatureFlags; any other type throws
     * ClassCastException here.
     */
    @Override
    public final Object get() {
        return (FeatureFlags) this.supplier.get();
    }
}
