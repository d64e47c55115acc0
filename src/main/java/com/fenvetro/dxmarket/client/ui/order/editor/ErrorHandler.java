/*
 * Contract for clearing field errors and attaching error text to one wrapped field.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

public interface ErrorHandler {
    void clear();

    void setErrorToField(EditTextWrapper field, CharSequence error);
}
