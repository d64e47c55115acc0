/*
 * Maps each order-editor action to a preferences provider. A fixed table is built once in the
 * constructor and only read after that. An action that is not in the table, including null, fails
 * at lookup time with a NullPointerException instead of returning null.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionPreferencesProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BaseOrderEditorActionPreferencesProviderFactory implements
    OrderEditorActionPreferencesProviderFactory {

    /**
     * Fixed at construction and wrapped as unmodifiable, so each lookup for a given action returns
     * the same provider instance.
     */
    private final Map<OrderEditorActionEnum, OrderEditorActionPreferencesProvider>
        cache;

    public BaseOrderEditorActionPreferencesProviderFactory() {
        Map<OrderEditorActionEnum, OrderEditorActionPreferencesProvider>
            tmpCache = new HashMap<>();
        // There are exactly four entries: CREATE, EDIT_ORDER, ATTACH and MODIFY_POSITION. Adding
        // an action to the enum needs a matching put here.
        tmpCache.put(OrderEditorActionEnum.CREATE, new CreateOrderActionPreferencesProvider());
        tmpCache.put(OrderEditorActionEnum.EDIT_ORDER, new EditOrderActionPreferencesProvider());
        tmpCache.put(OrderEditorActionEnum.ATTACH, new AttachOrderActionPreferencesProvider());
        tmpCache.put(OrderEditorActionEnum.MODIFY_POSITION, new ModifyPositionOrderActionPreferencesProvider());
        cache = Collections.unmodifiableMap(tmpCache);
    }

    @Override
    public OrderEditorActionPreferencesProvider getOrderEditorActionPreferencesProvider(
        OrderEditorActionEnum actionEnum) {
        // HashMap.get returns null for both an unmapped action and a null argument, and
        // requireNonNull turns either case into an exception that names the action.
        OrderEditorActionPreferencesProvider provider = cache.get(actionEnum);
        Objects.requireNonNull(provider,
            "Unknown type " + actionEnum + ". Seems you forget " +
                "to add corresponding provider to the vendor factory");
        return provider;
    }
}
