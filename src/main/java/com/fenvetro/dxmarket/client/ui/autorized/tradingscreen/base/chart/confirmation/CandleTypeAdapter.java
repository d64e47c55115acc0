/*
 * Builds chart-type rows for the confirmation list; the selection callback goes unchanged to the
 * generic base adapter.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.library.databinding.ChartTypeItemBinding;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CandleTypeAdapter extends ConfirmationAdapter<CandleTypeViewHolder.CandleTypeItem> {

    public CandleTypeAdapter(Function1<? super CandleTypeViewHolder.CandleTypeItem, Unit> onItemSelected) {
        super(onItemSelected);
    }

    @Override
    public CandleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToParent false lets the list attach the row itself, while the
        // parent still supplies the row's layout parameters.
        ChartTypeItemBinding binding = ChartTypeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new CandleTypeViewHolder(binding);
    }
}
