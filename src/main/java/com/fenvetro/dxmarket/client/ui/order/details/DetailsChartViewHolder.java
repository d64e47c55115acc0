/*
 * Shows a mini price chart for the order details screen, filling one MiniChartView from a quote
 * and chart pair. The base view holder passes incoming updates to getObjectFromUpdate, and a
 * non-null result is rendered by setDataFromObject.
 */
package com.fenvetro.dxmarket.client.ui.order.details;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

import java.util.List;

public class DetailsChartViewHolder extends GenericViewHolder<MiniChartTO> {

    private final MiniChartView chartView;

    public DetailsChartViewHolder(Context context, View itemView, UIEventListener uiEventListener) {
        super(context, itemView, uiEventListener);
        chartView = (MiniChartView) itemView.findViewById(R.id.mini_chart);
        // Starts from the empty quote and chart so the view has data before the first update
        // arrives.
        chartView.dataChanged(QuoteTO.EMPTY, ChartTO.EMPTY);
    }

    @Override
    public void setDataFromObject(MiniChartTO miniChartTO) {
        // The chart is passed through deOptimize before being handed to the view together with its
        // quote.
        chartView.dataChanged(miniChartTO.getQuote(), miniChartTO.getChart().deOptimize());
    }

    @Override
    protected MiniChartTO getObjectFromUpdate(Object update) {
        // Any update that is not a mini chart response yields null, and so does a response whose
        // list is empty. When the list holds several charts, only the first one is used.
        if (update instanceof MiniChartResponseTO) {
            List<MiniChartTO> miniCharts = ((MiniChartResponseTO) update).getMiniCharts();
            if (miniCharts.size() > 0) {
                return miniCharts.get(0);
            }
        }
        return null;
    }
}
