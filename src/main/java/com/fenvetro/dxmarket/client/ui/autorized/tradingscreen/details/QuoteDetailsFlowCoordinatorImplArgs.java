/*
 * Holds the one required navigation argument, a non-null "symbol" string, for the quote details
 * coordinator. It converts between that typed form and a Bundle or SavedStateHandle. The two
 * from-methods read the "symbol" key and throw IllegalArgumentException when the key is absent or
 * its value is null, so any instance they return carries a symbol. toBundle and toSavedStateHandle
 * write the same key back for a later round trip. The Builder starts from a symbol or copies an
 * instance, and build copies its map into a new object. Equality and hashing depend only on the
 * symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuoteDetailsFlowCoordinatorImplArgs implements NavArgs {

    /**
     * Shared store read by every accessor; only the "symbol" key is ever put into it, and always
     * with a String value.
     */
    private final HashMap arguments = new HashMap();

    private QuoteDetailsFlowCoordinatorImplArgs() {
    }

    private QuoteDetailsFlowCoordinatorImplArgs(HashMap hashMap) {
        // Copies the builder's entries, so an instance is not affected by later changes to that
        // builder.
        arguments.putAll(hashMap);
    }

    public static QuoteDetailsFlowCoordinatorImplArgs fromBundle(Bundle bundle) {
        QuoteDetailsFlowCoordinatorImplArgs quoteDetailsFlowCoordinatorImplArgs = new QuoteDetailsFlowCoordinatorImplArgs();
        // Sets this class's loader on the Bundle before reading, so any values it unparcels
        // resolve against the app's classes.
        bundle.setClassLoader(QuoteDetailsFlowCoordinatorImplArgs.class.getClassLoader());
        // An absent key and a present-but-null value fail with different messages. An empty Bundle
        // fails here with the missing-argument one.
        if (bundle.containsKey("symbol")) {
            String symbol = bundle.getString("symbol");
            if (symbol != null) {
                quoteDetailsFlowCoordinatorImplArgs.arguments.put("symbol", symbol);
                return quoteDetailsFlowCoordinatorImplArgs;
            }
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }

    public static QuoteDetailsFlowCoordinatorImplArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        QuoteDetailsFlowCoordinatorImplArgs quoteDetailsFlowCoordinatorImplArgs = new QuoteDetailsFlowCoordinatorImplArgs();
        if (savedStateHandle.contains("symbol")) {
            // A non-String stored under "symbol" makes this cast throw ClassCastException, not
            // IllegalArgumentException.
            String symbol = (String) savedStateHandle.get("symbol");
            if (symbol != null) {
                quoteDetailsFlowCoordinatorImplArgs.arguments.put("symbol", symbol);
                return quoteDetailsFlowCoordinatorImplArgs;
            }
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }

    public String getSymbol() {
        return (String) arguments.get("symbol");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // When no symbol is stored, the returned Bundle is empty, and fromBundle would then reject
        // it.
        if (arguments.containsKey("symbol")) {
            bundle.putString("symbol", (String) arguments.get("symbol"));
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle, so fromSavedStateHandle can read the result back.
        if (arguments.containsKey("symbol")) {
            savedStateHandle.set("symbol", (String) arguments.get("symbol"));
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QuoteDetailsFlowCoordinatorImplArgs that = (QuoteDetailsFlowCoordinatorImplArgs) object;
        // Key presence is checked before value equality, so a stored symbol and a missing one
        // never compare equal. The values are then compared in a null-tolerant way.
        if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
            return false;
        }
        return getSymbol() != null ? getSymbol().equals(that.getSymbol()) : that.getSymbol() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 + symbol.hashCode(), or 31 without a symbol. For example, symbol "A"
        // (hash 65) yields 96. This matches equals, which also uses only the symbol.
        result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuoteDetailsFlowCoordinatorImplArgs{" +
                "symbol=" + getSymbol() +
                "}";
    }

    /**
     * Mutable builder in which a symbol is always present: the String constructor and setSymbol
     * reject null, and the copy constructor takes the symbol of an existing instance.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(QuoteDetailsFlowCoordinatorImplArgs original) {
            // Copies the map, so changing this builder never alters the instance it started from.
            arguments.putAll(original.arguments);
        }

        public Builder(String symbol) {
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
            arguments.put("symbol", symbol);
        }

        public QuoteDetailsFlowCoordinatorImplArgs build() {
            // Every call copies the current map, so successive builds give independent instances.
            QuoteDetailsFlowCoordinatorImplArgs result = new QuoteDetailsFlowCoordinatorImplArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSymbol(String symbol) {
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
            arguments.put("symbol", symbol);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getSymbol() {
            return (String) arguments.get("symbol");
        }

    }
}
