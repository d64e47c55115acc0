package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.ui.AppTheme
import androidx.fragment.app.Fragment as BaseFragment
import app.ui.CreateCashOrderContent
import com.fenvetro.aurora.mobile.android.navigation.Destination.CashOrderCreateRoute
import com.fenvetro.aurora.mobile.android.navigation.ScreenContent
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

/**
 * Takes the close callback as a constructor argument, so it is lost if the system recreates the
 * fragment through the default constructor.
 */
class CreateCashOrderFragment(private val onClose: () -> Unit) : BaseFragment() {

    private val viewModel: CreateCashOrderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also {
        // Ties disposal of the composition to the fragment's view lifecycle, so content survives
        // detach while the view still exists.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        it.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        it.setContent {
            // Keyed on the view model, so this runs once per composition of the view rather than
            // on every recomposition. Recreating the view after a back-stack return runs it again
            // with the same arguments.
            LaunchedEffect(viewModel) {
                // OrderEntryTypeEnum.valueOf and OrderExpirationEnum.valueOf throw
                // IllegalArgumentException when the route argument doesn't match a constant name,
                // so the route must store the exact enum names.
                viewModel.input(
                    CreateCashOrderViewModel.Action.InitArguments(
                        symbol = CashOrderCreateRoute.getSymbol(arguments),
                        isSell = !CashOrderCreateRoute.getIsBuy(arguments),
                        orderType = OrderEntryTypeEnum.valueOf(CashOrderCreateRoute.getOrderType(arguments)),
                        price = CashOrderCreateRoute.getPrice(arguments),
                        expirationType = OrderExpirationEnum.valueOf(CashOrderCreateRoute.getExpirationType(arguments))
                    )
                )
            }
            AppTheme {
                ScreenContent(
                    viewModel = viewModel,
                    navigationHandler = {
                        when (it) {
                            CreateCashOrderViewModel.Navigation.Close -> onClose()
                        }
                    }
                ) {
                    CreateCashOrderContent(
                        common = it,
                        input = viewModel.input,
                        contentState = viewModel.content.state,
                    )
                }
            }
        }
    }
}
