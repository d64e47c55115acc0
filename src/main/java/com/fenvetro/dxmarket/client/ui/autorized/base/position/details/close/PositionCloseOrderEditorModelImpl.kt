/*
 * Builds a close-position order editor for one position and turns user input into a close request.
 * The first use of any method creates the editor parameters: a modify-position model, a feed for
 * the close action and a position-close entry type. Every later call works on that same model,
 * whether it sets the size, formats the lot size or sends the close.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.model.order.OrderDataFactory
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider
import com.fenvetro.dxmarket.client.transport.ordereditor.OrderEditorActions
import com.fenvetro.dxmarket.client.transport.ordereditor.OrderEditorObservables
import com.fenvetro.dxmarket.client.transport.ordereditor.MessageData
import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.base.BaseClientOrderEditorModel
import com.fenvetro.dxmarket.client.ui.autorized.base.LotSizeFormatter
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.order.editor.configuraion.OrderEditorParams
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import io.reactivex.Observable

class PositionCloseOrderEditorModelImpl(
    private val position: PositionData,
    private val orderDataFactory: OrderDataFactory,
    private val orderFullErrorStringProvider: OrderErrorStringProvider,
    private val orderShortErrorStringProvider: OrderErrorStringProvider,
    private val lotSizeFormatter: LotSizeFormatter,
    private val orderEditorActions: OrderEditorActions,
    private val orderEditorObservables: OrderEditorObservables
) : BaseClientOrderEditorModel(orderEditorObservables), PositionCloseOrderEditorModel {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so access from a single thread is assumed; later
     * calls reuse the model and feed built here.
     */
    override val orderEditorParams: OrderEditorParams by lazy(LazyThreadSafetyMode.NONE) {
        val helper = OrderEditorModelHelper(
            orderDataFactory,
            orderFullErrorStringProvider,
            orderShortErrorStringProvider
        )
        val positionTO = positionFromData(position)
        // The model comes from a PositionTO that holds only the account key, the code and the
        // symbol.
        val model = helper.newModelForModifyPosition(positionTO)
        val oeae = OrderEditorActionEnum.CLOSE_POSITION
        // The feed key is the enum constant name CLOSE_POSITION paired with the instrument symbol.
        val feed = orderEditorObservables.orderEditorFeed(oeae.name, position.instrumentData.symbol)

        val entryType = OrderEntryTypeTO()
        entryType.type = OrderEntryTypeEnum.POSITION_CLOSE

        OrderEditorParams(model, oeae, entryType, feed)
    }

    override fun updateClosePositionSize(positionSize: String): Boolean {
        // The cast assumes the modify-position model carries CloseOrderData, and the Boolean is
        // whatever setQuantity reports for the text.
        return ((orderEditorParams.model.orderData as CloseOrderData).setQuantity(positionSize))
    }


    override fun formattedLotSize(): CharSequence {
        // The lot size message arrives as plain text, without markup ranges.
        return with(orderEditorParams.model.validationDetails.lotSizeMessage) {
            lotSizeFormatter.formatLotSize(MessageData(this, emptyList()))
        }
    }

    override fun closePosition(): Observable<OrderEditorActions.OrderEditorActionState> {
        // Validation runs first, so an invalid order never reaches orderEditorActions.
        return if (orderEditorParams.model.orderData.validate()) {
            // The issue request combines the model context, a template of the order data and the
            // parameters from the holder.
            OrderEditorRequest().apply {
                makeIssueRequest(
                    orderEditorParams.model.context,
                    orderEditorParams.model.orderData.toTemplate(false),
                    orderEditorParams.model.parametersHolder.constructParameters()
                )
            }.let(orderEditorActions::closePosition)
        } else {
            // Without a network call, a single Failure is emitted carrying the quantity validation
            // error wrapped in a StringContainer.
            Observable.just<OrderEditorActions.OrderEditorActionState>(OrderEditorActions.OrderEditorActionState.Failure(StringContainer((orderEditorParams.model.orderData as CloseOrderData).quantityValidationInfo.error)))
        }
    }

    /**
     * All other PositionTO fields keep their defaults.
     */
    private fun positionFromData(position: PositionData): PositionTO {
        return PositionTO().apply {
            accountKey = AccountKeyTO(position.accountId, position.accountCode)
            code = position.code
            instrument = InstrumentTO().apply {
                symbol = position.instrumentData.symbol
            }
        }
    }

}
