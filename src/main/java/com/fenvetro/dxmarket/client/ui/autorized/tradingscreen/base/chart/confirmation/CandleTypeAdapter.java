package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.Callback;
import app.ui.CandleTypeItemBinding;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

/**
 * Adapter for the candle type picker; item selection is forwarded to the callback handed to the
 * base adapter.
 */
public final class CandleTypeAdapter extends ConfirmationAdapter {

    public CandleTypeAdapter(Callback onItemSelected) {
        super(onItemSelected);
    }

    @Override
    public CandleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the RecyclerView attaches item views itself.
        CandleTypeItemBinding binding = CandleTypeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new CandleTypeViewHolder(binding);
    }
}
