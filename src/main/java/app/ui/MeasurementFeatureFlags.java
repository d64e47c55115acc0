/*
 * Static access to a measurement flag set through one shared instance. Each isFeature accessor
 * calls get, which reads from a supplier built around DefaultFlagSupplier.
 */
package app.ui;

import com.google.common.base.Suppliers;

public final class MeasurementFeatureFlags implements FlagSupplier {
    public static MeasurementFeatureFlags instance = new MeasurementFeatureFlags();
    /**
     * Wraps the default supplier with Suppliers.b; get returns whatever this wrapper yields.
     */
    public final FlagSupplier supplier = Suppliers.b(new DefaultFlagSupplier());

    public static boolean isFeatureOne() {
        return ((MeasurementFlagSet) instance.get()).isFeatureOne();
    }

    public static boolean isFeatureTwo() {
        return ((MeasurementFlagSet) instance.get()).isFeatureTwo();
    }

    public static boolean isFeatureThree() {
        return ((MeasurementFlagSet) instance.get()).isFeatureThree();
    }

    public static boolean isFeatureFour() {
        return ((MeasurementFlagSet) instance.get()).isFeatureFour();
    }

    @Override // app.ui.FlagSupplier
    public final Object get() {
        // Cast to MeasurementFlagSet; the static accessors depend on this type.
        return (MeasurementFlagSet) this.supplier.get();
    }
}
