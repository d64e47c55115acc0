package com.fenvetro.dxmarket.client.ui.order.editor;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.NotImplementedProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.OrderEditorViewHolderLayoutProvider;
import com.fenvetro.pipestone.client.session.PipestoneClient;

import java.util.List;

/**
 * What an order editor action (create, edit, attach, modify position) shows: its title and label
 * resources and the ids of its content views. One provider per OrderEditorActionEnum, handed out by
 * the vendor factory.
 */
public interface OrderEditorActionPreferencesProvider {

    int getTitleId();

    int getLabelId();

    int[] getViewIds();

    /**
     * The feeds the action's screen subscribes to for the given editor model.
     */
    List collectActions(OrderEditorModel model, PipestoneClient client);

    /**
     * Where the editor's per-order-type views come from; an action without its own views has the
     * provider that reports them as not implemented.
     */
    default OrderEditorViewHolderLayoutProvider createController() {
        return new NotImplementedProvider();
    }
}
