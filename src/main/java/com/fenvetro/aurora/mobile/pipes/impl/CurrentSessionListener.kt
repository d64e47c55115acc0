/*
 * Remembers the session passed to the most recent connect so it can be read later. Disconnects are
 * ignored, so currentSession keeps returning the last connected session, or null if that connect
 * supplied none, until the next connect replaces it.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.pipestone.client.network.parameters.ConnectionSpec
import com.fenvetro.pipestone.client.session.ClientListener
import com.fenvetro.pipestone.client.session.Session
import java.util.concurrent.atomic.AtomicReference

class CurrentSessionListener : ClientListener.Template() {

    private val currentSession = AtomicReference<Session?>(null)

    fun currentSession(): Session? = currentSession.get()

    override fun onConnected(session: Session?, spec: ConnectionSpec?) {
        currentSession.set(session)
    }

    override fun onDisconnected(session: Session?, spec: ConnectionSpec?) = Unit
}
