/*
 * Builds chart-period rows for the confirmation list; the generic base adapter receives the
 * selection callback as is.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.library.databinding.ChartPeriodItemBinding;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartPeriodAdapter extends ConfirmationAdapter<ChartPeriodViewHolder.ChartPeriodItem> {

    public ChartPeriodAdapter(Function1<? super ChartPeriodViewHolder.ChartPeriodItem, Unit> onItemSelected) {
        super(onItemSelected);
    }

    @Override
    public ChartPeriodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout parameters but not attached,
        // leaving attachment to the list.
        ChartPeriodItemBinding binding = ChartPeriodItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ChartPeriodViewHolder(binding);
    }
}
