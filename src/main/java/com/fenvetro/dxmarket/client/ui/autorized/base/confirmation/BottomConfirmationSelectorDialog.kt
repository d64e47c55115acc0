/*
 * Shows a bottom sheet whose list is filled from a selection stream. When the view is created, the
 * adapter built by the subclass is attached to the list, and each emission from the exchange
 * replaces its items. The subscription is disposed when the view lifecycle is destroyed. The
 * action button only dismisses the sheet, and every start sets the sheet's peek height from the
 * screen height.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DialogBottomSelectorBinding

/**
 * Base bottom sheet that hosts a [ConfirmationAdapter] fed by a [ConfirmationView] exchange.
 *
 * Subclasses provide the concrete adapter implementation via [createAdapter].
 */
abstract class BottomConfirmationSelectorDialog(
    private val exchange: ConfirmationView
) : BottomSheetDialogFragment() {

    protected val binding by viewBinding(DialogBottomSelectorBinding::bind)

    abstract fun createAdapter(): ConfirmationAdapter<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_bottom_selector, container, false)
    }

    override fun onStart() {
        super.onStart()
        applyPeekHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = createAdapter()
        binding.confirmationList.adapter = adapter
        exchange.observeSelection()
            .subscribe {
                // createAdapter returns a star-projected type that cannot accept items, so it is
                // cast to the ConfirmationItem type to allow calling setItems.
                @Suppress("UNCHECKED_CAST")
                (adapter as ConfirmationAdapter<ConfirmationViewHolder.ConfirmationItem>).setItems(it)
            }
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)

        binding.actionButton.setOnClickListener { dismiss() }
    }

    private fun applyPeekHeight() {
        // If there is no dialog or no sheet view, the peek height is left unchanged.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // This is 80% of the screen height; for example, a 2000 px screen gives a peek of 1600 px.
        val peekHeight = (requireActivity().resources.displayMetrics.heightPixels * 0.8).toInt()
        BottomSheetBehavior.from(sheet).setPeekHeight(peekHeight)
    }
}
