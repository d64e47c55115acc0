/*
 * Receives a value's new raw long decimal and its changed ValidationInfo from OrderEntryValue.
 */
package com.fenvetro.dxmarket.client.model.order.base.value;

public interface OrderEntryValueListener {

    void valueUpdated(long decimalValue);

    void errorUpdated(ValidationInfo validationInfo);
}
