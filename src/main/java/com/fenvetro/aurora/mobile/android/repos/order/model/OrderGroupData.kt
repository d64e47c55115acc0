/*
 * Common parcelable shape for groups of orders, exposed through orders.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import android.os.Parcelable

sealed interface OrderGroupData : Parcelable {
    val orders: List<OrderData>
}
