/*
 * Supplies a Flag from a delegate built by Suppliers.b over PrimaryFlagSource; isEnabled reports
 * whether the shared instance's Flag is active.
 */
package app.ui;

import com.google.common.base.Suppliers;

public final class PrimaryFeatureFlags implements Supplier2 {
    public static PrimaryFeatureFlags INSTANCE = new PrimaryFeatureFlags();
    public final Supplier2 delegate = Suppliers.b(new PrimaryFlagSource());

    public static boolean isEnabled() {
        return ((Flag) INSTANCE.get()).isActive();
    }

    @Override
    public final Object get() {
        return (Flag) this.delegate.get();
    }
}
