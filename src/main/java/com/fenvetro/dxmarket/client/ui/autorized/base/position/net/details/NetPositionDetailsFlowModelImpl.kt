/*
 * Runs the net position details flow by merging two sources. Each positions-loaded event maps to
 * net details for the identifiers given to the constructor, and openPositionDetails pushes
 * single-position details with the identifiers passed in.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details

import com.fenvetro.dxmarket.client.transport.positions.PositionsObservables
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowModel.State

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NetPositionDetailsFlowModelImpl(
        accountId: Int,
        code: String,
        instrumentSymbol: String,
        positionsObservables: PositionsObservables
) : NetPositionDetailsFlowModel {

    private val userAction: PublishSubject<State> = PublishSubject.create()

    private val stateFromFeed: Observable<State> =
            positionsObservables.positionsLoadedObservable()
                    .map<State> {
                        // Each loaded event yields an equal data-class value, so
                        // distinctUntilChanged passes only the first one to each subscriber.
                        State.NetPositionDetails(accountId, code, instrumentSymbol)
                    }
                    .distinctUntilChanged()

    override fun openPositionDetails(accountId: Int, code: String, instrumentSymbol: String) {
        userAction.onNext(State.PositionDetails(accountId, code, instrumentSymbol))
    }

    /**
     * Requests made before anything subscribes are lost, because the subject does not buffer.
     */
    override val state: Observable<State> = Observable.merge(userAction, stateFromFeed)
}
