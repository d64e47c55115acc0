/*
 * Sends close-position and close-all requests for the selected account through the Pipestone
 * client and turns the resulting action states into PositionActionState values for the UI. Both
 * public methods wait for the first present account and build a request carrying its key. They
 * then map the performer's stream: in-progress becomes Loading, a performed response is judged by
 * processResponse, and a lost action becomes a no-connection Failure.
 */
package com.fenvetro.dxmarket.client.transport.positions

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.extensions.ActionState
import com.fenvetro.dxmarket.client.extensions.filterPresent
import com.fenvetro.dxmarket.client.extensions.performAsObservable
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProvider
import com.fenvetro.dxmarket.client.transport.positions.PositionsActions.PositionActionState
import com.fenvetro.dxmarket.client.ui.autorized.base.SelectedAccountModel
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionActionProvider
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionRequestTO
import com.fenvetro.mobile.dxplatform.api.position.ClosePositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionProvider
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionRequestTO
import com.fenvetro.mobile.dxplatform.api.position.closeall.CloseAllPositionResponseTO
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.session.PipestoneClient
import io.reactivex.Observable

/**
 * The account model decides which account is targeted, and the error provider turns server errors
 * into message text.
 */
class PipestonePositionsActions(private val client: PipestoneClient,
                                private val accountModel: SelectedAccountModel,
                                private val errorStringProvider: ErrorStringProvider) : PositionsActions {

    /**
     * Emits Loading while the request runs, then Success or Failure. Because of take(1), a later
     * account switch is ignored and cannot resend the close for another account. If no account is
     * ever present, nothing is emitted.
     */
    override fun closePosition(positionSymbol: String, positionCode: String): Observable<PositionActionState> =
            accountModel.account
                    .filterPresent()
                    .take(1)
                    .flatMap { account ->
                        client.getPerformer(ClosePositionActionProvider.INSTANCE)
                                .performAsObservable(ClosePositionRequestTO().apply { setAccountKey(AccountKeyTO(account.key.id, account.key.code)); setSymbol(positionSymbol); setPositionCode(positionCode) })
                                .map { actionState ->
                                    when (actionState) {
                                        is ActionState.InProgress -> PositionActionState.Loading

                                        is ActionState.Performed<*, *> -> {
                                            // Relies on the ClosePositionActionProvider performer
                                            // yielding a ClosePositionResponseTO; any other
                                            // response type makes this cast throw
                                            // ClassCastException.
                                            val response = actionState.response as ClosePositionResponseTO
                                            return@map processResponse(response.errorTO)
                                        }

                                        is ActionState.Lost -> PositionActionState.Failure(
                                                StringContainer(R.string.no_connection))
                                    }
                                }
                    }

    /**
     * Follows the same flow as closePosition, but the request carries only the account key and no
     * symbol or position code.
     */
    override fun closeAllPositions(): Observable<PositionActionState> =
            accountModel.account
                    .filterPresent()
                    .take(1)
                    .flatMap { account ->
                        client.getPerformer(CloseAllPositionProvider.INSTANCE)
                                .performAsObservable(CloseAllPositionRequestTO().apply { setAccountKey(AccountKeyTO(account.key.id, account.key.code)) })
                                .map { actionState ->
                                    when (actionState) {
                                        is ActionState.InProgress -> PositionActionState.Loading

                                        is ActionState.Performed<*, *> -> {
                                            // Relies on the CloseAllPositionProvider performer
                                            // yielding a CloseAllPositionResponseTO, otherwise the
                                            // cast throws.
                                            val response = actionState.response as CloseAllPositionResponseTO
                                            return@map processResponse(response.errorTO)
                                        }

                                        is ActionState.Lost -> PositionActionState.Failure(
                                                StringContainer(R.string.no_connection))
                                    }
                                }
                    }

    /**
     * Maps any error other than ErrorTO.DEFAULT to a user-facing Failure and anything else to
     * Success.
     */
    private fun processResponse(error: ErrorTO): PositionActionState {
        // Compared with ErrorTO.DEFAULT rather than checked for null, so the response must always
        // carry an error object.
        return if (error != ErrorTO.DEFAULT) {
            // The error object is passed unchanged to the provider, and the returned text is
            // wrapped for display.
            PositionActionState.Failure(StringContainer(errorStringProvider.getErrorMessage(error)))
        } else {
            // Reached only when the error equals the DEFAULT marker, which is treated as no error.
            PositionActionState.Success
        }
    }

}
