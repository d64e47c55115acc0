/*
 * Drives the close-confirmation dialog by merging two state sources. Each emitted position becomes
 * a Confirmation state. Each confirm() call closes the most recently replayed position and maps
 * the close action's progress to Loading, Error or Dismissed. Both sources read the same shared
 * position stream.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation

import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.transport.positions.PositionsActions
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.formatPositionSize
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.toViewSide

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PositionCloseConfirmationExchangeImpl(
    positionItemObservable: Observable<PositionData>,
    private val closePosition: (String, String) -> Observable<PositionsActions.PositionActionState>
) : PositionCloseConfirmationExchange {

    /**
     * Carries confirm() taps. As a PublishSubject it keeps no taps, so a confirm made while state
     * has no subscriber is lost.
     */
    private val closeAction = PublishSubject.create<Boolean>()

    // Keeps the latest position so a confirmation can close it without resubscribing upstream
    private val hotPositionItemObservable = positionItemObservable.replay(1).autoConnect()

    /**
     * With switchMap, a second confirm during a running close drops the first close stream and
     * starts a new one. take(1) closes only the position cached at tap time.
     */
    override val state: Observable<PositionCloseConfirmationDialog.State> =
        Observable.merge(
            hotPositionItemObservable.map(this::prepareState),
            closeAction
                .switchMap { hotPositionItemObservable.take(1) }
                .switchMap { position -> closePosition(position.instrumentData.symbol, position.code) }
                .map {
                    // Failure passes its message to Error, and Success dismisses the dialog.
                    when (it) {
                        PositionsActions.PositionActionState.Loading -> PositionCloseConfirmationDialog.State.Loading
                        is PositionsActions.PositionActionState.Failure -> PositionCloseConfirmationDialog.State.Error(it.message)
                        PositionsActions.PositionActionState.Success -> PositionCloseConfirmationDialog.State.Dismissed
                    }
                }
        )

    override fun confirm() {
        closeAction.onNext(true)
    }

    /**
     * Runs for every upstream position, so the dialog text follows live updates such as a changing
     * floating P/L.
     */
    private fun prepareState(position: PositionData) =
        PositionCloseConfirmationDialog.State.Confirmation(
            instrumentName = position.instrumentData.name,
            positionSide = position.side.toViewSide(),
            positionSize = formatPositionSize(position.size),
            positionAveragePrice = position.price.toString(),
            positionOpenPl = SideText.createDashGuardedFrom(position.fpl),
            positionCode = "ID ${position.code}"
        )
}
