package app.ui

import com.fenvetro.aurora.mobile.model.accounts.Account
import kotlinx.coroutines.flow.Flow

/**
 * The account the user trades on now; emits again when the user switches accounts.
 */
interface GetCurrentAccountUseCase {
    operator fun invoke(): Flow<Account>
}
