/*
 * Contract for starting post-login work and leaving the signed-in flow.
 */
package com.fenvetro.dxmarket.client.ui.autorized.main

interface AuthorizedFlowModel {
    fun onPostLogin()
    fun exit()
}
