/*
 * Exposes a client together with a stream of connection states and the current state.
 */
package com.fenvetro.dxmarket.client.net

import com.fenvetro.aurora.mobile.pipes.ConnectionState
import io.reactivex.Observable

interface PipestoneClientModel : HasClient {
    val connectionStateFlow: Observable<ConnectionState>
    val connectionState: ConnectionState
}
