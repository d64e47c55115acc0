/*
 * Navigation hooks to open a position's details or close net details.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base

interface NetPositionDetailsFragmentRouter {

    fun openPositionDetails(accountId: Int, code: String, instrumentSymbol: String)

    fun closeNetPositionDetails()
}
