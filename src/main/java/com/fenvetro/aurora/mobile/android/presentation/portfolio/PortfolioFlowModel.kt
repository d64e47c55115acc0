/*
 * Turns taps on portfolio positions and order groups into navigation `State` values, pushed
 * through one subject and exposed as `state`. Subscribers receive only events emitted after they
 * subscribe, and nothing here emits `Portfolio`.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.SingleOrderData
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PortfolioFlowModel {
    /**
     * A `PublishSubject` keeps no last value, so an event sent while no one is subscribed is lost.
     */
    private val userAction = PublishSubject.create<State>()
    val state: Observable<State> = userAction

    fun openNetPositionDetails(position: AggregatedPositionData) {
        // Two or more underlying positions open the net view; for example, a size of 3 gives
        // `NetPositionDetails`, while a size of 1 falls through to the single position.
        if (position.positions.size > 1) {
            userAction.onNext(
                State.NetPositionDetails(position.accountKey.id, position.code, position.symbol)
            )
        } else {
            // This path expects exactly one position, because `single()` throws for an empty list.
            openPositionDetails(position.positions.single())
        }
    }

    fun openPositionDetails(position: PositionData) {
        userAction.onNext(
            State.PositionDetails(position.accountKey.id, position.code, position.instrument.symbol)
        )
    }

    fun openOrderDetails(orderGroup: OrderGroupData) {
        // This `when` has no `else` branch, so any other `OrderGroupData` subtype emits nothing.
        when (orderGroup) {
            is OcoGroupData -> {
                // Only `order1` supplies the ids and symbol, and `!!` requires it to carry a group
                // id.
                userAction.onNext(
                    State.OcoOrderDetails(
                        orderId = orderGroup.order1.id,
                        orderGroupId = orderGroup.order1.groupId!!,
                        instrumentSymbol = orderGroup.order1.instrument.symbol
                    )
                )
            }
            is SingleOrderData -> {
                // A null group id is passed on as an empty string instead of throwing.
                userAction.onNext(
                    State.OrderDetails(
                        orderId = orderGroup.order.id,
                        orderGroupId = orderGroup.order.groupId ?: "",
                        instrumentSymbol = orderGroup.order.instrument.symbol
                    )
                )
            }
        }
    }

    sealed class State {
        /**
         * `Portfolio` is declared here but never emitted by this class.
         */
        object Portfolio : State()
        data class NetPositionDetails(
            val accountId: Int,
            val code: String,
            val instrumentSymbol: String
        ) : State()

        data class PositionDetails(
            val accountId: Int,
            val code: String,
            val instrumentSymbol: String
        ) : State()

        data class OrderDetails(
            val orderId: String,
            val orderGroupId: String,
            val instrumentSymbol: String
        ) : State()

        data class OcoOrderDetails(
            val orderId: String,
            val orderGroupId: String,
            val instrumentSymbol: String
        ) : State()
    }
}
