/*
 * Adapts an ActionPerformer to the Action interface. The performer is built from the factory on
 * first execute and reused afterwards. Each execute registers a callback that maps a performed
 * response to onComplete and a lost one to ResponseLostException, then hands the listener a
 * disposable that unregisters that callback.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.errors.ResponseLostException
import com.fenvetro.pipestone.client.api.actions.ActionCallback
import com.fenvetro.pipestone.client.api.actions.ActionPerformer

class ActionImpl<Req, Resp>(performerFactory: () -> ActionPerformer<Req, Resp>) :
    Action<Req, Resp> {

    /**
     * Lazy initialisation runs the factory once per ActionImpl, at the first execute, not at
     * construction.
     */
    private val performer by lazy(performerFactory)

    override fun execute(request: Req, listener: Action.Listener<Resp>) {
        val actionListener = object : ActionCallback<Req, Resp> {
            override fun performed(request: Req, response: Resp) =
                listener.onComplete(response)

            override fun lost(request: Req) =
                listener.onError(ResponseLostException())
        }
        // onSubscribe is called only after perform returns, so a performer that answers
        // synchronously delivers onComplete or onError before the listener gets its disposable.
        val id = performer.perform(request, actionListener)
        listener.onSubscribe {
            // An IllegalStateException from removeCallback is swallowed, so disposing never throws
            // it to the caller.
            try {
                performer.removeCallback(id, actionListener)
            } catch (e: IllegalStateException) {
                // ignored
            }
        }
    }
}
