package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.Callback;
import app.ui.InstrumentItemBinding;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

/**
 * Adapter for the chart period picker; item selection is forwarded to the callback handed to the
 * base adapter.
 */
public final class ChartPeriodAdapter extends ConfirmationAdapter {

    public ChartPeriodAdapter(Callback onItemSelected) {
        super(onItemSelected);
    }

    @Override
    public ChartPeriodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the RecyclerView attaches item views itself.
        InstrumentItemBinding binding = InstrumentItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ChartPeriodViewHolder(binding);
    }
}
