package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

class OneClickTradingInteractor(
    private val currentAccount: CurrentAccountInteractor,
    private val settingsRepo: SettingsRepo
) {

    fun oneClickTradingAvailable(): Flow<Boolean> {
        // Available only for non-CASH accounts; distinctUntilChanged drops repeats when upstream
        // emits the same result.
        return currentAccount.get().map { currentAccount ->
            currentAccount.cashType != CashType.CASH
        }.distinctUntilChanged()
    }

    suspend fun oneClickTradingEnabled(enable: Boolean) {
        settingsRepo.oneClickTrading.set(enable)
    }

    /**
     * Returns the stored preference alone, so it may be true while trading is unavailable.
     */
    fun oneClickTradingEnabled(): Flow<Boolean> {
        return settingsRepo.oneClickTrading.get()
    }

}
