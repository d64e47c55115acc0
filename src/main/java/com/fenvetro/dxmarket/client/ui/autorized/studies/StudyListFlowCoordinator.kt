/*
 * Runs the study screens for one chart symbol as a single navigation flow: a list, add, edit and
 * settings screens, plus palette and range dialogs. The graph comes from the studies_flow XML, and
 * the fragment factory builds every screen from one lazily created StudiesChartComponent, so all
 * screens share its data holder, controller and studies view. Screens never navigate themselves.
 * They call studiesView methods through callbacks, and while the coordinator is started it turns
 * each action on studiesView.state into directions and navigates on the main thread. Back presses
 * either step back inside the flow or leave it through the parent host.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.composition.SixChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.SixChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.PaletteConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.RangeSelectorDialog
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListAddFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListEditFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudySettingsFragment

import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.StudiesDirections
import com.fenvetro.dxmarket.client.ui.autorized.studies.StudyListFlowCoordinatorArgs as StudiesListArgs
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import com.fenvetro.dxmarket.client.extensions.dxDirection
import com.fenvetro.dxmarket.client.extensions.setToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.toolbar.NoToolbarConfiguration
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop

/**
 * The six type arguments fix which child screens the base coordinator and the factory deal with;
 * their order must match SixChildFF's.
 */
internal class StudyListFlowCoordinator(initialData: StudiesChartComponent.InitialData) :
    SixChildCoordinator<
            StudiesListFragment,
            StudiesListAddFragment,
            StudiesListEditFragment,
            StudySettingsFragment,
            PaletteConfirmationDialog,
            RangeSelectorDialog>() {

    /**
     * Created once per coordinator instance on first use, either in the factory or in onStart.
     * Every screen therefore works on the same chartDataHolder and studiesView.
     */
    private val coordinator by lazy { StudiesChartComponent(initialData) }
    /**
     * Inflated only when first read, so the flow's graph is not built before the base coordinator
     * needs it.
     */
    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(R.xml.studies_flow)

    // At the list, back leaves the flow through the host's controller; deeper, it steps back here.
    override val backButtonCallback: Lazy<OnBackPressedCallback> = lazy {
        createBackPressHandler {
            // When currentDestination is null the comparison is false, so the press falls to this
            // flow's own navigateUp.
            if (navController.currentDestination?.id == R.id.studiesListDestination) {
                (parentFragment as? NavHostFragment)?.navController?.navigateUp()
            } else {
                navController.navigateUp()
            }
        }
    }

    // Creates the fragments of this flow together with their dependencies.
    override val fragmentFactory: Lazy<SixChildFF<
            StudiesListFragment,
            StudiesListAddFragment,
            StudiesListEditFragment,
            StudySettingsFragment,
            PaletteConfirmationDialog,
            RangeSelectorDialog>> = lazy {
        // Captured outside the object expression, because inside it javaClass would name the
        // anonymous factory class instead of the coordinator.
        val coordinatorClass = javaClass
        object : SixChildFF<
                StudiesListFragment,
                StudiesListAddFragment,
                StudiesListEditFragment,
                StudySettingsFragment,
                PaletteConfirmationDialog,
                RangeSelectorDialog>() {
            /**
             * The FragmentManager calls this for every fragment it creates in this flow, including
             * ones it recreates. Each class the graph can show therefore needs a branch here.
             */
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when (className) {
                    StudiesListFragment::class.java.name -> {
                        // The symbol comes from the coordinator's own arguments; requireArguments
                        // throws if none were set. Both callbacks capture it, so add and edit
                        // actions carry the same symbol.
                        val symbol = StudiesListArgs.fromBundle(requireArguments()).symbol
                        StudiesListFragment(
                            symbol,
                            coordinator.chartDataHolder,
                            { coordinator.studiesView.addStudies(symbol) },
                            { coordinator.studiesView.editStudies(symbol) },
                        )
                    }
                    StudiesListAddFragment::class.java.name -> {
                        StudiesListAddFragment(coordinator.chartDataHolder, coordinator)
                    }
                    StudiesListEditFragment::class.java.name -> {
                        // Also read from the coordinator's arguments rather than the edit screen's
                        // own, and passed on only when settings are opened.
                        val symbol = StudiesListArgs.fromBundle(requireArguments()).symbol
                        StudiesListEditFragment(
                            coordinator.chartDataHolder,
                            { coordinator.studiesView.openStudySettings(symbol) },
                        )
                    }
                    StudySettingsFragment::class.java.name -> {
                        // The fragment supplies the argument `it` for each callback, which is
                        // forwarded unchanged to openPalette or openRange.
                        StudySettingsFragment(
                            coordinator.chartDataHolder,
                            { coordinator.studiesView.openPalette(it) },
                            { coordinator.studiesView.openRange(it) },
                        )
                    }
                    PaletteConfirmationDialog::class.java.name -> {
                        // Each dialog receives only the one component object it acts on.
                        PaletteConfirmationDialog(coordinator.chartController)
                    }
                    RangeSelectorDialog::class.java.name -> {
                        RangeSelectorDialog(coordinator.studiesList)
                    }
                    else -> {
                        throw IllegalFragmentInstantiateException(
                            className,
                            coordinatorClass,
                            StudiesListFragment::class.java,
                            StudiesListAddFragment::class.java,
                            StudiesListEditFragment::class.java,
                            PaletteConfirmationDialog::class.java,
                            RangeSelectorDialog::class.java,
                        )
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribed in onStart and disposed by disposeOnStop when the lifecycle stops, so actions
        // are turned into navigation only while the flow is started.
        coordinator
            .studiesView
            .state
            .map { it.toDirections }
            .observeOn(UiSchedulers.mainThread())
            .subscribe(::navigate)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onStop() {
        super.onStop()
        // The study screens show the activity's toolbar; the screen this flow returns to draws its own.
        setToolbarConfiguration(NoToolbarConfiguration())
    }

    /**
     * Maps one action to directions for navigate. For example, AddStudies with some symbol becomes
     * openAddStudies with that symbol, and Palette passes its plotName. RangeChange carries no
     * argument, and any other action type throws IllegalArgumentException on the main-thread
     * subscriber.
     */
    private val StudiesView.StudiesAction.toDirections: DXDirections
        get() = when (this) {
            is StudiesView.StudiesAction.AddStudies -> {
                StudiesDirections
                    .openAddStudies(symbol)
                    .dxDirection()
            }
            is StudiesView.StudiesAction.EditStudies -> {
                StudiesDirections
                    .openEditStudies(symbol)
                    .dxDirection()
            }
            is StudiesView.StudiesAction.StudySettings -> {
                StudiesDirections
                    .openStudySettings(symbol)
                    .dxDirection()
            }
            is StudiesView.StudiesAction.Palette -> {
                StudiesDirections
                    .openPalette(plotName)
                    .dxDirection()
            }
            is StudiesView.StudiesAction.RangeChange -> {
                StudiesDirections
                    .openRange()
                    .dxDirection()
            }
            else -> throw IllegalArgumentException("Unknown studies action: $this")
        }
}
