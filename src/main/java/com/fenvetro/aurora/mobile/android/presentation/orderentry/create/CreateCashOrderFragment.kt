/*
 * Hosts the cash-order creation screen as a Compose view inside a fragment. On first composition
 * it turns the navigation route's arguments into an Arguments action for the view model. It then
 * renders the screen through ScreenContent with a handler that maps Navigation.Close to the close
 * callback. The view model is scoped to this fragment and survives configuration changes.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute.CashOrderCreateRoute
import com.fenvetro.aurora.mobile.android.navigation.ScreenContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view.CreateCashOrderContent
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

/**
 * Takes the close callback as a constructor argument or, when built by a fragment factory with no
 * arguments, through [onClose]; it is lost if the system recreates the fragment.
 */
@AndroidEntryPoint
class CreateCashOrderFragment() : Hilt_CreateCashOrderFragment() {

    /**
     * Defaults to a no-op, so a Close navigation does nothing until a caller assigns a callback.
     */
    var onClose: () -> Unit = {}

    constructor(onClose: () -> Unit) : this() {
        this.onClose = onClose
    }

    private val viewModel: CreateCashOrderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches, so it lives exactly as long as the fragment's view.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        it.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        it.setContent {
            // Runs when the composition starts; a new view built after returning from the back
            // stack sends the arguments again to the same view model.
            LaunchedEffect(viewModel) {
                // OrderEntryTypeEnum.fromName and OrderExpirationEnum.fromName give an unknown
                // instance when the route argument doesn't match a constant name, so the route must
                // store the exact enum names.
                with(CashOrderCreateRoute) {
                    viewModel.onAction(
                        CreateCashOrderViewModel.Action.Arguments(
                            symbol = arguments.symbol,
                            isSell = !arguments.isBuy,
                            orderType = OrderEntryTypeEnum.fromName(arguments.orderType),
                            orderPrice = arguments.price,
                            orderExpiration = OrderExpirationEnum.fromName(arguments.expirationType)
                        )
                    )
                }
            }
            AuroraTheme {
                ScreenContent(
                    viewModel = viewModel,
                    actions = {
                        when (it) {
                            CreateCashOrderViewModel.Navigation.Close -> onClose()
                        }
                    }
                ) {
                    // Generic arguments are erased at runtime, so only the outer State type is
                    // checked; the suppression silences the warning for the Data parameter.
                    @Suppress("UNCHECKED_CAST")
                    CreateCashOrderContent(
                        state = it as ScreenViewModel.State<CreateCashOrderViewModel.Data>,
                        onAction = viewModel.onAction,
                        effects = viewModel.effects.receiveAsFlow(),
                    )
                }
            }
        }
    }
}
