/*
 * Hosts the accounts screen in a fragment through a ComposeView. The view model comes from the
 * fragment's own scope. Results are handled by navigating with the fragment's NavController, and
 * content is drawn only once a state exists.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.GeneratedHiltFragment
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The account selector: the accounts screen content over [AccountsViewModel]; choosing an account
 * makes it the current one and closes the selector, a balance click opens the account details.
 */
@AndroidEntryPoint
class AccountSelectorFragment : GeneratedHiltFragment() {

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Scoped to this fragment, so it lives and is cleared with the fragment, not with the
     * activity.
     */
    private val viewModel: AccountsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it follows
            // the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AuroraTheme {
                    // A balances result opens the account details through the generated navigation
                    // directions. Every other result, such as a chosen account, just pops the
                    // selector off the back stack.
                    Screen(viewModel, resultHandler = { result ->
                        when (result) {
                            is AccountsViewModel.Result.ShowAccountBalances ->
                                findNavController().navigate(AccountSelectorFragmentDirections.openAccountDetails())
                            else -> findNavController().popBackStack()
                        }
                    }) { state ->
                        if (state != null) AccountsContent(state as ScreenViewModel.State<*>, onAction = viewModel.onAction)
                    }
                }
            }
        }
    }
}
