/*
 * Builds the navigation directions for an order-details flow. Some factories return an
 * argument-free ActionOnlyNavDirections, and others return a nested NavDirections holding one
 * required argument. OpenModifyCashOrder carries an order id string and OpenModifyOrder carries a
 * whole OrderTO object. Each stores its value in a private map and copies it into a new Bundle
 * when getArguments is called. The Bundle key, "orderId" or "order", must match what the
 * destination reads.
 */
package com.fenvetro.dxmarket.library;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailsFlowDirections {
    private OrderDetailsFlowDirections() {
    }

    /**
     * Rejects a null order with IllegalArgumentException; the returned object can still be changed
     * with setOrder before navigating.
     */
    @NonNull
    public static OpenModifyOrder openModifyOrder(@NonNull OrderTO order) {
        return new OpenModifyOrder(order);
    }

    /**
     * Takes only the order id string, so the destination receives an id rather than an order
     * object.
     */
    @NonNull
    public static OpenModifyCashOrder openModifyCashOrder(@NonNull String orderId) {
        return new OpenModifyCashOrder(orderId);
    }

    /**
     * Carries no arguments, so the destination gets an empty Bundle.
     */
    @NonNull
    public static NavDirections openOcoOrderDetails() {
        return new ActionOnlyNavDirections(R.id.open_oco_order_details);
    }

    @NonNull
    public static NavDirections openOrderDetails() {
        return new ActionOnlyNavDirections(R.id.open_order_details);
    }

    @NonNull
    public static NavDirections showIndication() {
        return new ActionOnlyNavDirections(R.id.show_indication);
    }

    /**
     * Direction with a single required order id, stored under the key "orderId".
     */
    @SuppressWarnings("unused")
    public static class OpenModifyCashOrder implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null id throws IllegalArgumentException, so a constructed instance always holds an
         * order id.
         */
        private OpenModifyCashOrder(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderId", orderId);
            }
        }

        @NonNull
        public OpenModifyCashOrder setOrderId(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderId", orderId);
                return this;
            }
        }

        /**
         * Fresh Bundle on each call, with the id put in as a string.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("orderId")) {
                __result.putString("orderId", (String) this.arguments.get("orderId"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.open_modify_cash_order;
        }

        @NonNull
        public String getOrderId() {
            return (String) this.arguments.get("orderId");
        }

        /**
         * Equal for the same class with order ids equal by String.equals and matching action ids.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenModifyCashOrder that = (OpenModifyCashOrder) object;
                if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                    return false;
                } else {
                    if (this.getOrderId() != null) {
                        if (!this.getOrderId().equals(that.getOrderId())) {
                            return false;
                        }
                    } else if (that.getOrderId() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * 31-based hash of the order id and the action id. For example, id "A" (hash 65) gives
         * (31+65)*31 = 2976, plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenModifyCashOrder(actionId=" + this.getActionId() + "){orderId=" + this.getOrderId() + "}";
        }
    }

    /**
     * Direction carrying a whole OrderTO; how the order is put into the Bundle depends on which
     * serialisation interface OrderTO implements at runtime.
     */
    @SuppressWarnings("unused")
    public static class OpenModifyOrder implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * A null order throws IllegalArgumentException, so the map holds a non-null order after
         * construction.
         */
        private OpenModifyOrder(@NonNull OrderTO order) {
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("order", order);
            }
        }

        @NonNull
        public OpenModifyOrder setOrder(@NonNull OrderTO order) {
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("order", order);
                return this;
            }
        }

        /**
         * Builds a new Bundle on each call; a failure to serialise shows up here, when navigation
         * asks for arguments, rather than when the direction is created.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("order")) {
                OrderTO order = (OrderTO) this.arguments.get("order");
                // Parcelable is preferred: if OrderTO implements it, the order goes in with
                // putParcelable. The null check sends a null into the same branch, where
                // Class.cast passes the null through.
                if (Parcelable.class.isAssignableFrom(OrderTO.class) || order == null) {
                    __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
                } else {
                    // Otherwise OrderTO must be Serializable; if it is neither, this throws
                    // UnsupportedOperationException.
                    if (!Serializable.class.isAssignableFrom(OrderTO.class)) {
                        throw new UnsupportedOperationException(OrderTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
                }
            }

            return __result;
        }

        public int getActionId() {
            return R.id.open_modify_order;
        }

        /**
         * Returns the stored object itself, not a copy.
         */
        @NonNull
        public OrderTO getOrder() {
            return (OrderTO) this.arguments.get("order");
        }

        /**
         * Compares orders with OrderTO's own equals, so two directions are equal when that method
         * says the orders are and the action ids match.
         */
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenModifyOrder that = (OpenModifyOrder) object;
                if (this.arguments.containsKey("order") != that.arguments.containsKey("order")) {
                    return false;
                } else {
                    if (this.getOrder() != null) {
                        if (!this.getOrder().equals(that.getOrder())) {
                            return false;
                        }
                    } else if (that.getOrder() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Combines OrderTO.hashCode with the action id by the 31-based scheme; it agrees with
         * equals only as far as OrderTO keeps its own equals and hashCode consistent.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getOrder() != null ? this.getOrder().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenModifyOrder(actionId=" + this.getActionId() + "){order=" + this.getOrder() + "}";
        }
    }
}
