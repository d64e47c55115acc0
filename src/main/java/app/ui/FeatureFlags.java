/*
 * Global access point for FeatureToggles. Each static helper calls instance.get(), which takes the
 * object from a supplier built by Suppliers.b around a new GbraidFlags, casts it and reads one
 * flag.
 */
package app.ui;

import com.google.common.base.Suppliers;

public final class FeatureFlags implements Supplier2 {
	public static FeatureFlags instance = new FeatureFlags();
	public final Supplier2 supplier = Suppliers.b(new GbraidFlags());

	public static boolean isAlphaEnabled() {
		return ((FeatureToggles) FeatureFlags.instance.get()).isAlphaEnabled();
	}

	public static boolean isBetaEnabled() {
		return ((FeatureToggles) FeatureFlags.instance.get()).isBetaEnabled();
	}

	public static boolean isGammaEnabled() {
		return ((FeatureToggles) FeatureFlags.instance.get()).isGammaEnabled();
	}

	@Override
	public Object get() {
		// The cast throws ClassCastException if the supplier yields anything other than a
		// FeatureToggles.
		return (FeatureToggles) this.supplier.get();
	}
}
