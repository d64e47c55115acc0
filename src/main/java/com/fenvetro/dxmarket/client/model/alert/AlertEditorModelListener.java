package com.fenvetro.dxmarket.client.model.alert;

/**
 * Listener interface for AlertEditorModel.
 *
 */
public interface AlertEditorModelListener {
  /**
   * Called after each notifying setter; it carries no detail, so listeners re-read the whole
   * model.
   */
  void dataChanged();
}
