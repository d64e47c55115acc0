/*
 * Bundles what an order editor is opened with: the required editor model and action, plus an
 * optional starting entry type, a request/response feed and a config strategy factory, each null
 * unless given.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.configuraion

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.pipestone.client.api.feeds.Feed

class OrderEditorParams(
    val model: OrderEditorModel,
    val action: OrderEditorActionEnum,
    val initialOrderEntryType: OrderEntryTypeTO? = null,
    val feed: Feed<OrderEditorRequest, OrderEditorResponse>? = null,
    val orderConfigStrategyFactory: OrderConfigStrategyFactory? = null
)
