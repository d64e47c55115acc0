/*
 * Preferences for creating an order. The create-order string serves as both title and label, and
 * the expiration and create-order content views are listed.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.CreateOrderViewHoldersLayoutProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.OrderEditorViewHolderLayoutProvider;
import com.fenvetro.dxmarket.library.R;

public class CreateOrderActionPreferencesProvider extends BaseOrderEditorPreferencesProvider {
  @Override
  public int getTitleId() {
    return R.string.create_order;
  }

  @Override
  public int getLabelId() {
    return R.string.create_order;
  }

  @Override
  public int[] getViewIds() {
    // The expiration container comes before the create-order content.
    return new int[] {R.id.expiration_container, R.id.create_order_content};
  }

  @Override
  public OrderEditorViewHolderLayoutProvider createController() {
    // Builds a new create-order view holder layout provider on each call.
    return new CreateOrderViewHoldersLayoutProvider();
  }
}
