/*
 * Adds a last-modified metric row to the order editor's metrics Flow and fills it on the first
 * model update with the context order's change time in the device time zone. The row is inflated
 * and wired in the constructor, and only firstUpdate writes its value.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import com.fenvetro.aurora.mobile.android.presentation.utils.DateTimeFormatterUtilKt;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.dxmarket.library.databinding.OeMetricBinding;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

public class LastModifiedDataViewHolder extends GenericOrderViewHolder<PriceOrder> {
    private final TextView modifyOrder;

    public LastModifiedDataViewHolder(final Context context, final View root, final UIEventListener listener,
                                    final OrderEditorDataHolder orderEditorDataHolder) {
        super(context, root, listener, orderEditorDataHolder);

        final Flow metrics = getMetricsContainer(root);
        final OeMetricBinding oeMetricBinding = OeMetricBinding.inflate(LayoutInflater.from(context));
        // Flow references its views by id, so the inflated row needs a fresh unique id before it
        // is added.
        oeMetricBinding.getRoot().setId(View.generateViewId());
        ((ViewGroup) metrics.getParent()).addView(oeMetricBinding.getRoot());
        metrics.addView(oeMetricBinding.getRoot());

        oeMetricBinding.metricLabel.setText(R.string.order_last_modified);

        modifyOrder = oeMetricBinding.metricValue;
    }

    @Override
    public void firstUpdate(final OrderEditorModel model) {
        // Reads the ORDERS feed's last response through the authenticated scope and casts it to
        // OrderResponseTO. The helper then picks the context order for this model.
        final OrderResponseTO lastResponse =
                (OrderResponseTO) getApp().getAuthScope().getClient().getFeed(AppFeeds.ORDERS).getLastResponse();
        // The value shown is the order's last change time, as the label says.
        final long epochMilli = OrderEditorModelHelper.getContextOrder(lastResponse, model).getChangedTime();
        // Epoch milliseconds become wall-clock time in the system default zone, so 3,600,000 ms
        // shows as 01:00 on a UTC device and 03:00 on a UTC+2 device.
        final LocalDateTime dateTime =
                Instant.ofEpochMilli(epochMilli).atZone(ZoneId.systemDefault()).toLocalDateTime();
        modifyOrder.setText(dateTime.format(DateTimeFormatterUtilKt.localDateTimeFormatter()));
    }

    /**
     * Called from the constructor, so any override runs before the subclass's own fields are
     * initialised.
     */
    protected Flow getMetricsContainer(final View root) {
        return root.findViewById(R.id.metrics_container);
    }
}
