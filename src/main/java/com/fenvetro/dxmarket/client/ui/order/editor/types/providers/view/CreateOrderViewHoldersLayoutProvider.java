/*
 * Builds the view holders used when creating an order, and inherits every layout id and the
 * undefined, take-profit and stop-loss fallbacks from the base provider. Market orders get a
 * market composite holder. Limit and stop orders both get the protection composite holder. OCO
 * orders get their own composite holder. ModifyOrderViewHolderLayoutProvider and
 * ModifyPositionViewHolderLayoutProvider extend this class and replace parts of it.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.CreateMarketOrderCompositeViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.CreateOcoOrderCompositeViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.CreateProtectionOrderCompositeViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

public class CreateOrderViewHoldersLayoutProvider
    extends BaseOrderViewHolderLayoutProvider implements OrderEditorViewHolderLayoutProvider {

    @Override
    public GenericOrderViewHolder<?> provideMarketOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        // The diamond infers the holder's order type from the GenericOrderViewHolder<?> return
        // type, so the concrete order type is not fixed here.
        return new CreateMarketOrderCompositeViewHolder<>(context, rootView, uiEventListener,
            dataHolder, accountHolder, hintBarViewHolder);
    }

    @Override
    public GenericOrderViewHolder<?> provideLimitOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        // Limit and stop orders use the same protection composite holder, matching the shared
        // limit_stop_order_layout from the base.
        return new CreateProtectionOrderCompositeViewHolder<>(context, rootView,
            uiEventListener, dataHolder, accountHolder, hintBarViewHolder);
    }

    @Override
    public GenericOrderViewHolder<?> provideStopOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        return new CreateProtectionOrderCompositeViewHolder<>(context, rootView,
            uiEventListener, dataHolder, accountHolder, hintBarViewHolder);
    }

    @Override
    public GenericOrderViewHolder<?> provideOcoOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {

        // The OCO holder is constructed without a type argument, unlike the other holders here.
        return new CreateOcoOrderCompositeViewHolder(context, rootView, uiEventListener,
            dataHolder, accountHolder, hintBarViewHolder);
    }
}
