/*
 * Carries one navigation argument, a non-null "symbol" string, between an Android Bundle or
 * SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read that key and throw
 * IllegalArgumentException when it is missing or null, so any instance they return holds a symbol.
 * toBundle and toSavedStateHandle write it back under the same key, so the result can be read
 * again by the matching from-method. The Builder either copies an existing instance or starts from
 * a given symbol, and build passes its map to the private copying constructor. equals and hashCode
 * look only at the symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TradingScreenFlowCoordinatorArgs implements NavArgs {

    /**
     * Store shared by every method of the instance; "symbol" is the only key ever put into it, and
     * each value put is a String.
     */
    private final HashMap arguments = new HashMap();

    private TradingScreenFlowCoordinatorArgs() {
    }

    private TradingScreenFlowCoordinatorArgs(HashMap hashMap) {
        // Copies the entries, so later setSymbol calls on the Builder do not change an instance
        // that was already built.
        arguments.putAll(hashMap);
    }

    public static TradingScreenFlowCoordinatorArgs fromBundle(Bundle bundle) {
        TradingScreenFlowCoordinatorArgs tradingScreenFlowCoordinatorArgs = new TradingScreenFlowCoordinatorArgs();
        // Gives the Bundle this class's loader before any value is read, so values it unparcels
        // resolve against the app's classes.
        bundle.setClassLoader(TradingScreenFlowCoordinatorArgs.class.getClassLoader());
        // Two separate failures: the key is present but holds null, or the key is absent. An empty
        // Bundle fails at this outer check with the missing-argument message.
        if (bundle.containsKey("symbol")) {
            String symbol = bundle.getString("symbol");
            if (symbol != null) {
                tradingScreenFlowCoordinatorArgs.arguments.put("symbol", symbol);
                return tradingScreenFlowCoordinatorArgs;
            }
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
    }

    public static TradingScreenFlowCoordinatorArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        TradingScreenFlowCoordinatorArgs tradingScreenFlowCoordinatorArgs = new TradingScreenFlowCoordinatorArgs();
        if (savedStateHandle.contains("symbol")) {
            // The cast throws ClassCastException, not IllegalArgumentException, if the handle
            // holds a non-String under "symbol".
            String symbol = (String) savedStateHandle.get("symbol");
            if (symbol != null) {
                tradingScreenFlowCoordinatorArgs.arguments.put("symbol", symbol);
                return tradingScreenFlowCoordinatorArgs;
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
        // With no symbol stored, nothing is written, and the empty Bundle that results would be
        // rejected by fromBundle.
        if (arguments.containsKey("symbol")) {
            bundle.putString("symbol", (String) arguments.get("symbol"));
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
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
        TradingScreenFlowCoordinatorArgs that = (TradingScreenFlowCoordinatorArgs) object;
        // Key presence is compared first, so an instance without a symbol never equals one that
        // has one. The symbols are then compared with a null-tolerant equals.
        if (arguments.containsKey("symbol") != that.arguments.containsKey("symbol")) {
            return false;
        }
        return getSymbol() != null ? getSymbol().equals(that.getSymbol()) : that.getSymbol() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 + symbol.hashCode(), or 31 when there is no symbol. For example, "A"
        // (hash 65) gives 96. It stays consistent with equals, which also compares only the
        // symbol.
        result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TradingScreenFlowCoordinatorArgs{" +
                "symbol=" + getSymbol() +
                "}";
    }

    /**
     * Mutable builder whose two constructors both guarantee a symbol: one copies an existing
     * instance, the other rejects a null String.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(TradingScreenFlowCoordinatorArgs original) {
            // Copies instead of sharing the map, so setSymbol here leaves the original instance
            // unchanged.
            arguments.putAll(original.arguments);
        }

        public Builder(String symbol) {
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
            arguments.put("symbol", symbol);
        }

        public TradingScreenFlowCoordinatorArgs build() {
            // Each call copies the current map, so one builder can produce several independent
            // instances.
            TradingScreenFlowCoordinatorArgs result = new TradingScreenFlowCoordinatorArgs(arguments);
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
