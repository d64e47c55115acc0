/*
 * Contract for writing a lot size into a TextView using the order editor model.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.widget.TextView;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;

/**
 * Formats Lot size text view.
 */
public interface LotSizeFormatter {
    void formatLotSize(TextView lotSize, OrderEditorModel model);
}
