/*
 * Ties the close-by screen to the close-by feed and the order editor. onStart sends a request for
 * the data holder's position and binds each response, which fills the header and the list rows and
 * is kept for later. A row tap stores that position's code in the data holder, and that code alone
 * decides whether confirm is enabled. Confirm builds a close request from the kept response and
 * that code, then follows its state.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.extensions.gone
import com.fenvetro.dxmarket.client.extensions.visible
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProviderImpl
import com.fenvetro.dxmarket.client.transport.ordereditor.OrderEditorActions
import com.fenvetro.dxmarket.client.transport.ordereditor.PipestoneOrderEditorActions
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.client.util.PositionDetailsDataHolder
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.PositionCloseByFragmentBinding
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorContextTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByRequestTO
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The close-by screen of the position chosen in the data holder: the position, the opposite
 * positions it can be closed by, and the button that closes it by the one chosen.
 */
class PositionCloseByViewController(
    context: Context?,
    private val router: PositionCloseByRouter,
    private val dataHolder: PositionDetailsDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder,
    private val notifier: Notifier
) : ViewController(context) {

    /**
     * Null until createView runs; every use is a safe call, so calls made earlier do nothing.
     */
    private var binding: PositionCloseByFragmentBinding? = null

    // Draws the position being closed, at the top of the screen
    private var header: PositionCloseByItemViewHolder? = null

    /**
     * The last feed response; closeBy reads its target position and returns without sending while
     * this is still null.
     */
    private var response: PositionCloseByResponseTO? = null

    /**
     * Holds both the feed subscription and any close request in flight, so onStop stops both.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Each row view gets its own item holder, built like the header, and a tap hands that row's
     * position to choose.
     */
    private val adapter = PositionCloseByListView.Adapter(
        { view -> PositionCloseByItemViewHolder(context, view, this, { dataHolder }, { accountModelDataHolder }) },
        { position -> choose(position) }
    )

    override fun createView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.position_close_by_fragment, null)
        val binding = PositionCloseByFragmentBinding.bind(view)
        binding.positionsList.adapter = adapter
        binding.confirmButton.setOnClickListener { closeBy() }
        // The header holder binds against the whole screen view, the same root the list lives in.
        header = PositionCloseByItemViewHolder(context, view, this, { dataHolder }, { accountModelDataHolder })
        this.binding = binding
        return view
    }

    /**
     * Asks the close-by feed for the chosen position each time the screen starts.
     */
    override fun onStart() {
        val feed = app.appScope.clientModel.client.getFeed(AppFeeds.POSITION_CLOSE_BY)
        // The request names the position by the data holder's account, position code and symbol.
        feed.subscribe(PositionCloseByRequestTO().apply {
            accountKey = AccountKeyTO(dataHolder.accountId, "")
            positionCode = dataHolder.positionCode
            symbol = dataHolder.symbol
        })
        // Responses are moved to the main thread because bind touches the header, the adapter and
        // the button.
        subscriptions.add(
            feed.asDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::bind)
        )
        // Runs before any response arrives, so a choice already in the data holder enables the
        // button at once.
        updateConfirm()
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable, so the next onStart can add to it
        // again.
        subscriptions.clear()
    }

    private fun bind(response: PositionCloseByResponseTO) {
        this.response = response
        header?.setDataFromUpdate(response)
        // Only PositionTO entries of the response become rows; elements of any other type are
        // dropped.
        adapter.setItems(response.positions.filterIsInstance<PositionTO>())
        updateConfirm()
    }

    private fun choose(position: PositionTO) {
        // The choice is kept in the data holder, not in the adapter, so every row is redrawn
        // rather than just the tapped one.
        dataHolder.setPositionCloseBy(position.code)
        adapter.notifyDataSetChanged()
        updateConfirm()
    }

    // Close is enabled only while a close-by position is chosen
    private fun updateConfirm() {
        binding?.confirmButton?.isEnabled = dataHolder.positionCloseBy.isNotEmpty()
    }

    /**
     * Closes the position by the chosen one: an order editor request naming the position and the
     * one it is closed by. The screen closes once it is done; a refusal is shown and the screen
     * stays.
     */
    private fun closeBy() {
        val target = response?.targetPosition ?: return
        val request = OrderEditorRequest().apply {
            makeIssueRequest(
                OrderEditorContextTO().apply {
                    // The target's code goes in as protectPositionId and the chosen close-by code
                    // as triggerOrderId; the symbol and the account key also come from the target.
                    protectPositionId = target.code
                    triggerOrderId = dataHolder.positionCloseBy
                },
                template,
                OrderEditorParametersTO().apply {
                    symbol = target.instrument.symbol
                    accountKey = target.accountKey
                }
            )
        }
        val client = app.appScope.clientModel.client
        // Added to subscriptions, so stopping the screen drops the state updates of a close that
        // is still running.
        subscriptions.add(
            PipestoneOrderEditorActions(client, ErrorStringProviderImpl(context.resources))
                .closePosition(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        // Loading covers the screen with the overlay until Failure or Success
                        // hides it.
                        OrderEditorActions.OrderEditorActionState.Loading -> binding?.overlayIndication?.root?.visible()
                        is OrderEditorActions.OrderEditorActionState.Failure -> {
                            binding?.overlayIndication?.root?.gone()
                            // The failure message is resolved against the context for the
                            // notifier, and the screen stays open.
                            notifier.error(state.message.resolve(context).toString())
                        }
                        OrderEditorActions.OrderEditorActionState.Success -> {
                            binding?.overlayIndication?.root?.gone()
                            router.closePositionCloseBy()
                        }
                    }
                }
        )
    }
}
