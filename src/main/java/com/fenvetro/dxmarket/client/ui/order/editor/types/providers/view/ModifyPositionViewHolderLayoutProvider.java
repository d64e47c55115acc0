/*
 * Reuses the create provider but replaces the undefined-type layout and view holder with a
 * position-modification screen. The base provider routes take-profit and stop-loss layouts and
 * holders through the undefined-type methods, so both of those also resolve to this layout and
 * holder. Market, limit, stop and OCO keep the create behaviour.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.model.order.base.ProtectedOrder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.AbstractCompositeViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.HintBarViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.types.data.ProtectionOrderDataViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.dxmarket.library.R;

public class ModifyPositionViewHolderLayoutProvider extends CreateOrderViewHoldersLayoutProvider {

    @Override
    public GenericOrderViewHolder<?> provideUndefinedOrderViewHolder(Context context,
        View rootView,
        UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
        AccountModelDataHolder accountHolder, HintBarViewHolder hintBarViewHolder) {
        // The account holder is accepted but not passed on, since the position holder's
        // constructor takes none.
        return new ModifyPositionViewHolder<>(context, rootView, uiEventListener, dataHolder,
            hintBarViewHolder);
    }

    @Override
    public int provideUndefinedLayoutId() {
        // Because the base routes take-profit and stop-loss layout ids here, those order types
        // also inflate this layout.
        return R.layout.position_modify_order_content_layout;
    }

    /**
     * Contains only the protection section. It passes the outer uiEventListener straight to that
     * child instead of this composite.
     */
    public static class ModifyPositionViewHolder<OT extends ProtectedOrder>
        extends AbstractCompositeViewHolder<OT> {

        public ModifyPositionViewHolder(Context context, View rootView,
            UIEventListener uiEventListener, OrderEditorDataHolder dataHolder,
            HintBarViewHolder hintBarViewHolder) {
            super(context, rootView, uiEventListener, dataHolder);
            setModelListeners(new ProtectionOrderDataViewHolder<>(context, rootView, uiEventListener,
                    dataHolder, hintBarViewHolder));
        }
    }
}
