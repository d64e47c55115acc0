/*
 * Holds the three string arguments of the order details flow (orderId, orderGroupId and
 * instrument_symbol) in one untyped map keyed by those names. Instances come from a Bundle or
 * SavedStateHandle through the from methods, which require every key to be present and non-null,
 * or from the Builder. They convert back with toBundle and toSavedStateHandle using the same keys.
 * Each key string is repeated in many places, so renaming one means changing every reader, writer
 * and the Builder together, or reads after a round trip return null.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDetailsFlowCoordinatorImplArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Every path into an instance here either fills all three
     * keys or throws, so the getters always find a value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; only the from methods use it, and they fill the map before
     * returning.
     */
    private OrderDetailsFlowCoordinatorImplArgs() {
    }

    /**
     * Copies the given map, so a Builder that keeps changing its own map after build() does not
     * alter an instance it already built.
     */
    private OrderDetailsFlowCoordinatorImplArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static OrderDetailsFlowCoordinatorImplArgs fromBundle(@NonNull Bundle bundle) {
        OrderDetailsFlowCoordinatorImplArgs __result = new OrderDetailsFlowCoordinatorImplArgs();
        // The class loader is set before any read, so values the bundle has to unparcel are
        // resolved with this class's loader.
        bundle.setClassLoader(OrderDetailsFlowCoordinatorImplArgs.class.getClassLoader());
        // Each argument is checked twice: a missing key and a key mapped to null both throw
        // IllegalArgumentException, with different messages. Checks run in the order orderId,
        // orderGroupId, instrument_symbol, so when several arguments are bad, the first in that
        // order is the one reported.
        if (bundle.containsKey("orderId")) {
            String orderId;
            orderId = bundle.getString("orderId");
            if (orderId == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderId", orderId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderGroupId")) {
            String orderGroupId;
            orderGroupId = bundle.getString("orderGroupId");
            if (orderGroupId == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderGroupId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderGroupId", orderGroupId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"orderGroupId\" is missing and does not have an android:defaultValue");
        }
        // The symbol is stored under instrument_symbol, not instrumentSymbol; the getter, the
        // writers and the Builder all use this same key.
        if (bundle.containsKey("instrument_symbol")) {
            String instrumentSymbol;
            instrumentSymbol = bundle.getString("instrument_symbol");
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException(
                        "Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("instrument_symbol", instrumentSymbol);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"instrument_symbol\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static OrderDetailsFlowCoordinatorImplArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OrderDetailsFlowCoordinatorImplArgs __result = new OrderDetailsFlowCoordinatorImplArgs();
        // Same rules as fromBundle, read from a SavedStateHandle instead. A stored value that is
        // not a String fails the cast with ClassCastException rather than the argument error.
        if (savedStateHandle.contains("orderId")) {
            String orderId;
            orderId = (String) savedStateHandle.get("orderId");
            if (orderId == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderId", orderId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("orderGroupId")) {
            String orderGroupId;
            orderGroupId = (String) savedStateHandle.get("orderGroupId");
            if (orderGroupId == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderGroupId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderGroupId", orderGroupId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"orderGroupId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("instrument_symbol")) {
            String instrumentSymbol;
            instrumentSymbol = (String) savedStateHandle.get("instrument_symbol");
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException(
                        "Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("instrument_symbol", instrumentSymbol);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"instrument_symbol\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unchecked cast out of the raw map. Since every instance holds all three keys, the value is
     * never null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
        return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderGroupId() {
        return (String) arguments.get("orderGroupId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInstrumentSymbol() {
        return (String) arguments.get("instrument_symbol");
    }

    /**
     * Writes only the keys present; because every instance holds all three, reading the result
     * back with fromBundle gives an equal object.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderId")) {
            String orderId = (String) arguments.get("orderId");
            __result.putString("orderId", orderId);
        }
        if (arguments.containsKey("orderGroupId")) {
            String orderGroupId = (String) arguments.get("orderGroupId");
            __result.putString("orderGroupId", orderGroupId);
        }
        if (arguments.containsKey("instrument_symbol")) {
            String instrumentSymbol = (String) arguments.get("instrument_symbol");
            __result.putString("instrument_symbol", instrumentSymbol);
        }
        return __result;
    }

    /**
     * Mirror of toBundle for SavedStateHandle, using the same keys, so fromSavedStateHandle can
     * read the result back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("orderId")) {
            String orderId = (String) arguments.get("orderId");
            __result.set("orderId", orderId);
        }
        if (arguments.containsKey("orderGroupId")) {
            String orderGroupId = (String) arguments.get("orderGroupId");
            __result.set("orderGroupId", orderGroupId);
        }
        if (arguments.containsKey("instrument_symbol")) {
            String instrumentSymbol = (String) arguments.get("instrument_symbol");
            __result.set("instrument_symbol", instrumentSymbol);
        }
        return __result;
    }

    /**
     * Two instances are equal when each key is present in both or in neither and the values match;
     * the null branches only come into play for a map that lacks a key.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so an instance of a subclass is never
        // equal to an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderDetailsFlowCoordinatorImplArgs that = (OrderDetailsFlowCoordinatorImplArgs) object;
        if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
        }
        // Values are compared with equals only after the presence check, so two maps that both
        // lack a key count as equal for that key.
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        if (arguments.containsKey("orderGroupId") != that.arguments.containsKey("orderGroupId")) {
            return false;
        }
        if (getOrderGroupId() != null ? !getOrderGroupId().equals(that.getOrderGroupId()) : that.getOrderGroupId() != null) {
            return false;
        }
        if (arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
            return false;
        }
        if (getInstrumentSymbol() != null ? !getInstrumentSymbol().equals(that.getInstrumentSymbol()) : that.getInstrumentSymbol() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three values in order with factor 31, counting null as 0. For "a", "b", "c" the
     * result goes 1 → 128 → 4066 → 126145. Equal objects hold equal values, so their hashes match.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + (getOrderGroupId() != null ? getOrderGroupId().hashCode() : 0);
        result = 31 * result + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
        return result;
    }

    /**
     * Shows all three values through the getters and labels the symbol instrumentSymbol rather
     * than by its key.
     */
    @Override
    public String toString() {
        return "OrderDetailsFlowCoordinatorImplArgs{"
                + "orderId=" + getOrderId()
                + ", orderGroupId=" + getOrderGroupId()
                + ", instrumentSymbol=" + getInstrumentSymbol()
                + "}";
    }

    /**
     * Mutable builder over its own map; build() copies that map, so one builder can produce
     * several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's map, so setters called here leave the
         * original untouched.
         */
        public Builder(OrderDetailsFlowCoordinatorImplArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * The non-null annotations are not enforced at run time, so each argument is checked by
         * hand. Arguments are checked and stored one at a time, and a null later argument throws
         * after earlier ones were already stored, leaving no builder to use.
         */
        public Builder(@NonNull String orderId, @NonNull String orderGroupId,
                       @NonNull String instrumentSymbol) {
            if (orderId == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            if (orderGroupId == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderGroupId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderGroupId", orderGroupId);
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException(
                        "Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("instrument_symbol", instrumentSymbol);
        }

        @NonNull
        public OrderDetailsFlowCoordinatorImplArgs build() {
            OrderDetailsFlowCoordinatorImplArgs result = new OrderDetailsFlowCoordinatorImplArgs(arguments);
            return result;
        }

        /**
         * Each setter rejects null for the same reason as the constructor, replaces the stored
         * value and returns this so calls can be chained.
         */
        @NonNull
        public Builder setOrderId(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            return this;
        }

        @NonNull
        public Builder setOrderGroupId(@NonNull String orderGroupId) {
            if (orderGroupId == null) {
                throw new IllegalArgumentException(
                        "Argument \"orderGroupId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderGroupId", orderGroupId);
            return this;
        }

        @NonNull
        public Builder setInstrumentSymbol(@NonNull String instrumentSymbol) {
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException(
                        "Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("instrument_symbol", instrumentSymbol);
            return this;
        }

        /**
         * Reads the builder's current value, including any setter called so far.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrderId() {
            return (String) arguments.get("orderId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrderGroupId() {
            return (String) arguments.get("orderGroupId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getInstrumentSymbol() {
            return (String) arguments.get("instrument_symbol");
        }
    }
}
