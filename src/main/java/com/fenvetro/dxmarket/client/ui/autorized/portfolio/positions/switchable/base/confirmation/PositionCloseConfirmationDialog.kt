package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseDialogFragment
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.bindStyledText
import app.ui.bindToLifecycle
import app.ui.exhaustive
import app.ui.hide
import app.ui.show
import app.ui.styledSide
import app.ui.styledValue
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide
import com.fenvetro.dxmarket.library.databinding.DialogPositionCloseConfirmationBinding

/**
 * Renders the close-position flow driven by the states of `exchange`; the close button only asks
 * `exchange` to close and never dismisses the dialog itself.
 */
public class PositionCloseConfirmationDialog(
  private val exchange: CloseConfirmation,
) : BaseDialogFragment() {
  private val binding by viewBinding(DialogPositionCloseConfirmationBinding::bind)

  /**
   * Must be assigned before an Error state arrives, or reading it throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var notifier: Notifier

  private fun update(state: State) {
    with(binding) {
      when (state) {
        State.Loading -> {
          // While loading, the button is emptied and disabled so a second close request cannot be
          // sent until a new Confirmation state re-enables it.
          positionCloseButton.text = ""
          positionCloseButton.isEnabled = false
          indication.show()
        }

        State.Dismissed -> {
          dismiss()
        }

        is State.Confirmation -> {
          positionInstrumentHeader.title.text = resources.getString(StringIds.close_position_title, state.instrumentName)
          positionCloseButton.text = resources.getString(StringIds.close_position)
          positionCloseButton.isEnabled = true
          indication.hide()

          positionSide.bindStyledText(state.positionSide.styledSide())
          positionSide.text = state.positionSize

          positionAveragePriceText.text = state.positionAveragePrice

          positionOpenPl.bindStyledText(state.positionOpenPl.styledValue())
          positionIdValue.text = state.positionCode
        }

        is State.Error -> {
          // The message is resolved against the context once and used both as the shown text and
          // as its accessibility description.
          with(state.message.resolve(requireContext()).toString()) {
            notifier.showError(this, contentDescription = this)
            dismiss()
          }
        }
      }.exhaustive
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(LayoutIds.dialog_position_close_confirmation, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Subscribed in onViewCreated and bound to the view lifecycle, so no update touches `binding`
    // after the view is destroyed.
    val disposable = exchange.state.subscribe(::update)
    disposable.bindToLifecycle(viewLifecycleOwner.lifecycle)
    binding.positionInstrumentHeader.closeButton.setOnClickListener {
      dismiss()
    }
    binding.positionCloseButton.setOnClickListener {
      exchange.close()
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
