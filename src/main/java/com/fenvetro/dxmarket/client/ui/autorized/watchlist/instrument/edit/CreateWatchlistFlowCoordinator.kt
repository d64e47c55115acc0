/*
 * Runs a two-screen flow for creating a watchlist: one screen for the watchlist itself and one for
 * adding instruments, inside the instrument_add_nav_graph navigation graph. A single flow scope
 * supplies both screens' dependencies and the navigator they share. It is built lazily from the
 * initial data and the route arguments. The add-instrument screen's callback and the back handler
 * change only the navigator's state, and onStart turns each state into a navigation direction on
 * the main thread. The fragment factory, the back callback and the scope are all lazy, so none of
 * them exists before its first use.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import com.fenvetro.dxmarket.library.EditWatchlistDirections as CreateWatchlistDirections
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditWatchlistFlowModel as CreateWatchlistNavigator
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.TwoChildCoordinator
import com.fenvetro.dxmarket.library.R
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler as createBackPressedCallback
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.extensions.dxDirection as toInsertDirections
import com.fenvetro.dxmarket.client.extensions.dxSingleInstanceDirection as toReplaceDirections
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.CreateWatchlistFragment

/**
 * onClose is captured by the back callback and also handed to the watchlist screen, so either of
 * them can end the flow.
 */
internal class CreateWatchlistFlowCoordinator(
    initial: CreateWatchlistFlowScope.InitialData,
    onClose: () -> Unit,
) : TwoChildCoordinator<CreateWatchlistFragment, AddInstrumentFragment>() {

    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(R.xml.instrument_add_nav_graph)
    override val backButtonCallback: Lazy<OnBackPressedCallback> = lazy { createBackCallback(onClose) }
    override val fragmentFactory: Lazy<TwoChildFF<CreateWatchlistFragment, AddInstrumentFragment>> = lazy { createFragmentFactory(onClose) }
    /**
     * Built on first read from the arguments present at that moment. The fragment factory, the
     * back callback and the onStart subscription all use this one instance, so they share one
     * navigator.
     */
    val flowScope: CreateWatchlistFlowScope by lazy { createFlowScope(initial) }

    override fun onStart() {
        super.onStart()
        // Subscribed again on every start and disposed on stop, so no navigation runs while
        // stopped. AddInstruments maps through toInsertDirections and EditInstruments through
        // toReplaceDirections, so the two states navigate in different ways.
        flowScope.navigator.state
            .map { state ->
                when (state) {
                    CreateWatchlistNavigator.State.AddInstruments -> CreateWatchlistDirections.openAddInstrument().toInsertDirections()
                    CreateWatchlistNavigator.State.EditInstruments -> CreateWatchlistDirections.openEditWatchlist().toReplaceDirections()
                }
            }
            .observeOn(Schedulers.mainThread())
            .subscribe(::navigate)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    companion object {
        /**
         * A missing name becomes an empty string. The type is matched to an enum constant by
         * exact, case-sensitive name. The name is also the key the scope's models use for this
         * watchlist.
         */
        private fun CreateWatchlistFlowCoordinator.createFlowScope(initial: CreateWatchlistFlowScope.InitialData): CreateWatchlistFlowScope {
            val route = Routes.Main.Watchlists.CreateWatchlist
            // A type the route does not name is a new watchlist's: new watchlists are private.
            return CreateWatchlistFlowScope(
                initialData = initial,
                watchlistScreenData = WatchlistScreenData(
                    route.nameOf(arguments).orEmpty(),
                    route.isActive(arguments),
                    WatchlistType.values().firstOrNull { it.name == route.typeOf(arguments) } ?: WatchlistType.PRIVATE,
                    route.idOf(arguments),
                )
            )
        }

        private fun CreateWatchlistFlowCoordinator.createFragmentFactory(onClose: () -> Unit): TwoChildFF<CreateWatchlistFragment, AddInstrumentFragment> {
            // Taken here because inside the anonymous factory below, javaClass would name the
            // factory's own class rather than the coordinator, and the exception reports the
            // coordinator as the host.
            val hostClass = javaClass
            return object : TwoChildFF<CreateWatchlistFragment, AddInstrumentFragment>() {
                /**
                 * Matches on the fully qualified class name. Dependencies are read from the flow
                 * scope when each fragment is made, and the add-instrument screen's callback moves
                 * the navigator back to the edit state.
                 */
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                    CreateWatchlistFragment::class.java.name ->
                        CreateWatchlistFragment(flowScope.createWatchlistExchange, onClose)
                    AddInstrumentFragment::class.java.name ->
                        AddInstrumentFragment(flowScope.addInstrumentModel) { flowScope.navigator.openEditInstruments() }
                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        hostClass,
                        CreateWatchlistFragment::class.java,
                        AddInstrumentFragment::class.java,
                    )
                }
            }
        }

        // Steps back inside the flow from the add-instrument screen (through the navigator, whose
        // state the screens follow), otherwise closes the whole flow.
        private fun CreateWatchlistFlowCoordinator.createBackCallback(onClose: () -> Unit) = createBackPressedCallback {
            // A null current destination does not match, so the flow is closed.
            if (navController.currentDestination?.id == R.id.add_instrument_fragment) {
                flowScope.navigator.openEditInstruments()
            } else {
                onClose()
            }
        }
    }
}
