/*
 * Defines the single lookup that resolves an order-editor action to its preferences provider.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionPreferencesProvider;

public interface OrderEditorActionPreferencesProviderFactory {
    /**
     * The base implementation throws instead of returning null when an action has no provider.
     */
    OrderEditorActionPreferencesProvider getOrderEditorActionPreferencesProvider(OrderEditorActionEnum actionEnum);
}
