/*
 * Builds placeholder AccountData values for previews. Only the platform type and the account id
 * change between calls.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement.util

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType

/**
 * The key code and both currencies are EUR and the creation time is 0. The CurrencyData fields
 * after the code are empty strings or zero, and both metric lists are empty. Callers that leave
 * out id get 12345, so two such calls produce the same key.
 */
fun mockAccount(platformType: PlatformType, id: Int = 12345): AccountData =
    AccountData(
        key = AccountKey(id = id, code = "EUR"),
        accountCreationTime = 0,
        cashType = CashType.MARGIN,
        accountCurrency = CurrencyData("EUR", "", 0, ""),
        displayCurrency = CurrencyData("EUR", "", 0, ""),
        platformType = platformType,
        stakeType = StakeType.DEFAULT,
        positionType = PositionType.UNKNOWN,
        accountMetrics = emptyList(),
        multiCurrencyMetrics = emptyList()
    )
