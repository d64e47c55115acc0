/*
 * Preferences for modifying a position. The modify-position string is both title and label, and
 * four views are listed: order header, position details, expiration container and position
 * account. A modify-position view holder layout provider is created, while feeds and the symbol
 * come from the parent classes.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.ModifyPositionViewHolderLayoutProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.OrderEditorViewHolderLayoutProvider;
import com.fenvetro.dxmarket.library.R;

public class ModifyPositionOrderActionPreferencesProvider extends PositionOrderEditorPreferencesProvider {
  @Override
  public int getLabelId() {
    return R.string.modify_position;
  }

  @Override
  public int getTitleId() {
    return R.string.modify_position;
  }

  @Override
  public int[] getViewIds() {
    return new int[] {R.id.order_header, R.id.position_details, R.id.expiration_container, R.id.position_account};
  }

  @Override
  public OrderEditorViewHolderLayoutProvider createController() {
    return new ModifyPositionViewHolderLayoutProvider();
  }
}
