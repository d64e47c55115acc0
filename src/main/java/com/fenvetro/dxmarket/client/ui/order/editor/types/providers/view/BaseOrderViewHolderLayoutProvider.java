/*
 * Supplies default layout ids and fallback view holders for order-editor screens, leaving market,
 * limit, stop and OCO view holders to subclasses. Take-profit and stop-loss do not have their own
 * layouts or holders. They route through the undefined-type methods, so a subclass that overrides
 * only the undefined methods changes all three order types at once.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.EmptyOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.library.R;

public abstract class BaseOrderViewHolderLayoutProvider
    implements OrderEditorViewHolderLayoutProvider {

    @Override
    public int provideMarketOrderLayoutId() {
        return R.layout.market_order_layout;
    }

    @Override
    public int provideStopOrderLayoutId() {
        // Stop and limit orders share one layout resource.
        return R.layout.limit_stop_order_layout;
    }

    @Override
    public int provideLimitOrderLayoutId() {
        return R.layout.limit_stop_order_layout;
    }

    @Override
    public int provideTakeProfitOrderLayoutId() {
        // Delegates through the overridable method instead of returning View.NO_ID directly, so
        // ModifyPositionViewHolderLayoutProvider's override also applies here.
        return provideUndefinedLayoutId();
    }

    @Override
    public int provideStopLossOrderLayoutId() {
        return provideUndefinedLayoutId();
    }

    @Override
    public int provideOcoOrderLayoutId() {
        return R.layout.oco_order_layout;
    }

    @Override
    public int provideUndefinedLayoutId() {
        // View.NO_ID is -1, the platform's marker for no view id.
        return View.NO_ID;
    }


    @Override
    public GenericOrderViewHolder<?> provideStopLossOrderViewHolder(Context context, View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder,
        HintBarViewHolder hintBarViewHolder) {
        // Stop-loss, like take-profit below, builds whatever the undefined-type method builds for
        // the current subclass.
        return provideUndefinedOrderViewHolder(context, rootView, uiEventListener, dataHolder,
            accountHolder, hintBarViewHolder);
    }

    @Override
    public GenericOrderViewHolder<?> provideTakeProfitOrderViewHolder(Context context,
        View rootView, UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        return provideUndefinedOrderViewHolder(context, rootView, uiEventListener, dataHolder,
            accountHolder, hintBarViewHolder);
    }

    @Override
    public GenericOrderViewHolder<?> provideUndefinedOrderViewHolder(Context context,
        View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        // The empty holder does not use the account holder or the hint bar.
        return new EmptyOrderViewHolder(context, rootView, uiEventListener, dataHolder);
    }
}
