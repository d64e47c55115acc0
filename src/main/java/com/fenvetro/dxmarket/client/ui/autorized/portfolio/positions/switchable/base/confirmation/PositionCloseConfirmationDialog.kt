/*
 * Shows a bottom-sheet confirmation for closing a position, driven entirely by the exchange's
 * state stream. onViewCreated subscribes update to exchange.state, ties that subscription to the
 * view lifecycle, and wires the close button to dismiss and the confirm button to
 * exchange.confirm(). Each emitted State repaints the sheet: Loading disables confirm and shows
 * the progress indication, and Confirmation fills in the position details and enables confirm
 * again. Dismissed closes the sheet, and Error first reports its message through notifier and then
 * closes it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as bindToLifecycle
import com.fenvetro.dxmarket.client.extensions.gone as hide
import com.fenvetro.dxmarket.client.extensions.visible as show
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.toTextState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide
import com.fenvetro.dxmarket.library.databinding.DialogPositionCloseConfirmationBinding

public class PositionCloseConfirmationDialog(
  private val exchange: PositionCloseConfirmationExchange,
) : BaseDialogFragment() {
  /**
   * The binding is resolved from the view built in onCreateView, so it is usable only while that
   * view exists; update is reached only through the subscription made in onViewCreated.
   */
  private val binding by viewBinding(DialogPositionCloseConfirmationBinding::bind)

  /**
   * This must be assigned before any Error state arrives, because reading an unassigned lateinit
   * property throws UninitializedPropertyAccessException.
   */
  internal lateinit var notifier: Notifier

  private fun update(state: State) {
    with(binding) {
      when (state) {
        State.Loading -> {
          // While the button is disabled, taps cannot call exchange.confirm() again until a
          // Confirmation state enables it.
          confirmButton.text = ""
          confirmButton.isEnabled = false
          indication.show()
        }

        State.Dismissed -> {
          dismiss()
        }

        is State.Confirmation -> {
          confirmationTitle.text = resources.getString(StringIds.close_position_title, state.instrumentName)
          confirmButton.text = resources.getString(StringIds.close_position)
          // This restores the text and enabled flag that Loading cleared, so a Confirmation that
          // follows Loading makes the button usable again.
          confirmButton.isEnabled = true
          indication.hide()

          positionSide.apply(state.positionSide.toTextState())
          positionSize.text = state.positionSize

          positionAveragePrice.text = state.positionAveragePrice

          positionOpenPl.apply(state.positionOpenPl.toTextState())
          positionCode.text = state.positionCode
        }

        is State.Error -> {
          // The message is resolved against the context once and shown as the error's text.
          with(state.message.resolve(requireContext()).toString()) {
            notifier.error(description = this)
            dismiss()
          }
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(LayoutIds.dialog_position_close_confirmation, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The subscription starts here rather than in onCreateView because update reads binding, which
    // needs the inflated view.
    val disposable = exchange.state.subscribe(::update)
    // The view's lifecycle is used rather than the fragment's, so disposal follows the view that
    // binding depends on.
    disposable.bindToLifecycle(viewLifecycleOwner.lifecycle)
    binding.closeConfirmationButton.setOnClickListener {
      dismiss()
    }
    binding.confirmButton.setOnClickListener {
      exchange.confirm()
    }
  }

  sealed class State {

    object Loading : State()

    object Dismissed : State()

    data class Confirmation(
      val instrumentName: String,
      val positionSide: ViewSide,
      val positionSize: CharSequence,
      val positionAveragePrice: CharSequence,
      val positionOpenPl: SideText,
      val positionCode: CharSequence,
    ) : State()

    public data class Error(val message: StringContainer) : State()
  }
}
