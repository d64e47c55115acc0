/*
 * Shared supplier of an Availability2 value. The static isEnabled reads that value through the
 * singleton instance and asks it whether it is enabled.
 */
package app.ui;

import com.google.common.base.Suppliers;

public final class FeatureFlagSupplier implements Supplier2 {
    public static FeatureFlagSupplier instance = new FeatureFlagSupplier();
    public final Supplier2 supplier = Suppliers.b(new AvailabilityFlags());

    public static boolean isEnabled() {
        // The cast assumes the inner supplier yields an Availability2.
        return ((Availability2) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (Availability2) supplier.get();
    }
}
