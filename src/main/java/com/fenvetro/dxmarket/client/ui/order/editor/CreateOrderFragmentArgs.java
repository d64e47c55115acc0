/*
 * Holds the two navigation arguments for creating an order, a symbol string and a buy flag, in a
 * key-value map, and converts them to and from a Bundle or a SavedStateHandle. Both readers put a
 * default into the map for a missing key (an empty symbol, false for isBuy) and reject a symbol
 * key that is present but null, so an instance they return holds both keys. The Builder copies a
 * map in and out, so a caller can change one argument and keep the other, and build() passes its
 * map to the private constructor.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateOrderFragmentArgs implements NavArgs {
    /**
     * Keys are "symbol" and "isBuy", holding a String and a Boolean, which is why every getter
     * casts the value it reads.
     */
    private final HashMap arguments = new HashMap();

    private CreateOrderFragmentArgs() {
    }

    /**
     * Copies the entries, so setters called on a Builder after build() do not change an instance
     * already built.
     */
    private CreateOrderFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static CreateOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreateOrderFragmentArgs createOrderFragmentArgs = new CreateOrderFragmentArgs();
        // Setting the loader first makes any unparcelling that this read triggers use this class's
        // loader.
        bundle.setClassLoader(CreateOrderFragmentArgs.class.getClassLoader());
        // A key present with a null value throws, while an absent key quietly becomes the empty
        // symbol.
        if (bundle.containsKey("symbol")) {
            String symbol = bundle.getString("symbol");
            if (symbol != null) {
                createOrderFragmentArgs.arguments.put("symbol", symbol);
            } else {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
        } else {
            createOrderFragmentArgs.arguments.put("symbol", "");
        }
        if (bundle.containsKey("isBuy")) {
            // Bundle.getBoolean returns false when the key holds a value of another type, so such
            // a value reads as a sell.
            boolean isBuy = bundle.getBoolean("isBuy");
            createOrderFragmentArgs.arguments.put("isBuy", Boolean.valueOf(isBuy));
        } else {
            createOrderFragmentArgs.arguments.put("isBuy", false);
        }
        return createOrderFragmentArgs;
    }

    @NonNull
    public static CreateOrderFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CreateOrderFragmentArgs createOrderFragmentArgs = new CreateOrderFragmentArgs();
        if (savedStateHandle.contains("symbol")) {
            // A value of a type other than String stored under this key fails here with a
            // ClassCastException.
            String symbol = (String) savedStateHandle.get("symbol");
            if (symbol != null) {
                createOrderFragmentArgs.arguments.put("symbol", symbol);
            } else {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
        } else {
            createOrderFragmentArgs.arguments.put("symbol", "");
        }
        if (savedStateHandle.contains("isBuy")) {
            boolean isBuy = ((Boolean) savedStateHandle.get("isBuy")).booleanValue();
            createOrderFragmentArgs.arguments.put("isBuy", Boolean.valueOf(isBuy));
        } else {
            createOrderFragmentArgs.arguments.put("isBuy", false);
        }
        return createOrderFragmentArgs;
    }

    @NonNull
    public String getSymbol() {
        return (String) this.arguments.get("symbol");
    }

    public boolean getIsBuy() {
        return ((Boolean) this.arguments.get("isBuy")).booleanValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Both keys are always written, using the readers' defaults when a key is absent, so
        // fromBundle on the result gives back the same values. For example, a Builder given only
        // setIsBuy(true) yields symbol "" and isBuy true.
        if (this.arguments.containsKey("symbol")) {
            bundle.putString("symbol", (String) this.arguments.get("symbol"));
        } else {
            bundle.putString("symbol", "");
        }
        if (this.arguments.containsKey("isBuy")) {
            bundle.putBoolean("isBuy", ((Boolean) this.arguments.get("isBuy")).booleanValue());
        } else {
            bundle.putBoolean("isBuy", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, so fromSavedStateHandle on this handle restores the same two values.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("symbol")) {
            savedStateHandle.set("symbol", (String) this.arguments.get("symbol"));
        } else {
            savedStateHandle.set("symbol", "");
        }
        if (this.arguments.containsKey("isBuy")) {
            savedStateHandle.set("isBuy", ((Boolean) this.arguments.get("isBuy")).booleanValue());
        } else {
            savedStateHandle.set("isBuy", false);
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreateOrderFragmentArgs createOrderFragmentArgs = (CreateOrderFragmentArgs) obj;
        // Equality needs each key to be present in both or absent in both, and then equal values:
        // symbols by equals(), flags by ==.
        if (this.arguments.containsKey("symbol") != createOrderFragmentArgs.arguments.containsKey("symbol")) {
            return false;
        }
        if (getSymbol() != null ? !getSymbol().equals(createOrderFragmentArgs.getSymbol()) : createOrderFragmentArgs.getSymbol() != null) {
            return false;
        }
        return this.arguments.containsKey("isBuy") == createOrderFragmentArgs.arguments.containsKey("isBuy") && getIsBuy() == createOrderFragmentArgs.getIsBuy();
    }

    @Override
    public int hashCode() {
        // Combines the two values with multiplier 31, matching the fields that equals compares.
        // For symbol "" (hash 0) and isBuy true: 31, plus 0, times 31 is 961, plus 1 gives 962.
        return (((1 * 31) + (getSymbol() != null ? getSymbol().hashCode() : 0)) * 31) + (getIsBuy() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CreateOrderFragmentArgs{symbol=" + getSymbol() + ", isBuy=" + getIsBuy() + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy of an existing instance's map, so only the arguments set afterwards
         * differ.
         */
        public Builder(@NonNull CreateOrderFragmentArgs createOrderFragmentArgs) {
            this.arguments.putAll(createOrderFragmentArgs.arguments);
        }

        @NonNull
        public CreateOrderFragmentArgs build() {
            return new CreateOrderFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setSymbol(@NonNull String symbol) {
            // The check still runs despite the annotation, because Java callers can pass null;
            // null is rejected instead of being stored.
            if (symbol != null) {
                this.arguments.put("symbol", symbol);
                return this;
            }
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setIsBuy(boolean isBuy) {
            this.arguments.put("isBuy", Boolean.valueOf(isBuy));
            return this;
        }

        @NonNull
        public String getSymbol() {
            return (String) this.arguments.get("symbol");
        }

        public boolean getIsBuy() {
            return ((Boolean) this.arguments.get("isBuy")).booleanValue();
        }
    }
}
