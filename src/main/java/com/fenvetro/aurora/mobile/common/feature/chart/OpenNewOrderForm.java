/*
 * An event that carries everything needed to open a new-order form: the symbol, the form type, a
 * buy flag, a price, the order type and the duration type. Every object field is null-checked on
 * construction, and equality compares all six fields, so two events built from the same data are
 * equal.
 */
package com.fenvetro.aurora.mobile.common.feature.chart;

import com.fenvetro.aurora.mobile.decimal.Decimal;
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType;
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType;
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ChartEvent, so it is emitted alongside the store's other one-off outputs.
 */
public final class OpenNewOrderForm implements ChartFeature.ChartEvent {
    public final NewOrderDurationType orderDurationType;
    public final NewOrderType orderType;
    /**
     * Has no getter, so it is read through this public final field.
     */
    public final OrderFormType formType;
    /**
     * Held as a primitive boolean, so it always has a value and cannot be null.
     */
    public final boolean isBuy;
    public final Decimal price;
    public final String symbol;

    /**
     * Every object parameter must be non-null. A Java caller passing null gets an exception naming
     * that parameter before any field is set.
     */
    public OpenNewOrderForm(String symbol, OrderFormType formType, boolean isBuy, Decimal price, NewOrderType orderType, NewOrderDurationType orderDurationType) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(formType, "formType");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(orderDurationType, "orderDurationType");
        this.symbol = symbol;
        this.formType = formType;
        this.isBuy = isBuy;
        this.price = price;
        this.orderType = orderType;
        this.orderDurationType = orderDurationType;
    }

    public final NewOrderDurationType getOrderDurationType() {
        return this.orderDurationType;
    }

    public final NewOrderType getOrderType() {
        return this.orderType;
    }

    public final Decimal getPrice() {
        return this.price;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final boolean isBuy() {
        return this.isBuy;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenNewOrderForm)) {
            return false;
        }
        OpenNewOrderForm openNewOrderForm = (OpenNewOrderForm) other;
        // formType, orderType and orderDurationType are compared with ==, by reference, while
        // symbol and price use their own equals.
        return Intrinsics.areEqual(this.symbol, openNewOrderForm.symbol) && this.formType == openNewOrderForm.formType && this.isBuy == openNewOrderForm.isBuy && Intrinsics.areEqual(this.price, openNewOrderForm.price) && this.orderType == openNewOrderForm.orderType && this.orderDurationType == openNewOrderForm.orderDurationType;
    }

    public int hashCode() {
        // Folds the six fields in constructor order with factor 31, so swapping two field values
        // generally changes the hash.
        return (((((((((this.symbol.hashCode() * 31) + this.formType.hashCode()) * 31) + Boolean.hashCode(this.isBuy)) * 31) + this.price.hashCode()) * 31) + this.orderType.hashCode()) * 31) + this.orderDurationType.hashCode();
    }

    public String toString() {
        return "OpenNewOrderForm(symbol=" + this.symbol + ", formType=" + this.formType + ", isBuy=" + this.isBuy + ", price=" + this.price + ", orderType=" + this.orderType + ", orderDurationType=" + this.orderDurationType + ")";
    }
}
