package com.fenvetro.dxmarket.client.ui.order.editor.types.providers.preferences;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import app.ui.ModifyPositionModel;

/**
 * Takes the mini chart symbol from the edited position; throws if the model has no position.
 */
public abstract class PositionOrderEditorPreferencesProvider extends MiniChartOrderEditorPreferencesProvider {

  @Override
  public String getSymbol(ModifyPositionModel ome, PipestoneClient client) {
    return ome.getPositionModel().getPosition().getSymbol();
  }
}
