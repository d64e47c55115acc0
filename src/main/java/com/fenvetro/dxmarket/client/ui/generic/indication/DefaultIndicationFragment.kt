/*
 * Shows an indication message with an optional progress spinner inside a fragment, driven by a
 * stream of indication events, and sets up the fragment's toolbar. On start it binds the content
 * views and maps each event to its indication type. It then redraws the text and progress for each
 * one, with the subscription tied to the view lifecycle.
 */
package com.fenvetro.dxmarket.client.ui.generic.indication

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration as DisplayItem
import com.fenvetro.dxmarket.client.ui.generic.toolbar.NoToolbarConfiguration as EmptyDisplayItem
import com.fenvetro.dxmarket.library.databinding.IndicationContentBinding
import io.reactivex.Observable
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as bindTo
import com.fenvetro.dxmarket.client.extensions.asVisibility
import app.ui.configure
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DefaultIndicationLayoutBinding

/**
 * The toolbar falls back to a no-toolbar configuration when none is given.
 */
class DefaultIndicationFragment(
    private val indicationEvent: Observable<IndicationEvent>,
    private val toolbarConfiguration: DisplayItem = EmptyDisplayItem()
) : Fragment(R.layout.default_indication_layout) {
    private val binding by viewBinding(DefaultIndicationLayoutBinding::bind)

    override fun onStart() {
        super.onStart()
        // The content views are looked up under the same layout root as the main binding.
        val indicationBinding = IndicationContentBinding.bind(binding.root)
        indicationEvent.map { it.indicationType }
            .subscribe { bindIndication(indicationBinding, it) }
            .bindTo(viewLifecycleOwner.lifecycle)
        binding.defaultIndicationToolbar.configure(toolbarConfiguration)
    }
    companion object {
        /**
         * This is kept out of the instance, so it touches only the binding passed in.
         */
        private fun bindIndication(bind: IndicationContentBinding, indication: IndicationType) {
            bind.defaultIndicationViewMessage.text = indication.getMessage(bind.root.resources)
            bind.defaultIndicationViewProgress.visibility = indication.isShowProgress.asVisibility()
        }
    }
}
