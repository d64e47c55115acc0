/*
 * Exposes whether one-click trading may be offered and whether the user has switched it on, the
 * latter read from and written to a settings preference.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class OneClickTradingInteractor(
    private val currentAccount: CurrentAccountInteractor,
    private val settingsRepo: SettingsRepo,
    private val appConfig: AppConfigRepo
) {

    fun oneClickTradingAvailable(): Flow<Boolean> {
        // Re-evaluated on each change of the account or either chart flag; true only for a
        // non-CASH account with both chart options off, and distinctUntilChanged drops repeated
        // equal results.
        return combine(
            currentAccount.get(),
            appConfig.tradingViewChartsEnabled.get(),
            appConfig.dxChartsEnabled.get()
        ) { currentAccount, isTradingViewEnabled, isDXChartsEnabled ->
            currentAccount.cashType != CashType.CASH && !isTradingViewEnabled && !isDXChartsEnabled
        }.distinctUntilChanged()
    }

    suspend fun oneClickTradingEnabled(enable: Boolean) {
        settingsRepo.oneClickTrading.set(enable)
    }

    fun oneClickTradingEnabled(): Flow<Boolean> {
        return settingsRepo.oneClickTrading.get()
    }

}
