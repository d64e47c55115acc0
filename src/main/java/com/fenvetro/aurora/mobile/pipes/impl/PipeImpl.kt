/*
 * Turns a duplex into a one-way pipe that sends a fixed initial request each time a listener
 * subscribes.
 */
package com.fenvetro.aurora.mobile.pipes.impl

import com.fenvetro.aurora.mobile.pipes.Duplex
import com.fenvetro.aurora.mobile.pipes.Pipe

/**
 * Implementation of a Pipe.
 *
 * @see Pipe
 *
 */
class PipeImpl<Req, Resp>(
    private val duplex: Duplex<Req, Resp>,
    private val initial: Req,
) : Pipe<Resp> {

    override fun subscribe(listener: Pipe.Listener<Resp>) {
        with(duplex) {
            subscribe(listener)
            // Sending comes after subscribing because DuplexImpl only holds a feed once it has a
            // subscriber.
            send(initial)
        }
    }
}
