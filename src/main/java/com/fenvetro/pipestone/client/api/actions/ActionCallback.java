package com.fenvetro.pipestone.client.api.actions;

/**
 * User handle for results of some server action performed with {@link ActionPerformer#perform(X, ActionCallback)}.
 * All action are parametrized by X as request and Y as response.
 */
public interface ActionCallback<X, Y> {
    /**
     * Called when an action performed with some result.
     * @param request initial action request data.
     * @param response result of performing.
     */
    void performed(X request, Y response);

    /**
     * Called when an action cannot be performed.
     * @param request initial action request data.
     */
    void lost(X request);
}
