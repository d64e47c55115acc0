/*
 * Binds a buy button and a sell button to the shared buy/sell view holder logic. A click on either
 * one reports the chosen side through toggled(true) or toggled(false). When an order is shown, the
 * buttons reflect its side and whether that side can change.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.library.R;

public class DefaultBuySellViewHolder extends BuySellViewHolder {
    private final TextView buyButton;
    private final TextView sellButton;

    public DefaultBuySellViewHolder(Context context, View view, UIEventListener uIEventListener, BuySellSelectionCallback buySellSelectionCallback, OrderEditorDataHolder orderEditorDataHolder) {
        super(context, view, uIEventListener, buySellSelectionCallback, orderEditorDataHolder);
        this.buyButton = (TextView) view.findViewById(R.id.button_buy);
        // Each button passes a fixed side to toggled, so which side is chosen depends only on
        // which button was clicked.
        this.buyButton.setOnClickListener(clicked -> toggled(true));
        this.sellButton = (TextView) view.findViewById(R.id.button_sell);
        this.sellButton.setOnClickListener(clicked -> toggled(false));
    }

    @Override
    protected void updateBuySellViews(PriceOrder priceOrder) {
        // Selection and enabled state are applied only when the order passed in is the one
        // currently shown. The text-size step below runs in every case.
        if (priceOrder == getCurrentOrder()) {
            boolean isBuy = priceOrder.isBuy();
            this.buyButton.setSelected(isBuy);
            this.sellButton.setSelected(!isBuy);
            this.buyButton.setEnabled(priceOrder.isSideChangeable());
            this.sellButton.setEnabled(priceOrder.isSideChangeable());
        }
        // Keep both buttons at the same (smaller) text size
        float min = Math.min(this.buyButton.getTextSize(), this.sellButton.getTextSize());
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getTextSize, which returns pixels, so the
        // smaller size is kept exactly rather than scaled again.
        this.buyButton.setTextSize(0, min);
        this.sellButton.setTextSize(0, min);
    }
}
