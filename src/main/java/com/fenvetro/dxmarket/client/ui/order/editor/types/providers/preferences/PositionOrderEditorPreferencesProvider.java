/*
 * Takes the mini chart symbol for position editors straight from the editor model's constructed
 * parameters, with no check on any feed response.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;

public abstract class PositionOrderEditorPreferencesProvider extends MiniChartOrderEditorPreferencesProvider {

  @Override
  public String getSymbol(OrderEditorModel ome, PipestoneClient client) {
    return ome.getParametersHolder().constructParameters().getSymbol();
  }
}
