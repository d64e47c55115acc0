/*
 * Preferences for editing an existing order. A mini chart feed is added to the base positions and
 * orders feeds, and a modify-order view holder layout provider is created.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.pipestone.client.session.PipestoneClient;
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.ModifyOrderViewHolderLayoutProvider;
import com.fenvetro.dxmarket.client.ui.order.editor.types.providers.view.OrderEditorViewHolderLayoutProvider;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.pipestone.client.api.feeds.Feed;
import com.fenvetro.dxmarket.library.R;

public class EditOrderActionPreferencesProvider extends MiniChartOrderEditorPreferencesProvider {

  @Override
  public String getSymbol(OrderEditorModel ome, PipestoneClient client) {
    // The orders feed's last response is only tested for null. Once any response exists, the
    // symbol comes from the model's constructed parameters; before that the mini chart is
    // subscribed with an empty symbol.
    Feed data = client.getFeed(AppFeeds.ORDERS);
    OrderResponseTO response = (OrderResponseTO) data.getLastResponse();
    if(response != null) {
      return ome.getParametersHolder().constructParameters().getSymbol();
    }
    return "";
  }

  @Override
  public int getLabelId() {
    return R.string.edit_order;
  }

  @Override
  public int getTitleId() {
    return R.string.edit_order;
  }

  @Override
  public int[] getViewIds() {
    // Lists the edit-order content view, then the order header.
    return new int[] {R.id.edit_order_content, R.id.order_header};
  }

  @Override
  public OrderEditorViewHolderLayoutProvider createController() {
    return new ModifyOrderViewHolderLayoutProvider();
  }
}
