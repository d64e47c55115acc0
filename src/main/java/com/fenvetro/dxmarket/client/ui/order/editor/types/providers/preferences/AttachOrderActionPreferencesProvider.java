/*
 * Attach-order preferences, identical to create-order except that the label reads attach order.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.dxmarket.library.R;

public class AttachOrderActionPreferencesProvider extends CreateOrderActionPreferencesProvider {

  @Override
  public int getLabelId() {
    return R.string.attach_order;
  }
}
