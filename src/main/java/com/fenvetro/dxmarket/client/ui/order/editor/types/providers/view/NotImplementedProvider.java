/*
 * A provider for order-editor actions that have no screens. Nearly every layout-id and view-holder
 * method throws a RuntimeException built by one shared factory method, so a request for any order
 * type fails at once. The one member not overridden is provideOcoOrderLayoutId, which is inherited
 * from the base provider and returns R.layout.oco_order_layout. A call to
 * provideOcoOrderViewHolder afterwards still throws.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

/**
 * Extends the base provider so it meets the interface, but overrides the base fallbacks too, so
 * take-profit, stop-loss and undefined requests also throw instead of yielding an empty holder.
 */
public class NotImplementedProvider extends BaseOrderViewHolderLayoutProvider {

    @Override
    public GenericOrderViewHolder<?> provideMarketOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        // The exception is built by the helper and thrown here, so every failing member reports
        // the same message.
        throw createNotImplementedException();
    }

    @Override
    public GenericOrderViewHolder<?> provideLimitOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        throw createNotImplementedException();
    }

    @Override
    public GenericOrderViewHolder<?> provideStopOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        throw createNotImplementedException();
    }

    @Override
    public int provideMarketOrderLayoutId() {
        throw createNotImplementedException();
    }

    @Override
    public int provideStopOrderLayoutId() {
        throw createNotImplementedException();
    }

    @Override
    public int provideLimitOrderLayoutId() {
        throw createNotImplementedException();
    }

    @Override
    public int provideTakeProfitOrderLayoutId() {
        throw createNotImplementedException();
    }

    @Override
    public int provideStopLossOrderLayoutId() {
        throw createNotImplementedException();
    }

    @Override
    public int provideUndefinedLayoutId() {
        // Because this override throws, the base's take-profit and stop-loss paths would throw as
        // well, though both are overridden here anyway.
        throw createNotImplementedException();
    }

    @Override
    public GenericOrderViewHolder<?> provideStopLossOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        throw createNotImplementedException();
    }

    @Override
    public GenericOrderViewHolder<?> provideTakeProfitOrderViewHolder(Context context,
        View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        throw createNotImplementedException();
    }

    @Override
    public GenericOrderViewHolder<?> provideUndefinedOrderViewHolder(Context context,
        View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        // Overriding this as well means that no order type gets the base's EmptyOrderViewHolder
        // from this provider.
        throw createNotImplementedException();
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw and the compiler
     * accepts methods that have a non-void return type without a return statement.
     */
    public RuntimeException createNotImplementedException() {
        return new RuntimeException("ViewHolderLayoutProvider is not implemented for this type of OE action.");
    }

    @Override
    public GenericOrderViewHolder<?> provideOcoOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder,
        HintBarViewHolder hintBarViewHolder) {
        // The OCO view holder throws like the rest, even though the OCO layout id is the one
        // inherited value that does not.
        throw createNotImplementedException();
    }
}
