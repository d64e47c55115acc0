/*
 * Declares a contract of nine methods. Most take a ClickAction, a Callback or both, and each
 * returns a result, sink, handle or store type whose behaviour is defined by the implementing
 * class.
 */
package app.ui;

public interface OrderDataGateway {
    Object fetch(ClickAction action);

    OptionalResult load(ClickAction action);

    SubscriptionHandle observe(Callback callback);

    CompletionResult observeWith(ClickAction action, Callback callback, Callback errorCallback);

    ResultSink getLatest();

    CompletionResult request(ClickAction action);

    CompletionResult update(ClickAction action, Object value);

    ReadOnlyStore getSnapshot();

    SingleResult subscribe(Callback callback);
}
