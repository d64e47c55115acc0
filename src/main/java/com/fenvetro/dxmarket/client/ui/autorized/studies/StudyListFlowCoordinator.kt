package com.fenvetro.dxmarket.client.ui.autorized.studies

import androidx.fragment.app.Fragment

import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.PaletteConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.RangeSelectorDialog
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListAddFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListEditFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudySettingsFragment

import app.BaseFlowCoordinator
import app.FragmentFactoryBase
import app.NavigationDirections
import app.NavigationHostKeys
import app.StudiesDirections
import app.StudiesListArgs
import app.ui.SymbolArgs
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import app.bind
import app.lazyNavController
import app.lazyNavHost
import app.wrap

/**
 * Coordinates the studies flow: list, add, edit, settings, palette and range screens, all sharing
 * one chart component.
 */
internal class StudyListFlowCoordinator(initialData: StudiesChartComponent.InitialData) :
    BaseFlowCoordinator<
            StudiesListFragment,
            StudiesListAddFragment,
            StudiesListEditFragment,
            StudySettingsFragment,
            PaletteConfirmationDialog,
            RangeSelectorDialog>() {

    /**
     * Created on first use and shared by every fragment the factory builds, so all screens in this
     * flow work on the same chart data holder and studies view.
     */
    private val coordinator by lazy { StudiesChartComponent(initialData) }
    private val navigationHost = lazyNavHost(NavigationHostKeys.studyListHost)
    private val navigationController = lazyNavController()

    // Creates the fragments of this flow together with their dependencies.
    private val fragmentFactory: Lazy<FragmentFactoryBase> = lazy {
        // Captured before the anonymous object so that it refers to this coordinator's class, not
        // to the factory object.
        val coordinatorClass = javaClass
        object : FragmentFactoryBase() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when (className) {
                    StudiesListFragment::class.java.name -> {
                        // Every branch reads requireArguments() of this coordinator, so the symbol
                        // comes from the arguments the flow was opened with, not from the
                        // arguments of the child fragment.
                        val symbol = StudiesListArgs.fromBundle(requireArguments()).symbol
                        StudiesListFragment(
                            symbol,
                            coordinator.chartDataHolder,
                            { coordinator.studiesView.addStudies(symbol) },
                            { coordinator.studiesView.editStudies(symbol) },
                        )
                    }
                    StudiesListAddFragment::class.java.name -> {
                        StudiesListAddFragment(coordinator.chartDataHolder)
                    }
                    StudiesListEditFragment::class.java.name -> {
                        val symbol = SymbolArgs.fromBundle(requireArguments()).symbol
                        StudiesListEditFragment(
                            coordinator.chartDataHolder,
                            { coordinator.studiesView.openStudySettings(symbol) },
                        )
                    }
                    StudySettingsFragment::class.java.name -> {
                        StudySettingsFragment(
                            coordinator.chartDataHolder,
                            { coordinator.studiesView.openPalette(it) },
                            { coordinator.studiesView.openRange(it) },
                        )
                    }
                    PaletteConfirmationDialog::class.java.name -> {
                        PaletteConfirmationDialog(coordinator.chartController)
                    }
                    RangeSelectorDialog::class.java.name -> {
                        RangeSelectorDialog(coordinator.studiesList)
                    }
                    else -> {
                        // StudySettingsFragment is built by the branch above but is not passed
                        // here, so the exception's list of accepted classes leaves it out.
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


    override fun getFragmentFactory(): Lazy<FragmentFactoryBase> =
        fragmentFactory

    override fun getNavigationHost() =
        navigationHost

    override fun onStart() {
        super.onStart()
        // Each state emitted by the studies view becomes one navigation, switched to the main
        // thread first because navigation has to run on the UI thread.
        coordinator
            .studiesView
            .state
            .map { it.toDirections }
            .observeOn(UiSchedulers.mainThread())
            .subscribe(::navigate)
            .bind(viewLifecycleOwner.lifecycle)
    }

    override fun getNavigationController() =
        navigationController

    /**
     * One destination per action kind; the when must stay exhaustive, so adding an action kind
     * means adding a destination here.
     */
    private val StudiesView.StudiesAction.toDirections: NavigationDirections
        get() = when (this) {
            is StudiesView.StudiesAction.AddStudies -> {
                StudiesDirections
                    .openAddStudies(symbol)
                    .wrap()
            }
            is StudiesView.StudiesAction.EditStudies -> {
                StudiesDirections
                    .openEditStudies(symbol)
                    .wrap()
            }
            is StudiesView.StudiesAction.StudySettings -> {
                StudiesDirections
                    .openStudySettings(symbol)
                    .wrap()
            }
            is StudiesView.StudiesAction.Palette -> {
                StudiesDirections
                    .openPalette(plotName)
                    .wrap()
            }
            is StudiesView.StudiesAction.RangeChange -> {
                // The range screen takes no argument; the dialog gets its data from the shared
                // studies list given to it in the factory.
                StudiesDirections
                    .openRange()
                    .wrap()
            }
        }
}
