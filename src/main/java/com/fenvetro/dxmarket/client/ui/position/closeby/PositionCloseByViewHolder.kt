/*
 * Binds the close-by response to the screen: the instrument description, the list of candidate
 * positions, and the amount for the position the details holder marks as selected. bindResponse
 * keeps the response and fills the list. A change event for the position_details key refreshes the
 * title, the list, the amount and the close button. The close button builds the confirmation
 * dialog once and asks its host to show it; confirming dispatches a CloseByPositionEvent.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ui.AmountFormatter
import app.ui.BaseView
import app.ui.BundleXmlUtil
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import app.ui.Flows
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.ui.ListUtils
import app.ui.PositionDetailsDataHolder
import app.ui.ScreenEvent
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.UIEventProcessor
import app.ui.Visitor
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.CloseByConfirmation
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.PositionCloseByConfirmationDialog
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent
import com.fenvetro.dxmarket.client.ui.order.editor.event.ShowDialogFragmentEvent
import com.fenvetro.dxmarket.client.ui.position.closeby.confirmation.CloseByPositionEvent
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO
import app.ui.OO0

class PositionCloseByViewHolder(
    context: Context?,
    view: View,
    visitor: Visitor?,
    private val dataHolder: PositionDetailsDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder
) : BaseView<PositionCloseByResponseTO>(context, view, visitor) {

    private val titleView = view.findViewById<TextView>(IdResources.title)
    private val balanceView = view.findViewById<TextView>(IdResources.profitLossAmount)

    private val positionsList = view.findViewById<PositionCloseByListView>(IdResources.positionsList)
    private val instrumentView = view.findViewById<TextView>(IdResources.instrumentDescription)

    private val closeButton = view.findViewById<Button>(IdResources.closeButton)
    private var confirmationDialog: PositionCloseByConfirmationDialog? = null

    /**
     * Null until bindResponse runs; while it is null, the amount shows as zero.
     */
    private var response: PositionCloseByResponseTO? = null

    private val eventProcessor: UIEventProcessor = object : DefaultUIEventProcessor() {

        // Events for other keys return false, so visit passes them to the base view.
        override fun processDataHolderChanged(event: DataHolderChangedEvent): Boolean {
            return if ("position_details" == event.key) {
                titleView.setText(StringIds.closeByPositionTitle)
                positionsList.adapter.notifyDataSetChanged()
                updateDetailsText()
                // The button is enabled only while a close-by position code is selected.
                closeButton.isEnabled = dataHolder.positionCloseBy.isNotEmpty()
                true
            } else {
                false
            }
        }
    }

    init {
        positionsList.performer.register(this)
        dataHolder.addObserver(this)

        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (confirmationDialog == null) {
                    // The dialog is built on the first click and reused afterwards, so the feed
                    // flow is captured only then; if there is no close-by entry in the snapshot, a
                    // fallback is used. Inside the object, this is the click listener, which
                    // becomes the event source.
                    val confirmation = CloseByConfirmation(
                        dataHolder,
                        dataModel.snapshot
                            ?.get(AppFeeds.POSITION_CLOSE_BY)
                            ?.let {
                                Flows.observe(it)
                            }
                            ?: OO0.C(),
                        { confirmCloseBy(this) }
                    )

                    confirmationDialog = PositionCloseByConfirmationDialog(confirmation)
                }
                // This view does not show the dialog itself; a handler of ShowDialogFragmentEvent,
                // such as the fragments' onEvent, does.
                observerRegistry.dispatch(ShowDialogFragmentEvent(this, confirmationDialog!!))
            }
        })
    }

    private fun confirmCloseBy(source: View.OnClickListener) {
        // Reads from the current feed snapshot rather than the response field; if there is no
        // close-by data, nothing is dispatched.
        val response = dataModel.snapshot
            ?.get(AppFeeds.POSITION_CLOSE_BY)
            ?.data as PositionCloseByResponseTO?

        if (response != null) {
            // Falls back to an empty position when the selected one is not in the response
            val closeByPosition = response.positions.firstOrNull {
                it.code == dataHolder.positionCloseBy
            } ?: PositionTO.DEFAULT
            observerRegistry.dispatch(CloseByPositionEvent(source, response.position, closeByPosition))
        }
    }

    private fun updateDetailsText() {
        val response = response

        if (response != null) {
            // Positions and amounts are matched by index: if the selected code is the second
            // position, amounts.getLong(1) is shown.
            for ((i, p) in response.positions.withIndex()) {
                if (p.code == dataHolder.positionCloseBy) {
                    val amount = response.amounts.getLong(i)
                    balanceView.text = AmountFormatter.format(
                        context, amount, "",
                        " ${getCurrencyCode(p)}"
                    )

                    return
                }
            }
        }

        // Reached when no response is bound or when no position matches the selected code.
        balanceView.text = BundleXmlUtil.formatDecimal(0L)
    }

    /**
     * Any missing link in the lookup gives an empty code, so the amount ends with just a space.
     */
    private fun getCurrencyCode(position: PositionTO) =
        accountModelDataHolder.accountLookup
            ?.getAccountTO(position.account.id)
            ?.currency
            ?.currencyCode
            .orEmpty()

    override fun visit(event: ScreenEvent): Boolean {
        return event.process(eventProcessor) || super.visit(event)
    }

    override fun bindResponse(response: PositionCloseByResponseTO?) {
        this.response = response
        instrumentView.text = response?.position?.instrument?.description

        positionsList.adapter.setItems(ListUtils.asList(response?.positions))

        updateDetailsText()
    }

    /**
     * Any update that is not a PositionCloseByResponseTO becomes null.
     */
    override fun setDataFromUpdate(data: Any?) =
        data as? PositionCloseByResponseTO
}
