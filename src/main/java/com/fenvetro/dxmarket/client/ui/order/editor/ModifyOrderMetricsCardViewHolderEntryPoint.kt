/*
 * Declares one accessor through which callers obtain the orders repository.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo

interface ModifyOrderMetricsCardViewHolderEntryPoint {

    fun ordersRepo(): OrdersRepo
}
