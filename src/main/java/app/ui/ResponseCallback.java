/*
 * Source of response events that reports updates, completion, errors and a success model to the
 * listener set through setListener.
 */
package app.ui;

public interface ResponseCallback {
  void setListener(ResponseCallback.Listener listener);

  public interface Listener {
    void onUpdate(ResponseUpdate responseUpdate);

    void onComplete();

    void onError(Throwable exception);

    void onSuccess(Object model);
  }
}
