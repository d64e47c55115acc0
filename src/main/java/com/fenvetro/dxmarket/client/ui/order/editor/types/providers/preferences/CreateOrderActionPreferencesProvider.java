package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

import app.ui.BaseView;
import app.ui.CreateOrderViewFactory;
import app.ui.ExpirationEditor;
import app.ui.IdResources;
import app.ui.LayoutIds;
import app.ui.OrderPriceView;
import app.ui.OrderSizeView;
import app.ui.OrderValidationAdapter;
import app.ui.StringIds;
import app.ui.ViewFactory;
import app.ui.Visitor;

/**
 * Provider for the create-order screen: validation, size, price and expiration editors.
 */
public class CreateOrderActionPreferencesProvider extends BaseOrderEditorPreferencesProvider {
  @Override
  public int getTitleId() {
    return LayoutIds.create_order;
  }

  @Override
  public int getLabelId() {
    return StringIds.create_order;
  }

  @Override
  public ViewFactory createController() {
    return new CreateOrderViewFactory();
  }

  @Override
  public int[] getViewIds() {
    // Containers shown for this screen: the expiration section and the create-order content.
    return new int[] {IdResources.expiration_container, IdResources.create_order_content};
  }

  @Override
  public BaseView[] createActions(Context context, View root, Visitor host, OrderEditorDataHolder model, AccountModelDataHolder accounts) {
    // The validation adapter comes first, ahead of the size, price and expiration editors.
    return new BaseView[] {
      new OrderValidationAdapter(context, root, host, model),
      new OrderSizeView(context, root, host),
      new OrderPriceView(context, root, host),
      new ExpirationEditor(context, root, host, model)
    };
  }

}
