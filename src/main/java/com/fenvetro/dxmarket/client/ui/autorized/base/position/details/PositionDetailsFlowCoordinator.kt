/*
 * Declares navigation for the position details flow: the details and close-by screens take an
 * account id, position code and symbol, while the close, modify and selector steps take nothing.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

interface PositionDetailsFlowCoordinator {

    fun openPositionDetailsScreen(
        accountId: Int,
        positionCode: String,
        symbol: String
    )

    fun openPositionCloseSelector()

    fun openPositionCloseByScreen(
        accountId: Int,
        positionCode: String,
        symbol: String
    )

    fun openPositionCloseScreen()

    fun openModifyPositionScreen()

    fun closePositionDetailsFlow()

}
