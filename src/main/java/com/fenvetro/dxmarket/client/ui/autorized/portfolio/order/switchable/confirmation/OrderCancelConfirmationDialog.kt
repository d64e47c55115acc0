/*
 * Shows a bottom sheet that asks the user to confirm cancelling one order or an OCO pair, driven
 * entirely by the state stream of OrderCancelConfirmationExchange. The dialog subscribes once its
 * view exists, renders each State, and sends confirm taps back to the exchange; the exchange then
 * answers with new states. The Loading state locks the confirm button, confirmation states fill
 * one or two description rows, and Closed or Error dismiss the sheet, with Error first raising a
 * notification. The subscription lives only as long as the view lifecycle.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.extensions.exhaustive
import com.fenvetro.dxmarket.client.extensions.gone as hide
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as attachTo
import com.fenvetro.dxmarket.client.extensions.visible as show
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState as StyledText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.library.databinding.DialogOrderCancelConfirmationBinding

@StabilityInferred(parameters = 0)
class OrderCancelConfirmationDialog(
    private val exchange: OrderCancelConfirmationExchange,
) : BottomSheetDialogFragment() {

    /**
     * Loading and Closed carry no data; Error carries a resource-backed message; the two
     * confirmation states carry the instrument name for the title plus styled text for one or two
     * orders.
     */
    sealed class State {
        object Loading : State()
        data class Error(val message: StringContainer) : State()

        data class Confirmation(val instrumentName: String, val order: StyledText) : State()

        data class OcoConfirmation(
            val instrumentName: String,
            val order1: StyledText,
            val order2: StyledText
        ) : State()

        object Closed : State()
    }

    /**
     * Must be set before an Error state can arrive, since update reads it only in that branch.
     */
    lateinit var notifier: Notifier

    val binding: DialogOrderCancelConfirmationBinding by viewBinding(DialogOrderCancelConfirmationBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.dialog_order_cancel_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is disposed with the view lifecycle, not the fragment's, so a recreated
        // view subscribes afresh without leaking the old one.
        exchange.getState().subscribe { update(it) }.attachTo(viewLifecycleOwner.lifecycle)
        binding.closeConfirmationButton.setOnClickListener { dismiss() }
        // Confirming does not dismiss here; the dialog waits for the exchange to emit Closed or
        // Error.
        binding.confirmButton.setOnClickListener { exchange.confirm() }
    }

    private fun update(state: State) {
        // Calling exhaustive on the result makes the when an expression, so the compiler requires
        // a branch for every State subtype.
        when (state) {
            // Clearing the text and disabling the button blocks repeated confirm taps while the
            // progress indication is shown.
            State.Loading -> {
                binding.confirmButton.text = ""
                binding.confirmButton.isEnabled = false
                binding.indication.show()
            }

            State.Closed -> {
                dismiss()
            }

            is State.Confirmation -> {
                binding.confirmButton.isEnabled = true
                binding.indication.hide()
                binding.description1.show()
                // A single order uses only the first row, so the second row is hidden in case an
                // earlier OCO state had shown it.
                binding.description2.hide()
                binding.confirmationTitle.text = resources.getString(StringIds.cancel_order_title, state.instrumentName)
                binding.description1.apply(state.order)
            }

            is State.OcoConfirmation -> {
                binding.confirmButton.isEnabled = true
                binding.indication.hide()
                binding.description1.show()
                // An OCO pair fills both rows, first order on top and second below.
                binding.description2.show()
                binding.confirmationTitle.text = resources.getString(StringIds.cancel_order_title, state.instrumentName)
                binding.description1.apply(state.order1)
                binding.description2.apply(state.order2)
            }

            is State.Error -> {
                // The StringContainer is resolved against the context here because the notifier
                // takes a plain string.
                val message = state.message.resolve(requireContext()).toString()
                // The message text also serves as the notification key, so two errors with the
                // same wording share one key.
                notifier.error(message, key = message)
                dismiss()
            }
        }.exhaustive()
    }
}
