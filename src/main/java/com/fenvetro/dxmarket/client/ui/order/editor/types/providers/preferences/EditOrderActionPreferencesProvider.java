package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;

import app.ui.BaseView;
import app.ui.IdResources;
import app.ui.LayoutIds;
import app.ui.MetricsCardFactory;
import app.ui.ModifyPositionModel;
import app.ui.ModifyPositionModelFactory;
import app.ui.OrderCommonView;
import app.ui.OrderRowViewHolder;
import app.ui.OrderSummaryView;
import app.ui.OrderTitleView;
import app.ui.StringIds;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import app.ui.ViewFactory;
import app.ui.Visitor;

/**
 * Provider for editing an existing order; the mini chart symbol is taken from the current orders
 * feed response.
 */
public class EditOrderActionPreferencesProvider extends MiniChartOrderEditorPreferencesProvider {

  @Override
  public String getSymbol(ModifyPositionModel ome, PipestoneClient client) {
    // Reads whatever the orders feed already holds and does not wait for a response.
    Feed data = client.getFeed(AppFeeds.ORDERS);
    OrderResponseTO response = (OrderResponseTO) data.getData();
    // With no response yet, an empty symbol is returned and the mini chart request is built with
    // it.
    if(response != null) {
      return ModifyPositionModelFactory.fromResponse(response, ome).getInstrument().getSymbol();
    }
    return "";
  }

  @Override
  public int getLabelId() {
    return StringIds.edit_order;
  }

  @Override
  public int getTitleId() {
    return LayoutIds.edit_order;
  }

  @Override
  public int[] getViewIds() {
    return new int[] {IdResources.edit_order_content, IdResources.order_header};
  }

  @Override
  public ViewFactory createController() {
    return new MetricsCardFactory();
  }

  @Override
  public BaseView[] createActions(Context context, View root, Visitor host, OrderEditorDataHolder model, AccountModelDataHolder accounts) {
    // Title and common views come first, followed by summary and row views that also need the
    // screen model or the accounts.
    return new BaseView[] {
      new OrderTitleView(context, root, host),
      new OrderCommonView(context, root, host),
      new OrderSummaryView(context, root, host, model),
      new OrderRowViewHolder(context, root, host, model, accounts)
    };
  }
}
