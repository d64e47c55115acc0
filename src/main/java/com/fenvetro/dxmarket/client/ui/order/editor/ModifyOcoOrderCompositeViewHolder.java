/*
 * Builds the modify screen for an OCO order out of child view holders: a price input and a margin
 * impact holder for each of the two legs, plus key-value, last-modified and size holders. Each
 * leg's holders override getCurrentOrder to fetch their child order from the composite's current
 * OcoOrder on every call, so they never keep their own copy of a leg. All children share the same
 * root view and data holder, receive this composite as their event listener, and find their
 * widgets through leg-specific view ids.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.AbstractCompositeViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.LastModifiedDataViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.LimitStopPriceViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.MarginImpactViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.SizeOrderDataViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.library.R;

public class ModifyOcoOrderCompositeViewHolder extends AbstractCompositeViewHolder<OcoOrder> {
    public ModifyOcoOrderCompositeViewHolder(Context context,
                                             View view,
                                             UIEventListener listener,
                                             OrderEditorDataHolder viewHolder,
                                             AccountModelDataHolder accountModelDataHolder,
                                             HintBarViewHolder hintBarViewHolder) {
        super(context, view, listener, viewHolder);
        // Seven holders are registered here. The view ids and child index each one uses decide
        // which leg it edits, so when adding or reordering legs both the id and the index must
        // change together.
        setModelListeners(
                new LimitStopPriceViewHolder<PriceOrder>(context, view, this, viewHolder, hintBarViewHolder) {
                    @Override
                    protected AuroraTextInputView initPrice(View view) {
                        return view.findViewById(R.id.oco_order_1_price);
                    }

                    @Override
                    protected PriceOrder getCurrentOrder() {
                        // Index 0 pairs with the oco_order_1 views; the holders below use index 1
                        // with the oco_order_2 views.
                        return getOco().getChildOrder(0);
                    }
                },
                new MarginImpactViewHolder<PriceOrder>(context, view, this, viewHolder, accountModelDataHolder) {
                    @Override
                    protected Flow getMetricsContainer(View view) {
                        return view.findViewById(R.id.oco_order_1_metrics_container);
                    }

                    @Override
                    protected PriceOrder getCurrentOrder() {
                        // This index must match the price holder above so that the margin shown
                        // belongs to the same leg whose price is being edited.
                        return getOco().getChildOrder(0);
                    }
                },
                new LimitStopPriceViewHolder<PriceOrder>(context, view, this, viewHolder, hintBarViewHolder) {
                    @Override
                    protected AuroraTextInputView initPrice(View view) {
                        return view.findViewById(R.id.oco_order_2_price);
                    }

                    @Override
                    protected PriceOrder getCurrentOrder() {
                        return getOco().getChildOrder(1);
                    }
                },
                new MarginImpactViewHolder<PriceOrder>(context, view, this, viewHolder, accountModelDataHolder) {
                    @Override
                    protected Flow getMetricsContainer(View view) {
                        return view.findViewById(R.id.oco_order_2_metrics_container);
                    }

                    @Override
                    protected PriceOrder getCurrentOrder() {
                        return getOco().getChildOrder(1);
                    }

                },
                new ModifyOcoOrderKeyValueViewHolder(context, view, this, viewHolder),
                new LastModifiedDataViewHolder(context, view, this, viewHolder) {
                    // Only the container is overridden here, so this holder takes its order the
                    // same way its base class does, not from a specific leg.
                    @Override
                    protected Flow getMetricsContainer(View view) {
                        return view.findViewById(R.id.oco_order_last_modified_container);
                    }
                },
                new SizeOrderDataViewHolder<>(context, view, this, viewHolder, hintBarViewHolder)
        );
    }

    /**
     * Inside each anonymous child, a bare getCurrentOrder() call resolves to that child's own
     * override and would call itself forever. This private method runs in the composite instead,
     * so it reaches the composite's getCurrentOrder, which returns the whole OcoOrder.
     */
    private OcoOrder getOco() {
        return getCurrentOrder();
    }
}
