package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ui.Schedulers
import app.ui.color
import app.ui.disposeWith
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.utils.showKeyboard
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming.RenameWatchlistExchange.Status
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.RenameWatchlistDialogBinding
import kotlinx.coroutines.launch

/**
 * The dialog only shows and forwards input; name validation and saving are left to the exchange.
 */
class RenameWatchlistDialog(private val exchange: RenameWatchlistExchange) : DialogFragment() {

    private val binding by viewBinding(RenameWatchlistDialogBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.rename_watchlist_dialog, container, false)

    override fun onResume() {
        super.onResume()
        // Sets the width to 80% of the screen width, so 1080 px gives 864 px. The height wraps the
        // content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The keyboard request runs in the fragment's lifecycle scope, so it is cancelled if the
        // dialog is destroyed first.
        lifecycleScope.launch {
            binding.editText.showKeyboard()
        }
    }

    override fun onStart() {
        super.onStart()

        // Results are observed on the main thread because onStatusChanged changes views. The
        // subscription is disposed with the view lifecycle.
        exchange.state
            .observeOn(Schedulers.main())
            .subscribe(::onStatusChanged)
            .disposeWith(viewLifecycleOwner.lifecycle)

        // The text watcher is added in onViewCreated, before this runs. Setting the text here
        // sends the current name through onNameChanged, so the starting name is validated too.
        binding.editText.setText(exchange.currentName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is skipped, so the exchange only receives real text.
                s?.let { exchange.onNameChanged(it.toString()) }
            }
        })
    }

    /**
     * Each status sets both the message and whether confirming is allowed.
     */
    private fun onStatusChanged(state: RenameWatchlistExchange.State) {
        when (state.status) {
            Status.VALID -> showValid(R.string.rename_watchlist_name_valid)
            Status.INVALID_TOO_SHORT -> showError(R.string.rename_watchlist_name_too_short)
            Status.INVALID_TOO_LONG -> showError(R.string.rename_watchlist_name_too_long)
            Status.INVALID_EXISTED -> showError(R.string.rename_watchlist_name_exists)
        }
    }

    /**
     * Turning off the confirm button means save cannot be reached while the name fails validation.
     */
    private fun showError(@StringRes messageId: Int) {
        binding.confirmButton.apply {
            isEnabled = false
            setTextColor(color(R.color.textSecondaryActive))
            alpha = 0.8f
        }
        binding.errorText.apply {
            text = getString(messageId)
            setTextColor(color(R.color.textSecondaryCritical))
        }
        binding.container.setBackgroundResource(R.drawable.rename_watchlist_input_error)
    }

    /**
     * This resets every property that showError changes, so the two states can follow each other
     * in any order.
     */
    private fun showValid(@StringRes messageId: Int) {
        binding.confirmButton.apply {
            isEnabled = true
            setTextColor(color(R.color.textActionHighlight))
            alpha = 1.0f
        }
        binding.errorText.apply {
            text = getString(messageId)
            setTextColor(color(R.color.textAccentSuccess))
        }
        binding.container.setBackgroundResource(R.drawable.rename_watchlist_input_valid)
    }

    /**
     * The name is saved before the dialog closes.
     */
    private fun onConfirmClick(view: View) {
        exchange.save()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        exchange.cancel()
        dismiss()
    }
}
