/*
 * Holds the single required navigation argument for editing an order, an OrderTO, and converts it
 * to and from a Bundle or a SavedStateHandle. Unlike a defaulted argument, "order" has no
 * fallback: both readers throw when the key is absent or holds null. Every way of building an
 * instance here puts a non-null order in the map, and the writers store it as a Parcelable when
 * OrderTO implements Parcelable, otherwise as a Serializable.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import java.io.Serializable;
import java.util.HashMap;

public class EditOrderFragmentArgs implements NavArgs {
    /**
     * Only the "order" key is used, and its value is an OrderTO.
     */
    private final HashMap arguments = new HashMap();

    private EditOrderFragmentArgs() {
    }

    private EditOrderFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static EditOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditOrderFragmentArgs editOrderFragmentArgs = new EditOrderFragmentArgs();
        // Set before bundle.get so an OrderTO stored as a Parcelable or Serializable is rebuilt
        // with this class's loader.
        bundle.setClassLoader(EditOrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("order")) {
            // The test depends only on OrderTO's type, so it gives the same answer on every call;
            // if OrderTO is neither Parcelable nor Serializable, reading fails before the value is
            // examined.
            if (Parcelable.class.isAssignableFrom(OrderTO.class) || Serializable.class.isAssignableFrom(OrderTO.class)) {
                OrderTO orderTO = (OrderTO) bundle.get("order");
                if (orderTO != null) {
                    editOrderFragmentArgs.arguments.put("order", orderTO);
                } else {
                    throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(OrderTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is an error rather than a default, because "order" has no default
            // value.
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        return editOrderFragmentArgs;
    }

    @NonNull
    public static EditOrderFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EditOrderFragmentArgs editOrderFragmentArgs = new EditOrderFragmentArgs();
        if (savedStateHandle.contains("order")) {
            // A value of another type under "order" fails at this cast with a ClassCastException.
            OrderTO orderTO = (OrderTO) savedStateHandle.get("order");
            if (orderTO != null) {
                editOrderFragmentArgs.arguments.put("order", orderTO);
            } else {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        return editOrderFragmentArgs;
    }

    @NonNull
    public OrderTO getOrder() {
        return (OrderTO) this.arguments.get("order");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("order")) {
            OrderTO orderTO = (OrderTO) this.arguments.get("order");
            // Parcelable is checked first, so when OrderTO implements both interfaces it is
            // written as a Parcelable; Serializable is used only otherwise.
            if (Parcelable.class.isAssignableFrom(OrderTO.class) || orderTO == null) {
                bundle.putParcelable("order", (Parcelable) Parcelable.class.cast(orderTO));
            } else if (Serializable.class.isAssignableFrom(OrderTO.class)) {
                bundle.putSerializable("order", (Serializable) Serializable.class.cast(orderTO));
            } else {
                throw new UnsupportedOperationException(OrderTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("order")) {
            OrderTO orderTO = (OrderTO) this.arguments.get("order");
            // Uses the same Parcelable-first order as toBundle, so either form can be read back by
            // the matching reader.
            if (Parcelable.class.isAssignableFrom(OrderTO.class) || orderTO == null) {
                savedStateHandle.set("order", (Parcelable) Parcelable.class.cast(orderTO));
            } else if (Serializable.class.isAssignableFrom(OrderTO.class)) {
                savedStateHandle.set("order", (Serializable) Serializable.class.cast(orderTO));
            } else {
                throw new UnsupportedOperationException(OrderTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        EditOrderFragmentArgs editOrderFragmentArgs = (EditOrderFragmentArgs) obj;
        // Both instances must either have or lack the key, and the orders must then be equal by
        // OrderTO.equals.
        if (this.arguments.containsKey("order") != editOrderFragmentArgs.arguments.containsKey("order")) {
            return false;
        }
        return !(getOrder() != null ? !getOrder().equals(editOrderFragmentArgs.getOrder()) : editOrderFragmentArgs.getOrder() != null);
    }

    @Override
    public int hashCode() {
        // 31 is the seed 1 times 31; with no order the hash is 31, and otherwise it is 31 plus the
        // order's hash.
        return 31 + (getOrder() != null ? getOrder().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditOrderFragmentArgs{order=" + getOrder() + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the existing map, which already holds the order, so build() works without calling
         * setOrder.
         */
        public Builder(@NonNull EditOrderFragmentArgs editOrderFragmentArgs) {
            this.arguments.putAll(editOrderFragmentArgs.arguments);
        }

        /**
         * The order is required up front; a null order throws here and is never stored.
         */
        public Builder(@NonNull OrderTO orderTO) {
            if (orderTO != null) {
                this.arguments.put("order", orderTO);
                return;
            }
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public EditOrderFragmentArgs build() {
            return new EditOrderFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setOrder(@NonNull OrderTO orderTO) {
            if (orderTO != null) {
                this.arguments.put("order", orderTO);
                return this;
            }
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public OrderTO getOrder() {
            return (OrderTO) this.arguments.get("order");
        }
    }
}
