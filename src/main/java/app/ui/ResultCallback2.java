/*
 * Single-method callback interface that is handed a PendingTask in onResult.
 */
package app.ui;

public interface ResultCallback2 {
  void onResult(PendingTask task);
}
