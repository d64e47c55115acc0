/*
 * Adds a mini chart feed to the base actions. The chart feed is fetched from the client,
 * subscribed with a one-symbol request for the symbol the subclass supplies, and appended after
 * the positions and orders feeds.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds;

import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO;
import com.fenvetro.pipestone.api.util.StringListTO;

import java.util.List;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.pipestone.client.api.feeds.Feed;

public abstract class MiniChartOrderEditorPreferencesProvider extends BaseOrderEditorPreferencesProvider {

  /**
   * Only looks up the mini chart details feed; no subscription is made here.
   */
  public static Feed getChartHandle(PipestoneClient client) {
    return client.getFeed(AppFeeds.MINI_CHART_DETAILS);
  }

  /**
   * Wraps the symbol in a one-element string list request, subscribes the feed with it, and
   * returns that same feed so it can go straight into the action list.
   */
  public static Feed setMiniChartSymbol(Feed handle, String symbol) {
    StringListTO to = new StringListTO(1);
    to.add(symbol);
    MiniChartRequestTO request = new MiniChartRequestTO(to);
    handle.subscribe(request);
    return handle;
  }

  @Override
  public List collectActions(OrderEditorModel ome, PipestoneClient client) {
    List requests = super.collectActions(ome, client);
    // getSymbol runs on every collection, so the subscribed symbol follows the model's current
    // parameters.
    requests.add(setMiniChartSymbol(getChartHandle(client), getSymbol(ome, client)));
    return requests;
  }

  public abstract String getSymbol(OrderEditorModel ome, PipestoneClient client);
}
