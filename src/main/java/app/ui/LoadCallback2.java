/*
 * Declares callbacks for a load starting, succeeding with a Disposable2, or failing with an error.
 */
package app.ui;

public interface LoadCallback2 {
    void onError(Throwable error);

    void onStart();

    void onSuccess(Disposable2 disposable);
}
