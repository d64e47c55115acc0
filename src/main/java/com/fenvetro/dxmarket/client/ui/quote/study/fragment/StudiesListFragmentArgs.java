/*
 * Wraps a single required navigation argument, a non-null symbol string, in a raw HashMap keyed
 * "symbol". Both static readers, from a Bundle and from a SavedStateHandle, throw
 * IllegalArgumentException for a missing key or a null value, and the two writers put the symbol
 * back into the same forms. The Builder copies an instance or starts from a symbol, and build
 * creates a separate instance with its own map. Only the symbol takes part in equals and hashCode.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StudiesListFragmentArgs implements NavArgs {
    /**
     * Raw map, so values are cast back to String on read. Every public creation route guarantees
     * the key is present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, and used only by the static readers, which add the symbol right away.
     */
    private StudiesListFragmentArgs() {
    }

    /**
     * Copies the map's entries, so an instance made by build does not change when the Builder is
     * reused.
     */
    private StudiesListFragmentArgs(HashMap arguments) {
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static StudiesListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StudiesListFragmentArgs __result = new StudiesListFragmentArgs();
        // Sets the class loader first so that the Bundle can unparcel its values with this app's
        // classes.
        bundle.setClassLoader(StudiesListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("symbol")) {
            String symbol;
            symbol = bundle.getString("symbol");
            // A present key with a null value fails just as a missing key does, with
            // IllegalArgumentException.
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("symbol", symbol);
        } else {
            throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static StudiesListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        StudiesListFragmentArgs __result = new StudiesListFragmentArgs();
        if (savedStateHandle.contains("symbol")) {
            String symbol;
            // The assignment casts to String, so a wrongly typed stored value throws
            // ClassCastException before the null check.
            symbol = savedStateHandle.get("symbol");
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("symbol", symbol);
        } else {
            throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getSymbol() {
        // Null would mean the key is absent, which the public constructors and readers rule out.
        return (String) arguments.get("symbol");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // With no key nothing is written, and fromBundle would reject the empty Bundle.
        if (arguments.containsKey("symbol")) {
            String symbol = (String) arguments.get("symbol");
            __result.putString("symbol", symbol);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("symbol")) {
            String symbol = (String) arguments.get("symbol");
            __result.set("symbol", symbol);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StudiesListFragmentArgs that = (StudiesListFragmentArgs) object;
        // Compares key presence first, then compares the symbols with null-safe equality.
        if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
            return false;
        }
        return getSymbol() != null ? getSymbol().equals(that.getSymbol()) : that.getSymbol() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: "A" hashes to 65, giving 31 * 1 + 65 = 96, while a null symbol gives 31.
        result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "StudiesListFragmentArgs{"
                + "symbol=" + getSymbol()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(StudiesListFragmentArgs original) {
            // Copies the original's entries instead of sharing its map, so the original is never
            // changed through the builder.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String symbol) {
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("symbol", symbol);
        }

        @NonNull
        public StudiesListFragmentArgs build() {
            StudiesListFragmentArgs result = new StudiesListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSymbol(@NonNull String symbol) {
            // Rejects null when the value is set, so build never receives a null symbol through
            // this setter.
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("symbol", symbol);
            return this;
        }

        @NonNull
        public String getSymbol() {
            return (String) arguments.get("symbol");
        }
    }
}
