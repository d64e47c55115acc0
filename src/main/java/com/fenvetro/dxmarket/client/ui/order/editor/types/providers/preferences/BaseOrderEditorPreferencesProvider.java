/*
 * Collects the positions feed and the orders feed from the client as the actions every editor type
 * starts with.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionPreferencesProvider;

import java.util.ArrayList;
import java.util.List;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;

public abstract class BaseOrderEditorPreferencesProvider implements OrderEditorActionPreferencesProvider {
  @Override
  public List collectActions(OrderEditorModel ome, PipestoneClient client) {
    // The raw mutable list lets subclasses append more feeds after calling super. The positions
    // feed comes first, then orders.
    List requests = new ArrayList<>();
    requests.add(client.getFeed(AppFeeds.POSITIONS));
    requests.add(client.getFeed(AppFeeds.ORDERS));
    return requests;
  }
}
