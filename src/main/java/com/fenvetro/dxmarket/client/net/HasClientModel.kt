/*
 * Lets an implementer provide only a clientModel, since client is then read through it on each
 * access.
 */
package com.fenvetro.dxmarket.client.net

import com.fenvetro.pipestone.client.session.PipestoneClient

interface HasClientModel : HasClient {
    val clientModel: PipestoneClientModel
    override val client: PipestoneClient
        get() = clientModel.client
}
