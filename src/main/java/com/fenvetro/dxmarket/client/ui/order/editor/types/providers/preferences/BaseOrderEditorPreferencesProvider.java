package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionPreferencesProvider;

import java.util.ArrayList;
import java.util.List;

import app.ui.ApiClient;
import app.ui.ModifyPositionModel;

/**
 * Base provider whose actions always subscribe to the positions and orders feeds.
 */
public abstract class BaseOrderEditorPreferencesProvider implements OrderEditorActionPreferencesProvider {
  @Override
  public List collectActions(ModifyPositionModel ome, ApiClient client) {
    List requests = new ArrayList<>();
    requests.add(client.getFeed(AppFeeds.POSITIONS));
    requests.add(client.getFeed(AppFeeds.ORDERS));
    return requests;
  }
}
