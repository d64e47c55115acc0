/*
 * Hosts the modify screen in a ComposeView. The first composition sends the order id from the
 * navigation arguments to the view model, and ScreenContent then renders the view model's state
 * through ModifyCashOrderContent and maps navigation, with Back popping the nav stack. The view
 * model comes from viewModels, which the Hilt base class routes through Hilt's factory.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenvetro.aurora.mobile.android.navigation.ScreenContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view.ModifyCashOrderContent
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The modify-cash-order screen of the order details flow: the order id comes from the navigation
 * arguments ([ModifyCashOrderFragmentArgs]), and going back leaves through the flow's nav controller.
 */
@AndroidEntryPoint
class ModifyCashOrderFragment : Hilt_ModifyCashOrderFragment() {

    private val viewModel: ModifyCashOrderViewModel by viewModels()

    private val args: ModifyCashOrderFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also {
        // Disposes the composition together with the fragment's view lifecycle, so a view rebuilt
        // from the back stack starts a new composition.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        it.setContent {
            // The view model opens the order once; a second Arguments input is ignored there.
            LaunchedEffect(viewModel) {
                // Keyed on viewModel, the effect runs once per composition rather than on every
                // recomposition.
                viewModel.onAction(ModifyCashOrderViewModel.Input.Arguments(args.orderId))
            }
            AuroraTheme {
                ScreenContent(
                    viewModel = viewModel,
                    actions = {
                        when (it) {
                            ModifyCashOrderViewModel.Navigation.Back -> findNavController().navigateUp()
                        }
                    }
                ) {
                    // The cast is unchecked: it assumes ScreenContent passes this view model's
                    // state. receiveAsFlow lets each effect reach only one collector.
                    @Suppress("UNCHECKED_CAST")
                    ModifyCashOrderContent(
                        dataState = it as ScreenViewModel.State<ModifyCashOrderViewModel.Data>,
                        onAction = viewModel.onAction,
                        effects = viewModel.effects.receiveAsFlow(),
                    )
                }
            }
        }
    }
}
