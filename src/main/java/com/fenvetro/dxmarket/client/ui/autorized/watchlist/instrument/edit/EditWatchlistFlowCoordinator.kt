/*
 * Runs a two-screen watchlist editing flow made of an editor and an add-instrument screen, whose
 * fragments are built from a lazily created flow scope. Screens never navigate directly; they
 * change the flow model's state. From onStart until onStop, the coordinator maps each emitted
 * state to a navigation direction and navigates on the main thread. A back press on the
 * add-instrument screen, or its up callback, asks the model to reopen the editor. Anywhere else,
 * back closes the flow through the callback passed in.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditWatchlistFlowModel.State as ChartIntent
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistFragment

import androidx.navigation.NavGraph
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.TwoChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.EditWatchlistDirections as NavigationActions
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop

/**
 * initial holds the shared models the flow scope delegates to; closeScreenCallback ends the whole
 * flow and is also handed to the editor fragment.
 */
internal class EditWatchlistFlowCoordinator(
    initial: EditWatchlistFlowScope.InitialData,
    private val closeScreenCallback: () -> Unit,
) : TwoChildCoordinator<EditWatchlistFragment, AddInstrumentFragment>() {

    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.edit_watchlist_flow)

    /**
     * Both fragments take constructor arguments, which no-argument instantiation cannot supply, so
     * the factory matches the class name itself and throws for any other name instead of falling
     * back to a default.
     */
    override val fragmentFactory: Lazy<TwoChildFF<EditWatchlistFragment, AddInstrumentFragment>> = lazy {
        object : TwoChildFF<EditWatchlistFragment, AddInstrumentFragment>() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    EDIT_WATCHLIST_CLASS -> EditWatchlistFragment(
                        flowScope.editWatchlistExchange,
                        closeScreenCallback
                    )
                    ADD_INSTRUMENT_CLASS -> AddInstrumentFragment(
                        flowScope.searchExchange,
                        NavigateUpCallback(this@EditWatchlistFlowCoordinator)
                    )
                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        this@EditWatchlistFlowCoordinator::class.java,
                        EditWatchlistFragment::class.java,
                        AddInstrumentFragment::class.java,
                    )
                }
            }
        }
    }

    override val backButtonCallback: Lazy<OnBackPressedCallback> = lazy {
        createBackPressHandler { handleBackPress() }
    }

    /**
     * Built on first access from the factory, onStart or back handling, so the route arguments are
     * read at that moment and all three share one scope.
     */
    private val flowScope by lazy {
        createFlowScope(initial)
    }


    override fun onStart() {
        super.onStart()

        // The observer is subscribed in onStart and disposed in onStop, so a restarted
        // view gets a fresh subscription and the old one is released.
        flowScope.coordinatorStateHolder
            .state
            .map { intent -> mapIntent(intent) }
            .observeOn(UiSchedulers.mainThread())
            .subscribe { options -> navigate(options) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    private fun createFlowScope(initial: EditWatchlistFlowScope.InitialData): EditWatchlistFlowScope {
        // A null name becomes an empty string, and a type string that is absent or matches no
        // WatchlistType constant falls back to PRIVATE.
        val data = Routes.Main.Watchlists.EditWatchlist.run {
            WatchlistScreenData(
                nameOf(arguments).orEmpty(),
                isActive(arguments),
                WatchlistType.values().firstOrNull { it.name == typeOf(arguments) } ?: WatchlistType.PRIVATE,
                idOf(arguments),
            )
        }
        return EditWatchlistFlowScope(initial, data)
    }

    // From the add-instrument screen back leads to the editor (through the flow model, whose state
    // the screens follow), elsewhere it closes the flow.
    private fun handleBackPress() {
        // Before the graph has a destination, currentDestination is null, which compares unequal
        // here and closes the flow.
        if (navController.currentDestination?.id == IdResources.add_instrument_fragment) {
            flowScope.coordinatorStateHolder.openEditInstruments()
        } else {
            closeScreenCallback()
        }
    }

    /**
     * The when has no else branch, so each new flow-model state must be mapped here before the
     * code compiles.
     */
    private fun mapIntent(intent: ChartIntent): DXDirections {
        return when (intent) {
            ChartIntent.AddInstruments -> DXDirections.DXDirection(
                NavigationActions.openAddInstrument()
            )
            ChartIntent.EditInstruments -> DXDirections.DXSingleInstanceDirection(
                NavigationActions.openEditWatchlist()
            )
        }
    }


    /**
     * A named class instead of a lambda; the flow model's return to the editor pops the
     * add-instrument screen.
     */
    private class NavigateUpCallback(
        private val coordinator: EditWatchlistFlowCoordinator
    ) : () -> Unit {

        override fun invoke() {
            coordinator.flowScope.coordinatorStateHolder.openEditInstruments()
        }
    }


    companion object {

        /**
         * Fully qualified class names, compared against the className the fragment factory
         * receives.
         */
        private val EDIT_WATCHLIST_CLASS = EditWatchlistFragment::class.java.name
        private val ADD_INSTRUMENT_CLASS = AddInstrumentFragment::class.java.name
    }
}
