/*
 * Shows a long-duration Material snackbar whose default view is made transparent and padded, with
 * a custom inflated layout inserted to carry the message text and an optional action button. When
 * an action is present, its label is resolved from a string resource and tapping it runs the
 * action's callback and then dismisses the snackbar.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import android.util.TypedValue
import com.fenvetro.dxmarket.library.databinding.CustomSnackbarBinding as SnackbarBinding

class AllWatchlistSnackbarImpl(private val rootView: View) : AllWatchlistSnackbar {

    private val context = rootView.context

    @SuppressLint("RestrictedApi")
    override fun showMessage(message: AllWatchlistSnackbar.Message) {
        // The snackbar's own text is left empty because the visible text comes from the custom
        // binding.
        val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG)
        val binding = createBinding()
        binding.textView.text = message.message

        val button = message.action
        if (button != null) {
            binding.actionButtonContainer.isVisible = true
            // The action's name is treated as a string resource id and resolved through the
            // context.
            binding.actionButtonText.text = context.getString(button.name)
            binding.actionButtonContainer.setOnClickListener {
                onActionClicked(button, snackbar, it)
            }
        }

        val layout = snackbar.view as Snackbar.SnackbarLayout
        // Converts the 8dp padding to pixels for this display, so at a density of 2.0 it becomes
        // 16px, with any fraction truncated by toInt.
        val paddingDisplacement = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, layout.context.resources.displayMetrics).toInt()
        layout.setBackgroundColor(Color.TRANSPARENT)
        layout.setPadding(
            paddingDisplacement,
            TOP_PADDING,
            paddingDisplacement,
            paddingDisplacement
        )
        // Index 0 places the custom layout ahead of the snackbar's default children.
        layout.addView((binding.root), 0)

        snackbar.show()
    }

    private fun onActionClicked(
        action: AllWatchlistSnackbar.Action,
        snackbar: Snackbar,
        it: View?
    ) {
        // The callback runs before the dismiss.
        action.callback()
        snackbar.dismiss()
    }

    private fun createBinding(): SnackbarBinding {
        val inflater = LayoutInflater.from(context)
        return SnackbarBinding.inflate(inflater)
    }

    private companion object {
        const val PADDING_DP = 8f
        const val TOP_PADDING = 0
    }
}
