package app.ui

import androidx.lifecycle.ViewModel
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature

/**
 * Holds the trading screen's chart store for one symbol (the Koin module builds it with the store
 * it resolves); the store is started here and disposed with the view model.
 */
class SymbolViewModel(val state: ChartFeature) : ViewModel() {

    init {
        state.init()
    }

    override fun onCleared() {
        state.dispose()
    }
}
