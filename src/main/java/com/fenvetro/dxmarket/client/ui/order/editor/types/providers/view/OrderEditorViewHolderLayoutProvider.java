package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

/**
 * GenericOrderViewHolder provider interface responsible for view creation and providing all necessary view ids.
 */
public interface OrderEditorViewHolderLayoutProvider {

    /**
     * Market order layout id provider method.
     *
     * @return market order layout id
     * @see #provideMarketOrderViewHolder(Context, View, UIEventListener, OrderEditorDataHolder, AccountModelDataHolder, HintBarViewHolder)
     */
    int provideMarketOrderLayoutId();

    /**
     * Limit order layout id provider method.
     *
     * @return limit order layout id
     * @see #provideLimitOrderViewHolder(Context, View, UIEventListener, OrderEditorDataHolder, AccountModelDataHolder, HintBarViewHolder)
     */
    int provideLimitOrderLayoutId();

    /**
     * Stop order layout id provider method.
     *
     * @return stop order layout id
     * @see #provideStopOrderViewHolder(Context, View, UIEventListener, OrderEditorDataHolder, AccountModelDataHolder, HintBarViewHolder)
     */
    int provideStopOrderLayoutId();

    /**
     * OCO order layout id provider method.
     *
     * @return OCO order layout id
     * @see #provideOcoOrderViewHolder(Context, View, UIEventListener, OrderEditorDataHolder, AccountModelDataHolder, HintBarViewHolder)
     */
    int provideOcoOrderLayoutId();

    /**
     * Stop loss order layout id provider method.
     *
     * @return stop loss order layout id
     * @see #provideStopLossOrderViewHolder(Context, View, UIEventListener, OrderEditorDataHolder, AccountModelDataHolder, HintBarViewHolder)
     */
    int provideStopLossOrderLayoutId();

    /**
     * Take profit order layout id provider method.
     *
     * @return take profit order layout id
     * @see #provideTakeProfitOrderViewHolder(Context, View, UIEventListener, OrderEditorDataHolder, AccountModelDataHolder, HintBarViewHolder)
     */
    int provideTakeProfitOrderLayoutId();

    /**
     * Undefined order layout id provider method.
     *
     * @return undefined order layout id
     * @see #provideUndefinedOrderViewHolder(Context, View, UIEventListener, OrderEditorDataHolder, AccountModelDataHolder, HintBarViewHolder)
     */
    int provideUndefinedLayoutId();

    /**
     * Market order view holder provider method.
     *
     * @param context                  is the context;
     * @param parent                   is the parent view;
     * @param optionUIEventListener    is the event listener;
     * @param orderEditorDataHolder    is the order data holder;
     * @param accountModelDataHolder   is the account model data holder;
     * @param hintBarViewHolder        is the hint bar view holder.
     * @return market order view holder
     */
    GenericOrderViewHolder<?> provideMarketOrderViewHolder(final Context context,
                                                           final View parent,
                                                           final UIEventListener optionUIEventListener,
                                                           final OrderEditorDataHolder orderEditorDataHolder,
                                                           final AccountModelDataHolder accountModelDataHolder,
                                                           final HintBarViewHolder hintBarViewHolder);

    /**
     * Limit order view holder provider method.
     *
     * @param context                  is the context;
     * @param parent                   is the parent view;
     * @param optionUIEventListener    is the event listener;
     * @param orderEditorDataHolder    is the order data holder;
     * @param accountModelDataHolder   is the account model data holder;
     * @param hintBarViewHolder        is the hint bar view holder.
     * @return limit order view holder
     */
    GenericOrderViewHolder<?> provideLimitOrderViewHolder(final Context context,
                                                          final View parent,
                                                          final UIEventListener optionUIEventListener,
                                                          final OrderEditorDataHolder orderEditorDataHolder,
                                                          final AccountModelDataHolder accountModelDataHolder,
                                                          final HintBarViewHolder hintBarViewHolder);

    /**
     * Stop order view holder provider method.
     *
     * @param context                  is the context;
     * @param parent                   is the parent view;
     * @param optionUIEventListener    is the event listener;
     * @param orderEditorDataHolder    is the order data holder;
     * @param accountModelDataHolder   is the account model data holder;
     * @param hintBarViewHolder        is the hint bar view holder.
     * @return stop order view holder
     */
    GenericOrderViewHolder<?> provideStopOrderViewHolder(final Context context,
                                                         final View parent,
                                                         final UIEventListener optionUIEventListener,
                                                         final OrderEditorDataHolder orderEditorDataHolder,
                                                         final AccountModelDataHolder accountModelDataHolder,
                                                         final HintBarViewHolder hintBarViewHolder);

    /**
     * Oco order view holder provider method.
     *
     * @param context                  is the context;
     * @param parent                   is the parent view;
     * @param optionUIEventListener    is the event listener;
     * @param orderEditorDataHolder    is the order data holder;
     * @param accountModelDataHolder   is the account model data holder;
     * @param hintBarViewHolder        is the hint bar view holder.
     * @return oco order view holder
     */
    GenericOrderViewHolder<?> provideOcoOrderViewHolder(final Context context,
                                                        final View parent,
                                                        final UIEventListener optionUIEventListener,
                                                        final OrderEditorDataHolder orderEditorDataHolder,
                                                        final AccountModelDataHolder accountModelDataHolder,
                                                        final HintBarViewHolder hintBarViewHolder);

    /**
     * Stop loss view holder provider method.
     *
     * @param context                  is the context;
     * @param parent                   is the parent view;
     * @param optionUIEventListener    is the event listener;
     * @param orderEditorDataHolder    is the order data holder;
     * @param accountModelDataHolder   is the account model data holder;
     * @param hintBarViewHolder        is the hint bar view holder.
     * @return stop loss order view holder
     */
    GenericOrderViewHolder<?> provideStopLossOrderViewHolder(final Context context,
                                                             final View parent,
                                                             final UIEventListener optionUIEventListener,
                                                             final OrderEditorDataHolder orderEditorDataHolder,
                                                             final AccountModelDataHolder accountModelDataHolder,
                                                             final HintBarViewHolder hintBarViewHolder);

    /**
     * Take profit order view holder provider method.
     *
     * @param context                  is the context;
     * @param parent                   is the parent view;
     * @param optionUIEventListener    is the event listener;
     * @param orderEditorDataHolder    is the order data holder;
     * @param accountModelDataHolder   is the account model data holder;
     * @param hintBarViewHolder        is the hint bar view holder.
     * @return take profit order view holder
     */
    GenericOrderViewHolder<?> provideTakeProfitOrderViewHolder(final Context context,
                                                               final View parent,
                                                               final UIEventListener optionUIEventListener,
                                                               final OrderEditorDataHolder orderEditorDataHolder,
                                                               final AccountModelDataHolder accountModelDataHolder,
                                                               final HintBarViewHolder hintBarViewHolder);

    /**
     * Undefined order view holder provider method.
     *
     * @param context                  is the context;
     * @param parent                   is the parent view;
     * @param optionUIEventListener    is the event listener;
     * @param orderEditorDataHolder    is the order data holder;
     * @param accountModelDataHolder   is the account model data holder;
     * @param hintBarViewHolder        is the hint bar view holder.
     * @return undefined order view holder
     */
    GenericOrderViewHolder<?> provideUndefinedOrderViewHolder(final Context context,
                                                              final View parent,
                                                              final UIEventListener optionUIEventListener,
                                                              final OrderEditorDataHolder orderEditorDataHolder,
                                                              final AccountModelDataHolder accountModelDataHolder,
                                                              final HintBarViewHolder hintBarViewHolder);
}
