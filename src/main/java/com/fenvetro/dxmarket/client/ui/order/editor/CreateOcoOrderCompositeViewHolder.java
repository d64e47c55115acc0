/*
 * Assembles the editor for a one-cancels-other order from per-child view holders. There are two
 * sets of price, margin impact, buy/sell and type selection holders, each tied to child 0 or 1 of
 * the current OcoOrder by an overridden getCurrentOrder, plus one shared size holder. All of them
 * are registered as model listeners, and this composite is their event listener. Type changes from
 * the child selectors arrive here as ChangeOrderTypeEvent and are applied to the matching child.
 * Every other event goes to the superclass.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.OcoOrder;
import com.fenvetro.dxmarket.client.model.order.base.PriceOrder;
import com.fenvetro.dxmarket.client.ui.generic.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.event.ChangeOrderTypeEvent;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.AbstractCompositeViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.LimitStopPriceViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.MarginImpactViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.SizeOrderDataViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.pipestone.api.util.ListTO;

public class CreateOcoOrderCompositeViewHolder extends AbstractCompositeViewHolder<OcoOrder> {
    private final GenericOrderViewHolder<PriceOrder> priceOrderViewHolder1;
    private final GenericOrderViewHolder<PriceOrder> priceOrderViewHolder2;
    private final GenericOrderViewHolder<PriceOrder> marginImpactViewHolder1;
    private final GenericOrderViewHolder<PriceOrder> marginImpactViewHolder2;
    private final GenericOrderViewHolder<OcoOrder> sizeOrderViewHolder;
    private final OcoOrderTypeSelectionViewHolder orderTypeViewHolder1;
    private final OcoOrderTypeSelectionViewHolder orderTypeViewHolder2;

    public CreateOcoOrderCompositeViewHolder(final Context context, final View parent, final UIEventListener uiEventListener,
                                             final OrderEditorDataHolder dataHolder, final AccountModelDataHolder accountModelDataHolder,
                                             final HintBarViewHolder hintBarViewHolder) {
        super(context, parent, uiEventListener, dataHolder);

        // Each child has its own sub-layout, so the same view ids resolve separately for child 0
        // and child 1.
        View oco1 = parent.findViewById(R.id.oco_order_1);
        View oco2 = parent.findViewById(R.id.oco_order_2);

        //price order view holders
        priceOrderViewHolder1 = new LimitStopPriceViewHolder<PriceOrder>(context, oco1, this, dataHolder,
                hintBarViewHolder) {
            @Override
            protected PriceOrder getCurrentOrder() {
                return getOco().getChildOrder(0);
            }
        };
        priceOrderViewHolder2 = new LimitStopPriceViewHolder<PriceOrder>(context, oco2, this, dataHolder,
                hintBarViewHolder) {
            @Override
            protected PriceOrder getCurrentOrder() {
                return getOco().getChildOrder(1);
            }
        };

        // The margin holders also override the metrics container, because each child has its own
        // container id.
        marginImpactViewHolder1 = new MarginImpactViewHolder<PriceOrder>(context, oco1, this, dataHolder, accountModelDataHolder) {
            @Override
            protected PriceOrder getCurrentOrder() {
                return getOco().getChildOrder(0);
            }

            @Override
            protected Flow getMetricsContainer(View parent) {
                return parent.findViewById(R.id.oco_order_1_metrics_container);
            }
        };
        marginImpactViewHolder2 = new MarginImpactViewHolder<PriceOrder>(context, oco2, this, dataHolder, accountModelDataHolder) {
            @Override
            protected PriceOrder getCurrentOrder() {
                return getOco().getChildOrder(1);
            }

            @Override
            protected Flow getMetricsContainer(View parent) {
                return parent.findViewById(R.id.oco_order_2_metrics_container);
            }
        };
        // Size is a single value for the whole OCO and its views sit outside the child layouts, so
        // this holder searches from the root view.
        sizeOrderViewHolder = new SizeOrderDataViewHolder<>(context, parent.getRootView(), this, dataHolder, hintBarViewHolder);

        //buy-sell view holder
        BuySellViewHolder buySellViewHolder1 = new DefaultBuySellViewHolder(
                context, oco1, this,
                selected -> {
                    // The side is written only when it differs from the selection, and the change
                    // is then reported through directionChanged with that child order. A tap on
                    // the side already set does nothing.
                    PriceOrder order = getOco().getChildOrder(0);
                    if (order.isBuy() != selected) {
                        order.setBuy(selected);
                        directionChanged(order);
                    }
                },
                dataHolder) {
            @Override
            protected PriceOrder getCurrentOrder() {
                return getOco().getChildOrder(0);
            }
        };
        BuySellViewHolder buySellViewHolder2 = new DefaultBuySellViewHolder(
                context, oco2, this,
                selected -> {
                    PriceOrder order = getOco().getChildOrder(1);
                    if (order.isBuy() != selected) {
                        order.setBuy(selected);
                        directionChanged(order);
                    }
                },
                dataHolder) {
            @Override
            protected PriceOrder getCurrentOrder() {
                return getOco().getChildOrder(1);
            }
        };

        // Indexes 0 and 1 tie each type selector to one child. The same index filters
        // ocoChildOrderTypeChanged notifications.
        orderTypeViewHolder1 = new OcoOrderTypeSelectionViewHolder(context, oco1, this, 0, dataHolder);
        orderTypeViewHolder2 = new OcoOrderTypeSelectionViewHolder(context, oco2, this, 1, dataHolder);

        // Registration also covers the two buy-sell holders, which are not kept in fields.
        setModelListeners(priceOrderViewHolder1, priceOrderViewHolder2, marginImpactViewHolder1, marginImpactViewHolder2,
                sizeOrderViewHolder,
                buySellViewHolder1, buySellViewHolder2,
                orderTypeViewHolder1, orderTypeViewHolder2);
    }

    @Override
    public boolean onEvent(UIEvent event) {
        if (event instanceof ChangeOrderTypeEvent) {
            // The event source is the inner selection holder, not its wrapper, which is why the
            // check is against typeViewHolder. Any type change that does not come from the first
            // selector is applied to child 1.
            if (event.getSource().equals(orderTypeViewHolder1.typeViewHolder)) {
                getOco().changeChildOrderType(0, ((ChangeOrderTypeEvent) event).getType());
            } else {
                getOco().changeChildOrderType(1, ((ChangeOrderTypeEvent) event).getType());
            }
            // Returning true consumes the event, so type changes never reach the superclass.
            return true;
        } else {
            return super.onEvent(event);
        }
    }

    private OcoOrder getOco() {
        // Every child lookup in the holders above goes through this method.
        return getCurrentOrder();
    }

    @Override
    public int[] getContentIds() {
        // Only the order type panel is reported as content.
        return new int[]{R.id.order_type_panel};
    }

    /**
     * Wraps an AbstractOrderTypeSelectionViewHolder so it can join the model listener chain. The
     * wrapper receives model callbacks and feeds them to the inner holder, which owns the selector
     * views.
     */
    private static class OcoOrderTypeSelectionViewHolder extends GenericOrderViewHolder<OcoOrder> {
        private final GenericViewHolder<OcoOrder> typeViewHolder;
        private final int index;

        public OcoOrderTypeSelectionViewHolder(
                Context context, View parent, UIEventListener uiEventListener, int index, OrderEditorDataHolder dataHolder
        ) {
            super(context, parent, uiEventListener, dataHolder);
            this.index = index;
            // The inner holder is always visible and editable and offers only this child's allowed
            // types. Its empty updateQuantity leaves the quantity field's visibility unchanged.
            typeViewHolder = new AbstractOrderTypeSelectionViewHolder<OcoOrder>(context, parent, uiEventListener, dataHolder) {
                @Override
                protected OrderEntryTypeEnum getSelectedOrderType(OcoOrder order) {
                    // The selected type comes from the child at this wrapper's index.
                    return order.getChildOrder(index).getOrderType().getType();
                }

                @Override
                protected ListTO<OrderEntryTypeTO> getAvailableOrderTypes(OcoOrder order) {
                    return new ListTO<>(order.getChildOrderTypes(index));
                }

                @Override
                protected boolean isMakeVisible(OcoOrder order) {
                    return true;
                }

                @Override
                protected boolean isOrderTypeEditable(OcoOrder order) {
                    return true;
                }

                @Override
                protected void updateQuantity(OcoOrder order) {

                }
            };
        }

        @Override
        public void firstUpdate(OrderEditorModel model) {
            // The cast requires the editor model to hold an OcoOrder whenever this composite is in
            // use.
            typeViewHolder.setDataFromObject((OcoOrder) model.getOrderData());
        }

        @Override
        public void ocoChildOrderTypeChanged(OcoOrder order, int orderIndex) {
            // Only the selector for the changed child refreshes. For example, a change at index 1
            // leaves the first selector as it was.
            if (orderIndex == index) {
                typeViewHolder.setDataFromObject(order);
            }
        }
    }
}
