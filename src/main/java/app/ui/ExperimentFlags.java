/*
 * Exposes experiment flags as a process-wide singleton supplier that wraps an
 * ExperimentFlagsLoader via Suppliers.b. Both get and isEnabled read through that wrapped
 * supplier.
 */
package app.ui;

import com.google.common.base.Suppliers;

public final class ExperimentFlags implements Supplier2 {
    /**
     * Not final, so replacing it changes what isEnabled reads.
     */
    public static ExperimentFlags INSTANCE = new ExperimentFlags();

    public final Supplier2 supplier = Suppliers.b(new ExperimentFlagsLoader());

    public static boolean isEnabled() {
        // Goes through INSTANCE rather than this class's own supplier field, so a reassigned
        // INSTANCE is honored.
        return ((ExperimentFlagsImpl) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (ExperimentFlagsImpl) supplier.get();
    }

}
