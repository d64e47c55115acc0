package app.ui

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import kotlinx.coroutines.flow.Flow

/** The user's accounts; emits again when they change. */
interface GetAccountsUseCase {
    operator fun invoke(): Flow<List<Account>>
}

/** Each account's metrics, in the currency the user shows them in, by account id. */
interface GetAccountsMetricsUseCase {
    operator fun invoke(): Flow<Map<Long, List<AccountMetric>>>
}

/** The currencies each account's metrics can be shown in, by account id. */
interface GetDisplayCurrenciesUseCase {
    operator fun invoke(): Flow<Map<Long, List<CurrencyData>>>
}

/** Shows the account's metrics in the currency of that code from now on. */
interface SetDisplayCurrencyUseCase {
    suspend operator fun invoke(accountId: Long, displayCurrency: String)
}

/** The server's primary buttons, their links for the given theme. */
interface GetPrimaryButtonsUseCase {
    operator fun invoke(darkTheme: Boolean): Flow<List<PrimaryButton>>
}
