/*
 * Lets the user rename a watchlist. Each text change goes to the exchange, and the exchange's
 * validation status is shown in the hint, the input background and the OK button. The view
 * listeners are wired in onViewCreated. onStart subscribes to exchange.state and fills the field
 * with exchange.newName, and onResume sizes the window and raises the keyboard. Confirm and cancel
 * each notify the exchange and then dismiss, so the dialog applies no rename itself.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.utils.showKeyboard
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming.RenameWatchlistExchange.Status
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.RenameWatchlistDialogBinding
import kotlinx.coroutines.launch

/**
 * The exchange is taken through the constructor, so this fragment has no no-argument constructor
 * for the default fragment factory to use.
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
        // The width is 80% of the screen width, truncated to whole pixels; for example, 1080 px
        // gives 864. The height wraps the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The coroutine is launched in lifecycleScope, so it is cancelled if the lifecycle is
        // destroyed before it runs.
        lifecycleScope.launch {
            showKeyboard(binding.editText)
        }
    }

    override fun onStart() {
        super.onStart()

        // Results are observed on the main thread because onStatusChanged changes views. The
        // subscription is disposed on stop, so each start makes only one.
        exchange.state
            .observeOn(Schedulers.mainThread())
            .subscribe(::onStatusChanged)
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // The text watcher is added in onViewCreated, which runs before onStart. Setting the text
        // here therefore also passes exchange.newName back to exchange.onNameChange on every
        // start.
        binding.editText.setText(exchange.newName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okButton.setOnClickListener(::onConfirmClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            // Each change sends the whole current text, not the changed range. A null sequence is
            // skipped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { exchange.onNameChange(it.toString()) }
            }
        })
    }

    private fun onStatusChanged(state: RenameWatchlistExchange.State) {
        // VALID is the only status that enables OK. Each invalid status disables it and shows its
        // own message.
        when (state.status) {
            Status.VALID -> showValid(R.string.rename_watchlist_name_valid)
            Status.INVALID_TOO_SHORT -> showError(R.string.rename_watchlist_name_too_short)
            Status.INVALID_TOO_LONG -> showError(R.string.rename_watchlist_name_too_long)
            Status.INVALID_EXISTED -> showError(R.string.rename_watchlist_name_exists)
        }
    }

    /**
     * Disabling and dimming OK to alpha 0.8 stops an invalid name from being confirmed. showValid
     * resets each property set here.
     */
    private fun showError(@StringRes messageId: Int) {
        binding.okButton.apply {
            isEnabled = false
            setTextColor(requireContext().getColor(R.color.textSecondaryActive))
            alpha = 0.8f
        }
        binding.editHint.apply {
            text = getString(messageId)
            setTextColor(requireContext().getColor(R.color.textSecondaryCritical))
        }
        binding.editContainer.setBackgroundResource(R.drawable.rename_watchlist_input_error)
    }

    private fun showValid(@StringRes messageId: Int) {
        binding.okButton.apply {
            isEnabled = true
            setTextColor(requireContext().getColor(R.color.textActionHighlight))
            alpha = 1.0f
        }
        binding.editHint.apply {
            text = getString(messageId)
            setTextColor(requireContext().getColor(R.color.textAccentSuccess))
        }
        binding.editContainer.setBackgroundResource(R.drawable.rename_watchlist_input_valid)
    }

    /**
     * The exchange is told before dismiss, while the dialog is still attached.
     */
    private fun onConfirmClick(view: View) {
        exchange.onRenameClick()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        exchange.onCancelClick()
        dismiss()
    }
}
