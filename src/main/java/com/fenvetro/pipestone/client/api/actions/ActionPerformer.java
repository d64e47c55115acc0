package com.fenvetro.pipestone.client.api.actions;

/**
 * Component used to perform specific action without subscription.
 */
public interface ActionPerformer<X, Y> {

    /**
     * Performs some action with result data.
     * Once response received from a server, it will be delivered to a <code>callback</code>.
     * @param request request fields with data.
     * @param callback the callback that will be notified once action will be performed.
     * @return id which may be used to wait an action via {@link #awaitResult(ActionId, ActionCallback)} method or
     * to remove its callback via {@link #removeCallback(ActionId, ActionCallback)}.
     */
    ActionId perform(X request, ActionCallback<X, Y> callback);

    /**
     * Call this method to remove callback for some action id.
     * @param id handle to some action.
     * @param callback callback that was applied for this action.
     */
    void removeCallback(ActionId id, ActionCallback<X, Y> callback);

    /**
     * Awaits result of the action with callback passed as argument.
     * @param actionId action to be awaited.
     * @param callback callback that was applied for this action.
     * @return whether result was awaited.
     */
    boolean awaitResult(ActionId actionId, ActionCallback<X, Y> callback);
}
