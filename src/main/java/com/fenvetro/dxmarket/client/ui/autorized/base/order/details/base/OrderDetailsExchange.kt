/*
 * Defines the contract for an order details screen. Screen state arrives as a stream of
 * OrderDetailsScreenState values, and error text arrives as a separate stream. The modify and
 * cancel actions go back as plain calls that return nothing.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState
import io.reactivex.Observable

interface OrderDetailsExchange {

    sealed class OrderDetailsScreenState {
        data class OverlayLoading(
            val isOverlaySet: Boolean,
        ) : OrderDetailsScreenState()

        /**
         * Unlike SingleOrderContent, this case also carries an expiration string and an
         * OcoOrderIdStates value that holds two ids and two statuses.
         */
        data class OcoOrderContent(
            val isEditable: Boolean,
            val ocoExpirationValue: String,
            val ocoOrderIdStates: OcoOrderDetailsExchange.OcoOrderIdStates,
            val listOfCardContentState: List<CardContentState>,
        ) : OrderDetailsScreenState()

        data class SingleOrderContent(
            val isEditable: Boolean,
            val listOfCardContentState: List<CardContentState>,
        ) : OrderDetailsScreenState()
    }

    val orderScreenStateObservable: Observable<OrderDetailsScreenState>
    val notificationErrorContent: Observable<StringContainer>
    val detailsChartHeader: DetailsChartHeaderExchange

    fun modifyOrder()
    fun cancelOrder()

}
