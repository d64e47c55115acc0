package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.AuroraResourceIds
import androidx.fragment.app.Fragment as BaseFragment
import app.ui.LayoutIds
import app.ui.OrderRowModel
import app.ui.PositionCloseBinding
import app.ui.StringIds
import app.ui.StyledText
import app.ui.TextWatcherBase
import app.ui.ToolbarTitle
import app.ui.attach
import app.ui.bindStyledText
import app.ui.bindTo
import app.ui.hide
import app.ui.setup
import app.ui.show
import com.fenvetro.dxmarket.client.ui.common.multiBlock.map

/**
 * Screen for closing a position: renders the states pushed by the exchange and forwards size edits
 * and the close tap back to it.
 */
class PositionCloseFragment(
    private val exchange: PositionCloseView,
    private val onClose: () -> Unit,
) : BaseFragment(LayoutIds.fragmentPositionClose) {

    /**
     * Latest hint from a Content state; shown only while the quantity input has focus, and null
     * until content arrives.
     */
    private var hint: String? = null

    /**
     * Every user edit goes to the size view as a raw string; parsing and validation happen there,
     * not here.
     */
    private val textWatcher: TextWatcher = object : TextWatcherBase() {
        override fun afterTextChanged(s: Editable?) {
            s?.let { exchange.sizeView.setPositionSize(it.toString()) }
        }
    }

    private fun renderSizeState(binding: PositionCloseBinding, state: PositionSizeView.PositionSizeState) {
        binding.quantityInput.value.inputType = state.options.inputType
        binding.quantityInput.value.hint = state.options.hint
        binding.quantityInput.info = state.options.info
        // Only rewrite when the text differs, so a state echoing the user's own input leaves the
        // cursor and selection alone.
        if (binding.quantityInput.value.text.toString() != state.positionSize) {
            // Replace the text without feeding it back through the watcher.
            binding.quantityInput.value.apply {
                removeTextChangedListener(textWatcher)
                setText(state.positionSize)
                addTextChangedListener(textWatcher)
            }
        }
    }

    private fun renderErrors(binding: PositionCloseBinding, event: PositionCloseView.CloseEvent) {
        when (event) {
            PositionCloseView.CloseEvent.NoError -> {
                binding.quantityInput.errorState = false
                binding.quantityInput.errorText = null
            }

            is PositionCloseView.CloseEvent.Error -> {
                binding.quantityInput.errorState = true
                binding.quantityInput.errorText = StyledText.Builder().append(event.errorText).build().toErrorText()
            }
        }
    }

    /**
     * Parts are joined with the default ", " separator; a part that resolves to null becomes an
     * empty string rather than "null".
     */
    private fun StyledText.toErrorText(): String = parts.joinToString { pair ->
        when (val part = pair.first) {
            is StyledText.Part.Plain -> part.text
            is StyledText.Part.Resource -> getString(part.resId)
            is StyledText.Part.Container -> part.container.read(ResourceTextProvider(this@PositionCloseFragment))
        } ?: ""
    }

    private fun renderCloseState(binding: PositionCloseBinding, state: PositionCloseView.CloseViewState) {
        when (state) {
            // Idle hides only the indication and Loading hides only the content, so each leaves
            // the other view as it was; Content shows both.
            PositionCloseView.CloseViewState.Idle -> {
                binding.defaultIndication.hide()
            }

            PositionCloseView.CloseViewState.Loading -> {
                binding.contentLayout.root.hide()
            }

            is PositionCloseView.CloseViewState.Content -> {
                binding.defaultIndication.show()
                binding.contentLayout.root.show()

                binding.marginImpactValue.bindStyledText(state.margin)
                binding.positionQuantityView.value.text = state.positionQuantity
                hint = state.hint
            }
        }
    }

    private fun renderBlocks(binding: PositionCloseBinding, model: OrderRowModel) {
        binding.blocksView.blocks = model.map()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = PositionCloseBinding.bind(view)

        binding.quantityInput.value.addTextChangedListener(textWatcher)

        binding.closeButton.setOnClickListener {
            exchange.close()
        }

        binding.quantityInput.value.setHintTextColor(
            ContextCompat.getColor(requireContext(), AuroraResourceIds.inputHintColor)
        )

        // Focus loss clears the hint text, since takeIf yields null when hasFocus is false.
        binding.quantityInput.setOnFocusChangeListener { _, hasFocus ->
            binding.hintView.text = hint.takeIf { hasFocus }
        }

        // Each subscription is tied to the view lifecycle, so it ends when the view is destroyed
        // and the fragment instance can be reused.
        exchange.errors.subscribe { renderErrors(binding, it) }.bindTo(viewLifecycleOwner.lifecycle)
        binding.navigationBinder.bind(exchange.navigator).bindTo(viewLifecycleOwner.lifecycle)
        exchange.state.subscribe { renderCloseState(binding, it) }.bindTo(viewLifecycleOwner.lifecycle)
        exchange.panel.state.subscribe { renderBlocks(binding, it) }.bindTo(viewLifecycleOwner.lifecycle)
        exchange.sizeView.state.subscribe { renderSizeState(binding, it) }.bindTo(viewLifecycleOwner.lifecycle)

        binding.positionCloseToolbar
            .setup(ToolbarTitle(getString(StringIds.positionCloseTitle))) {
                onClose()
            }
            .attach(binding.bottomContainer)
    }
}
