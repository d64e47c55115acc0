/*
 * Immutable value holding an Android Context and an optional Supplier2 of hermetic file overrides.
 * It has value equality with any FlagsContext and a hash that matches it.
 */
package app.ui;

import android.content.Context;

public final class FlagsContextValue extends FlagsContext {
    public final Context context;
    public final Supplier2 hermeticFileOverrides;

    public FlagsContextValue(Context context, Supplier2 supplier2) {
        // The context is required, but the overrides supplier may be null.
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        this.hermeticFileOverrides = supplier2;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Supplier2 getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object object) {
        Supplier2 supplier2;
        if (object == this) {
            return true;
        }
        // Compares through the FlagsContext getters, so another implementation holding equal
        // values also counts as equal.
        if (object instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) object;
            // A null overrides supplier matches only a null supplier on the other object.
            if (this.context.equals(flagsContext.getContext()) && ((supplier2 = this.hermeticFileOverrides) == null ? flagsContext.getHermeticFileOverrides() == null : supplier2.equals(flagsContext.getHermeticFileOverrides()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        Supplier2 supplier2 = this.hermeticFileOverrides;
        // Mixes the context hash with the supplier hash, using 0 for a null supplier, so objects
        // that are equal hash alike.
        return ((hashCode ^ 1000003) * 1000003) ^ (supplier2 == null ? 0 : supplier2.hashCode());
    }

    @Override
    public final String toString() {
        Context context = this.context;
        Supplier2 supplier2 = this.hermeticFileOverrides;
        return "FlagsContext{context=" + context + ", hermeticFileOverrides=" + supplier2 + "}";
    }
}
