package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.position.details.ModifyPositionDetailsViewHolder;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

import app.ui.AccountWidgetFactory;
import app.ui.BaseView;
import app.ui.ExpirationEditor;
import app.ui.IdResources;
import app.ui.LayoutIds;
import app.ui.OrderCommonView;
import app.ui.OrderTitleView;
import app.ui.PositionAccountView;
import app.ui.StringIds;
import app.ui.ViewFactory;
import app.ui.Visitor;

/**
 * Provider for modifying a position; the symbol comes from the position, not from the orders feed.
 */
public class ModifyPositionOrderActionPreferencesProvider extends PositionOrderEditorPreferencesProvider {
  @Override
  public int getLabelId() {
    return StringIds.modify_position;
  }

  @Override
  public int getTitleId() {
    return LayoutIds.modify_position;
  }

  @Override
  public int[] getViewIds() {
    // Header, position details, expiration and account sections, in this order.
    return new int[] {IdResources.order_header, IdResources.position_details, IdResources.expiration_container, IdResources.position_account};
  }

  @Override
  public ViewFactory createController() {
    return new AccountWidgetFactory();
  }

  @Override
  public BaseView[] createActions(Context context, View root, Visitor host, OrderEditorDataHolder model, AccountModelDataHolder accounts) {
    // Account and position detail views come before the expiration editor.
    return new BaseView[] {
      new OrderTitleView(context, root, host),
      new OrderCommonView(context, root, host),
      new PositionAccountView(context, root, host, accounts),
      new ModifyPositionDetailsViewHolder(context, root, host),
      new ExpirationEditor(context, root, host, model)
    };
  }

}
