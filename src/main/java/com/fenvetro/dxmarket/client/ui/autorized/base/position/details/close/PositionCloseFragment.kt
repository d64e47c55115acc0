/*
 * Shows the form for closing a position and relays the user's input to a PositionCloseExchange.
 * Edits in the quantity field go to the size exchange, whose state is rendered back into the
 * field. The exchange's error, close-state, title and size streams each drive one render method,
 * and the confirm button asks the exchange to close. The hint held in the fragment is written when
 * Content arrives and read by the focus listener.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment as BaseFragment
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.ToolbarAction as ToolbarTitle
import app.ui.applyElevation as attach
import app.ui.navigationAction as setup
import com.fenvetro.dxmarket.client.ui.autorized.base.TitleContent
import com.fenvetro.dxmarket.library.databinding.FragmentPositionCloseBinding as PositionCloseBinding
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarHideValidationMessage
import com.fenvetro.dxmarket.client.ui.misc.textview.TextViewState
import com.fenvetro.dxmarket.client.extensions.apply
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as bindTo
import com.fenvetro.dxmarket.client.extensions.gone as hide
import com.fenvetro.dxmarket.client.extensions.visible as show
import com.fenvetro.dxmarket.client.ui.common.multiBlock.toState

class PositionCloseFragment(
    private val exchange: PositionCloseExchange,
    private val onClose: () -> Unit,
) : BaseFragment(LayoutIds.fragment_position_close) {

    /**
     * Null until the first Content state, so focusing the field before then leaves the hint bar
     * empty.
     */
    private var hint: String? = null

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Sends the whole current text on every edit and ignores a null Editable.
        override fun afterTextChanged(s: Editable?) {
            s?.let { exchange.positionSizeExchange.updateSize(it.toString()) }
        }
    }

    private fun renderSizeState(binding: PositionCloseBinding, state: PositionCloseSizeExchange.State) {
        binding.positionCloseQuantity.value.inputType = state.options.inputType
        binding.positionCloseQuantity.value.hint = state.options.hint
        binding.positionCloseQuantity.value.setHintTextColor(
            ContextCompat.getColor(requireContext(), state.options.hintColor)
        )
        binding.positionCloseQuantity.setInfo(state.options.lotSize)
        // Comparing first means a state that echoes the user's own typing leaves the field alone,
        // so the cursor is not reset.
        if (binding.positionCloseQuantity.value.text.toString() != state.positionSize) {
            // Replace the text without feeding it back through the watcher.
            binding.positionCloseQuantity.value.apply {
                removeTextChangedListener(textWatcher)
                setText(state.positionSize)
                addTextChangedListener(textWatcher)
            }
        }
    }

    private fun renderErrors(binding: PositionCloseBinding, event: MessageDisplayer.Message) {
        // A when takes the first matching branch, so the hide-validation case is checked before
        // the general snackbar case. Any other message leaves the field's error as it was.
        when (event) {
            is SnackbarHideValidationMessage -> {
                binding.positionCloseQuantity.errorState = false
                binding.positionCloseQuantity.errorText = null
            }

            is MessageDisplayer.Message.SnackbarMessage -> {
                binding.positionCloseQuantity.errorState = true
                binding.positionCloseQuantity.errorText = event.text.toErrorText()
            }

            else -> {}
        }
    }

    /**
     * Joins the parts with joinToString's default ", " separator and ignores each pair's second
     * value. For example, Chars "Too small" followed by a Resource gives "Too small, " plus that
     * string. A part that yields null adds an empty string.
     */
    private fun TextViewState.toErrorText(): String = textBuilder.joinToString { pair ->
        when (val part = pair.first) {
            is TextViewState.TextType.Chars -> part.charSequence
            is TextViewState.TextType.Resource -> getString(part.resId)
            is TextViewState.TextType.ResourceContainer -> part.container.read(ResourceTextProvider(this@PositionCloseFragment))
        } ?: ""
    }

    private fun renderCloseState(binding: PositionCloseBinding, state: PositionCloseExchange.State) {
        when (state) {
            // OverlayLoading shows only the overlay and Loading hides only the content, so each
            // leaves the other view as it was; Content shows the content without indication.
            PositionCloseExchange.State.OverlayLoading -> {
                binding.overlayIndication.root.show()
            }

            PositionCloseExchange.State.Loading -> {
                binding.closePositionScrollView.hide()
            }

            is PositionCloseExchange.State.Content -> {
                binding.defaultIndication.hide()
                binding.overlayIndication.root.hide()
                binding.closePositionScrollView.show()

                binding.marginImpactValue.apply(state.margin)
                binding.partialCloseLabel.text = state.positionQuantity
                // Stores the hint only; if the field already has focus, the hint bar keeps its old
                // text until focus changes.
                hint = state.hint
            }
        }
    }

    private fun renderBlocks(binding: PositionCloseBinding, model: TitleContent) {
        binding.positionCloseHeader.update(model.toState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = PositionCloseBinding.bind(view)

        // The watcher is attached before the size stream is subscribed, so renderSizeState must
        // detach it around setText.
        binding.positionCloseQuantity.value.addTextChangedListener(textWatcher)

        binding.confirmButton.setOnClickListener {
            exchange.closePosition()
        }

        // Shows the stored hint while the field has focus and sets null when focus leaves.
        binding.positionCloseQuantity.setOnFocusChangeListener { _, hasFocus ->
            binding.hintBar.text = hint.takeIf { hasFocus }
        }

        // Each subscription is passed to bindTo with the view lifecycle, so it follows the view
        // rather than the fragment.
        exchange.error.subscribe { renderErrors(binding, it) }.bindTo(viewLifecycleOwner.lifecycle)
        binding.detailsChartHeader.setupBindings(exchange.detailsChartHeaderExchange).bindTo(viewLifecycleOwner.lifecycle)
        exchange.state.subscribe { renderCloseState(binding, it) }.bindTo(viewLifecycleOwner.lifecycle)
        exchange.positionDetailsTitleExchange.state.subscribe { renderBlocks(binding, it) }.bindTo(viewLifecycleOwner.lifecycle)
        exchange.positionSizeExchange.state.subscribe { renderSizeState(binding, it) }.bindTo(viewLifecycleOwner.lifecycle)

        // The toolbar's navigation action calls onClose, and the toolbar is then attached to the
        // bottom container.
        binding.positionCloseToolbar
            .setup(ToolbarTitle(getString(StringIds.positionCloseTitle))) {
                onClose()
            }
            .attach(binding.bottomContainer)
    }
}
