/*
 * Quote header for the order editor: it accepts only QuoteTO updates and yields null for any other
 * update; otherwise it behaves as its QuoteHeaderViewHolder parent.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.quote.QuoteHeaderViewHolder;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

/**
 * The quote header view holder
 */
public class OrderQuoteHeaderViewHolder extends QuoteHeaderViewHolder {

    public OrderQuoteHeaderViewHolder(Context context, View itemView, UIEventListener listener) {
        super(context, itemView, listener);
    }

    @Override
    protected QuoteTO getObjectFromUpdate(Object update) {
        return update instanceof QuoteTO ? (QuoteTO) update : null;
    }
}
