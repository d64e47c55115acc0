/*
 * Builds the account_balances_shown analytics event from a platform type and an account code, with
 * the cash type fixed to CASH.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.AnalyticsCashType;
import com.fenvetro.aurora.mobile.analytics.AnalyticsPlatformType;

import kotlin.Pair;

/**
 * Analytics event sent when account balances are shown.
 */
public final class AccountBalancesShownEvent extends AccountEvent {
    public AccountBalancesShownEvent(AnalyticsPlatformType platformType, String code) {
        // No extra pairs are attached, and the remaining arguments are fixed values.
        super("account_balances_shown", platformType,
                AnalyticsCashType.CASH, code, null, new Pair[0], 16, null);
    }
}
