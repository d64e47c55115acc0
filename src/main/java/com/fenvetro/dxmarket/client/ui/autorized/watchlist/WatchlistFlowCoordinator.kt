/*
 * Coordinator for the watchlist tab that hosts FullWatchlistCoordinator as its only child and
 * turns both child events and watchlist model actions into navigation. Child events reach
 * dispatchFullWatchlistEvent through the EventConsumer given to the child, and it forwards each
 * one as a call on the watchlist model from the shared scope. From onStart the model's state
 * stream is run through handleEvent, which calls the constructor callbacks or navigates inside
 * this tab's graph. The scope is closed in onDestroy.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist

import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.SingleChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import app.ui.EventConsumer
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import com.fenvetro.dxmarket.library.WatchlistFlowDirections as WatchlistDirections
import app.ui.WatchlistScope
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler as backPressedCallback
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistModel.WatchlistAction
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.FullWatchlistCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.FullWatchlistScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.WatchlistActions
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo

class WatchlistFlowCoordinator(
    val scope: WatchlistScope,
    val openSymbolDetails: (String) -> Unit,
    val openAddInstrument: () -> Unit,
    val openAccountDetails: () -> Unit,
    val openAllWatchlists: (FragmentNavigator.Extras?) -> Unit,
    val openEditWatchlist: (WatchlistScreenData) -> Unit,
    val openCreateWatchlist: (FragmentNavigator.Extras?) -> Unit,
) : SingleChildCoordinator<FullWatchlistCoordinator>() {
    // Set by WatchlistFlowCoordinator_MembersInjector.
    lateinit var prefs: SettingsRepo

    // The tab's graph: the full watchlist (FullWatchlistCoordinator) is its start destination.
    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(R.xml.watchlist_flow)
    /**
     * Back presses are handled lazily through onBackPressed, so this graph's navController decides
     * between leaving the app and popping a screen.
     */
    override val backButtonCallback: Lazy<OnBackPressedCallback> = lazy { backPressedCallback { onBackPressed() } }

    /**
     * Only FullWatchlistCoordinator gets constructor arguments here; any other class name falls
     * back to the default reflective no-argument instantiation. ComposedCoordinator sets it before
     * the saved child fragments are recreated, so they get their arguments too.
     */
    override val fragmentFactory: Lazy<SingleChildFF<FullWatchlistCoordinator>> = lazy { object : SingleChildFF<FullWatchlistCoordinator>() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
            // The same scope object fills all four scope slots of InitialData. requireContext
            // throws unless this coordinator is attached when the factory creates the child.
            FullWatchlistCoordinator::class.java.name -> FullWatchlistCoordinator(
                FullWatchlistScope.InitialData(
                    scope,
                    scope,
                    scope,
                    scope,
                    requireContext()
                ),
                EventConsumer(this@WatchlistFlowCoordinator::dispatchFullWatchlistEvent)
            )

            else -> super.instantiate(classLoader, className)
        }
    } }

    /**
     * super.onDestroy runs first, and only then is the scope closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.close()
    }

    override fun onStart() {
        super.onStart()
        // handleEvent is used inside map only for its side effects, and the value it returns is
        // dropped by the empty subscribe. The subscription is tied to the view lifecycle through
        // disposeOnStop, so it is set up again on each onStart.
        scope.getWatchlistModel().state.map(::handleEvent)
            .observeOn(Schedulers.mainThread())
            .subscribe()
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    /**
     * Returns Any because the branches yield different types: the callbacks return Unit, and
     * navigate returns whatever it returns.
     */
    private fun handleEvent(action: WatchlistAction): Any = when (action) {
        is WatchlistAction.Close -> view
            ?.findViewById<CardView?>(R.id.cardView)
            ?.let {
                // openAllWatchlists returns Unit, which is never null, so the elvis fallback to
                // null extras runs only when there is no view or no cardView. When the card
                // exists, it is passed as a shared element under the transitionName string.
                openAllWatchlists(
                    FragmentNavigatorExtras(it to getString(R.string.transitionName))
                )
            } ?: openAllWatchlists(null)

        is WatchlistAction.Refresh -> navigate(DXDirections.DXDirection(WatchlistDirections.openWatchlist()))
        is WatchlistAction.Back -> openAddInstrument()
        is WatchlistAction.CreateWatchlist -> openCreateWatchlist(null)
        is WatchlistAction.EditWatchlist -> openEditWatchlist(action.watchlist)
        is WatchlistAction.InstrumentDetails -> openSymbolDetails(action.symbol)
        else -> Unit
    }

    private fun onBackPressed() {
        // On the start destination, the task is moved to the background instead of popping the
        // graph. That leaves the activity alive rather than finishing it, and moveTaskToBack(true)
        // does this even if the activity is not the task root.
        if (navController.currentDestination?.id == R.id.watchlistDestination) {
            activity?.moveTaskToBack(true)
        } else {
            navController.navigateUp()
        }
    }

    /**
     * Every event subtype maps to exactly one model call; no event triggers navigation directly
     * from here.
     */
    private fun dispatchFullWatchlistEvent(event: WatchlistActions.Event) {
        when (event) {
            is WatchlistActions.Event.AddWatchlistEvent -> scope.getWatchlistModel().createWatchlist()
            is WatchlistActions.Event.SearchEvent -> scope.getWatchlistModel().closeScreen()
            is WatchlistActions.Event.SettingsEvent -> scope.getWatchlistModel().goBack()
            is WatchlistActions.Event.InstrumentDetailsEvent -> scope.getWatchlistModel()
                .openInstrumentDetails(event.symbol)

            is WatchlistActions.Event.EditWatchlistEvent -> scope.getWatchlistModel()
                .editWatchlist(event.watchlist)
        }
    }
}
