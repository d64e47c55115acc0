/*
 * Runs the public-watchlists flow as a two-child host that shows either the watchlist list
 * fragment or a loading indication. One flow scope, built from the initial data, supplies both the
 * load-state stream and the exchange given to the list fragment. Between onStart and onStop, each
 * load state is mapped to a navigation direction and navigated to on the main thread, so Content
 * shows the list and Loading shows the indication. Child fragments come from a lazily built
 * factory that recognises only these two classes.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFragment
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.TwoChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultBackHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultIndication
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistsFragmentDirections as PublicWatchlistsDirections
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import io.reactivex.disposables.Disposable
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsFlowModel.State as LoadState

class PublicWatchlistsFlowCoordinator(
    initialData: PublicWatchlistsFlowScope.InitialData
) : TwoChildCoordinator<PublicWatchlistsFragment, DefaultIndicationFragment>() {

    /**
     * Public because the fragment factory reads publicWatchlistsExchange from it; it is created
     * once per coordinator, so the children and the state subscription share one scope.
     */
    val viewModel = PublicWatchlistsFlowScope(initialData)

    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.public_watchlists_flow)

    override val backButtonCallback: Lazy<OnBackPressedCallback> = createDefaultBackHandler()

    /**
     * The coordinator is passed as both host and coordinator; lazy calls the provider's invoke
     * once, on first access, and keeps that factory.
     */
    override val fragmentFactory: Lazy<TwoChildFF<PublicWatchlistsFragment, DefaultIndicationFragment>> = lazy(FragmentFactoryProvider(this, this))

    /**
     * Holds the subscription made in onStart so that onStop can end it; it is null while stopped.
     */
    private var stateSubscription: Disposable? = null

    override fun onStart() {
        super.onStart()
        // Each load state becomes a navigation direction; the subscription is disposed on stop
        // and, as a fallback, when the view is destroyed.
        viewModel.model.state
            .map(Companion::stateToDirections)
            .observeOn(Schedulers.mainThread())
            .subscribe(::navigate)
            .also { stateSubscription = it }
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    override fun onStop() {
        stateSubscription?.dispose()
        // Cleared so that a later onStart stores its own subscription and a repeated onStop does
        // nothing.
        stateSubscription = null
        super.onStop()
    }

    private class FragmentFactoryProvider(
        private val host: TwoChildFragment<PublicWatchlistsFragment, DefaultIndicationFragment>,
        private val coordinator: PublicWatchlistsFlowCoordinator
    ) : () -> TwoChildFF<PublicWatchlistsFragment, DefaultIndicationFragment> {

        /**
         * The factory keeps only the host's class, which is used to describe the host when an
         * unknown fragment class is requested.
         */
        override fun invoke(): TwoChildFF<PublicWatchlistsFragment, DefaultIndicationFragment> = FragmentFactoryImpl(host.javaClass, coordinator)

        private class FragmentFactoryImpl(
            private val host: Class<*>,
            private val coordinator: PublicWatchlistsFlowCoordinator
        ) : TwoChildFF<PublicWatchlistsFragment, DefaultIndicationFragment>() {

            // Matches on the fully qualified class name. PublicWatchlistsFragment gets the scope's
            // exchange through its constructor, and any other name throws with the host class and
            // both allowed classes.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                DefaultIndicationFragment::class.java.name -> coordinator.createDefaultIndication()

                PublicWatchlistsFragment::class.java.name  -> PublicWatchlistsFragment(coordinator.viewModel.publicWatchlistsExchange)
                else                                       -> throw IllegalFragmentInstantiateException(
                    className,
                    host,
                    DefaultIndicationFragment::class.java,
                    PublicWatchlistsFragment::class.java
                )
            }
        }
    }

    private companion object {
        /**
         * The when has no else branch, so any State value added later must get its own direction
         * here.
         */
        fun stateToDirections(state: LoadState): DXDirections = when (state) {
            LoadState.Content  -> DXDirections.DXDirection(PublicWatchlistsDirections.showContent())
            LoadState.Loading  -> DXDirections.DXDirection(PublicWatchlistsDirections.showIndication())
        }
    }
}
