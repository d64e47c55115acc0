/*
 * Callback contract: subscribe attaches an Observer to an untyped source, and the Observer
 * receives an error, a Disposable4 or values.
 */
package app.ui;

public interface Subscriber {

    interface Observer {
        void onError(Throwable throwable);

        void onSuccess(Disposable4 disposable);

        void onValue(Object value);
    }

    void subscribe(Object observable, Observer observer);
}
