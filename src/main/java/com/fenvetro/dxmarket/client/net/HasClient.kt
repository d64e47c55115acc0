/*
 * Marks an object that can hand out a PipestoneClient instance.
 */
package com.fenvetro.dxmarket.client.net

import com.fenvetro.pipestone.client.session.PipestoneClient

interface HasClient {
    val client: PipestoneClient
}
