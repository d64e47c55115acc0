/*
 * Transfer object holding a list of OrderTO entries, adding the orders field to the base object's
 * serialization, merge, copy, equality and read-only handling. Each override calls the superclass
 * first and then handles orders, so base fields and the list stay in step. DEFAULT is a shared
 * instance frozen at class load.
 */
package com.fenvetro.mobile.dxplatform.api.order;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

public class OrderResponseTO extends BaseTransferObject {
  public static final OrderResponseTO DEFAULT = new OrderResponseTO();
  public ListTO<OrderTO> orders = ListTO.empty();

  static {
    DEFAULT.makeReadOnly();
  }

  @Override
  public void writeTo(final StreamEncoder streamEncoder) throws IOException {
    super.writeTo(streamEncoder);
    streamEncoder.write(this.orders);
  }

  @Override
  public void mergeFrom(final BaseTransferObject baseTransferObject) {
    super.mergeFrom(baseTransferObject);
    this.orders = MergeUtils.mergeObject(((OrderResponseTO) baseTransferObject).orders, this.orders);
  }

  @Override
  public void copyTo(TransferObject baseTransferObject, TransferObject intermediary) {
    super.copyTo(baseTransferObject, intermediary);
    ((OrderResponseTO) intermediary).orders = baseTransferObject != null ? MergeUtils.copyObject(((OrderResponseTO) baseTransferObject).orders, this.orders) : this.orders;
  }

  public boolean canEqual(final Object other) {
    return other instanceof OrderResponseTO;
  }

  @Override
  public OrderResponseTO copy(final TransferObject baseTransferObject) {
    prepareCopy();
    final OrderResponseTO orderResponseTO = new OrderResponseTO();
    copyTo(baseTransferObject, orderResponseTO);
    return orderResponseTO;
  }

  public ListTO<OrderTO> getOrders() {
    return this.orders;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderResponseTO)) return false;
    final OrderResponseTO other = (OrderResponseTO) o;
    // Asking the other side keeps the comparison symmetric when a subclass narrows canEqual.
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    final ListTO thisOrders = this.orders;
    final ListTO otherOrders = other.orders;
    return thisOrders == null ? otherOrders == null : thisOrders.equals(otherOrders);
  }

  @Override
  public int hashCode() {
    // With super.hashCode() of 0 and null orders, the result is 59 * 59 = 3481.
    final int result = super.hashCode() + 59;
    final ListTO thisOrders = this.orders;
    return result * 59 + (thisOrders == null ? 0 : thisOrders.hashCode());
  }

  @Override
  public boolean makeReadOnly() {
    // When the base call returns false, the orders list is left untouched and false is passed on.
    final boolean q = super.makeReadOnly();
    if (!q) return false;
    if (Objects.nonNull(this.orders)) {
      this.orders.makeReadOnly();
    }
    return true;
  }

  @Override
  public String toString() {
    return "OrderResponseTO(super=" + super.toString() + ", orders=" + this.orders + ")";
  }

  @Override
  public void readFrom(final StreamDecoder streamDecoder) throws IOException {
    super.readFrom(streamDecoder);
    this.orders = (ListTO) streamDecoder.readObject();
  }

}
