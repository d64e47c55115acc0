/*
 * Backs the client model directly with a PipeFactory, keeping no state of its own. Each property
 * is a getter, so every read asks the factory again. Reading connectionStateFlow twice builds two
 * separate observables from pipes.connection().
 */
package com.fenvetro.dxmarket.client.net

import com.fenvetro.aurora.mobile.pipes.ConnectionState
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.rx.toObservable
import com.fenvetro.pipestone.client.session.PipestoneClient
import io.reactivex.Observable

class PipestoneClientModelImpl(
    private val pipes: PipeFactory,
) : PipestoneClientModel {

    override val connectionStateFlow: Observable<ConnectionState>
        get() = pipes.connection().toObservable()

    override val connectionState: ConnectionState
        get() = pipes.state()

    override val client: PipestoneClient
        get() = pipes.client
}
