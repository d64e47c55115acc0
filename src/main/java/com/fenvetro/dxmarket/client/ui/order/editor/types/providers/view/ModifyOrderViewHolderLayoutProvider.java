/*
 * Replaces the order-editing screens of the create provider. Market, limit and stop orders all
 * resolve to one modify layout and one composite holder, and OCO gets its own modify layout and
 * holder. The nested composite builds its children in a fixed order from views in the same root
 * view. It adds prospective-cost and commission sections only for cash accounts. The undefined,
 * take-profit and stop-loss paths are inherited unchanged from the base provider.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.ModifyOcoOrderCompositeViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.ModifyOrderMetricsCardViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.AbstractCompositeViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.CommissionViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.LimitStopPriceViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.ProspectiveCostViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.ProtectionOrderDataViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.SizeOrderDataViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.library.R;

public class ModifyOrderViewHolderLayoutProvider extends CreateOrderViewHoldersLayoutProvider
    implements OrderEditorViewHolderLayoutProvider {

    @Override
    public GenericOrderViewHolder<?> provideMarketOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        // This is the single construction point for market, limit and stop holders, so changing it
        // changes all three.
        return new ModifyProtectionOrderCompositeViewHolder<>(context, rootView, uiEventListener,
            dataHolder, accountHolder, hintBarViewHolder);
    }

    @Override
    public GenericOrderViewHolder<?> provideLimitOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        // Limit and stop delegate to the market method instead of repeating it, so a subclass
        // overriding the market method changes all three.
        return provideMarketOrderViewHolder(context, rootView, uiEventListener, dataHolder,
            accountHolder, hintBarViewHolder);
    }

    @Override
    public GenericOrderViewHolder<?> provideStopOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        return provideMarketOrderViewHolder(context, rootView, uiEventListener, dataHolder,
            accountHolder, hintBarViewHolder);
    }

    @Override
    public int provideMarketOrderLayoutId() {
        return R.layout.modify_market_order_layout;
    }

    @Override
    public int provideStopOrderLayoutId() {
        // Stop and limit reuse the market layout id, so the holder built above always finds its
        // views in modify_market_order_layout.
        return provideMarketOrderLayoutId();
    }

    @Override
    public int provideLimitOrderLayoutId() {
        return provideMarketOrderLayoutId();
    }

    @Override
    public int provideOcoOrderLayoutId() {
        return R.layout.order_editor_modify_oco;
    }

    @Override
    public GenericOrderViewHolder<?> provideOcoOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        return new ModifyOcoOrderCompositeViewHolder(context, rootView, uiEventListener, dataHolder,
            accountHolder, hintBarViewHolder);
    }

    /**
     * Combines the protection, limit/stop price, quantity and metrics-card sections for an order
     * being modified. Each child gets this composite as its UI event listener.
     */
    public static class ModifyProtectionOrderCompositeViewHolder<OT extends ProtectedOrder>
        extends AbstractCompositeViewHolder<OT> {

        public ModifyProtectionOrderCompositeViewHolder(Context context, View rootView,
            UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
            AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
            super(context, rootView, uiEventListener, dataHolder);
            setModelListeners(new ProtectionOrderDataViewHolder<>(context, rootView, this,
                    dataHolder, hintBarViewHolder),
                new LimitStopPriceViewHolder<>(context, rootView, this, dataHolder,
                    hintBarViewHolder),
                new SizeOrderDataViewHolder<>(context, rootView, this, dataHolder,
                    hintBarViewHolder),
                new ModifyOrderMetricsCardViewHolder(
                    context,
                    (ComposeView) rootView.findViewById(R.id.metrics_card),
                    this,
                    dataHolder,
                    accountHolder)
            );

            // Only the CASH cash type adds the prospective-cost and commission sections; every
            // other value falls to the default and adds nothing.
            switch (accountHolder.getSelectedAccountCashType()) {
                case CASH:
                    // Unlike the children above, these two get the outer uiEventListener instead
                    // of this composite, and they are added after the initial setModelListeners
                    // call.
                    addModelListener(new ProspectiveCostViewHolder<>(context, rootView,
                        uiEventListener, dataHolder,
                        accountHolder));
                    addModelListener(new CommissionViewHolder<>(context, rootView,
                        uiEventListener, dataHolder,
                        accountHolder));
                    break;
                default:
                    break;
            }
        }
    }
}
