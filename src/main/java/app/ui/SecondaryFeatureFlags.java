/*
 * Supplies a SecondaryFlag from a delegate built by Suppliers.b over SecondaryFlagSource;
 * isEnabled reports whether the shared instance's flag is active.
 */
package app.ui;

import com.google.common.base.Suppliers;

public final class SecondaryFeatureFlags implements Supplier2 {

    public static SecondaryFeatureFlags INSTANCE = new SecondaryFeatureFlags();
    public final Supplier2 delegate = Suppliers.b(new SecondaryFlagSource());

    public static boolean isEnabled() {
        return ((SecondaryFlag) INSTANCE.get()).isActive();
    }

    @Override
    public final Object get() {
        return (SecondaryFlag) this.delegate.get();
    }
}
