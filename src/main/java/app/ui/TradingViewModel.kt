package app.ui

import androidx.lifecycle.ViewModel
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore

/**
 * Holds the trading screen's store for one symbol (the Koin module builds it with the store it
 * resolves); the store is started here and disposed with the view model.
 */
class TradingViewModel(val store: TradingStore) : ViewModel() {

    init {
        store.init()
    }

    override fun onCleared() {
        store.dispose()
    }
}
