/*
 * Callback contract for a load, covering its start, data, result handle and error.
 */
package app.ui;

public interface LoadCallback {
    void onData(Object obj);

    void onError(Throwable th);

    void onResult(CancelHandle handle);

    void onStarted();
}
