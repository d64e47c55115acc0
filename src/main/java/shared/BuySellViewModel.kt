package shared

import androidx.lifecycle.ViewModel
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract

/**
 * Holds the trading screen's buy/sell store for one symbol (the Koin module builds it with the
 * store it resolves); the store is started here and disposed with the view model.
 */
class BuySellViewModel(val store: BuySellContract) : ViewModel() {

    init {
        store.init()
    }

    override fun onCleared() {
        store.dispose()
    }
}
