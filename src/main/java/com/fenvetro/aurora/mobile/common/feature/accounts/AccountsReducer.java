/*
 * Turns the three AccountsIntent kinds into new AccountsFeature.State values. A metrics update
 * rebuilds AccountData. A primary-buttons update stores the first button and marks buttons as
 * loaded. A toggle flips metric visibility, but only while a guard allows it. AccountData is built
 * from the account's cash type, which picks the main metric through PrimaryMetrics and the
 * secondary and tertiary lists through MetricLookup.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import com.fenvetro.aurora.mobile.model.accounts.Account;
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric;
import com.fenvetro.aurora.mobile.model.accounts.MetricLookup;
import com.fenvetro.aurora.mobile.model.accounts.PrimaryMetrics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.PrimaryButton;
import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Pure reducer: each intent returns a new State through copy$default and never mutates the old
 * one.
 */
public final class AccountsReducer implements Reducer<AccountsFeature.State, AccountsIntent> {
    /**
     * netBasedOnly hides the net-based label even for net-based accounts. The currencies list goes
     * into AccountData unchanged. isDefaultCurrency compares the chosen main metric's currency
     * with the account's, so it depends on what selectPrimaryMetric picked.
     */
    public final AccountsFeature.State.AccountData buildAccountData(Account account, List<AccountMetric> metrics, List currencies, boolean netBasedOnly) {
        AccountMetric mainMetric = selectPrimaryMetric(metrics, account.getCashType());
        List<AccountMetric> secondaryMetrics = buildSecondaryMetrics(metrics, account.getCashType());
        List<AccountMetric> tertiaryMetrics = buildTertiaryMetrics(metrics, account.getCashType());
        boolean isDefaultCurrency = Intrinsics.areEqual(mainMetric.getCurrency(), account.getCurrency());
        boolean isDetailsShown = false;
        boolean isNetBasedLabelShown = !netBasedOnly && account.getPositionType() == Account.PositionType.NetBased;
        long accountId = account.getId();
        String name = account.getName();
        Account.PlatformType accountType = account.getPlatformType();
        Account.CashType cashType = account.getCashType();
        // Details are shown only for Cash; Margin and Unknown keep false.
        if (account.getCashType() == Account.CashType.Cash) {
            isDetailsShown = true;
        }

        return new AccountsFeature.State.AccountData(accountId, name, accountType, cashType, isNetBasedLabelShown, mainMetric, secondaryMetrics, tertiaryMetrics, isDefaultCurrency, currencies, isDetailsShown);
    }

    public final AccountMetric selectPrimaryMetric(List<AccountMetric> list, Account.CashType cashType) {
        switch (cashType) {
            case Cash:
                return PrimaryMetrics.forCash(list);
            case Margin:
                return PrimaryMetrics.forMargin(list);
            // Unknown uses the margin selection rather than failing.
            case Unknown:
                return PrimaryMetrics.forMargin(list);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public AccountsFeature.State reduce(AccountsFeature.State state, AccountsIntent msg) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof AccountsIntent.UpdateMetrics) {
            return applyAccountLoaded(state, (AccountsIntent.UpdateMetrics) msg);
        }
        if (msg instanceof AccountsIntent.UpdatePrimaryButtons) {
            return applyPrimaryButtonLoaded(state, (AccountsIntent.UpdatePrimaryButtons) msg);
        }
        if (msg instanceof AccountsIntent.ToggleMetricVisibility) {
            return toggleMetricVisibility(state);
        }
        // Any other intent type throws here, so a new intent needs its own branch above.
        throw new NoWhenBranchMatchedException();
    }

    public final AccountsFeature.State toggleMetricVisibility(AccountsFeature.State state) {
        boolean isVisible = state.isMetricVisible();
        // Flips only when an account exists and buttons are loaded, that is, when
        // isPrimaryButtonEnabled is false. Otherwise the current value is written back unchanged.
        if (!state.isPrimaryButtonEnabled()) {
            isVisible = !state.isMetricVisible();
        }
        // Mask 11 keeps the account, the button and the loaded flag; only isMetricVisible comes
        // from isVisible. For example, a visible metric with an account and loaded buttons becomes
        // hidden.
        return AccountsFeature.State.copy$default(state, null, null, isVisible, false, 11, null);
    }

    public final AccountsFeature.State applyAccountLoaded(AccountsFeature.State state, AccountsIntent.UpdateMetrics updateMetrics) {
        // Mask 14 keeps the button, the visibility and the loaded flag and replaces only
        // currentAccount.
        return AccountsFeature.State.copy$default(state, buildAccountData(updateMetrics.getAccount(), updateMetrics.getMetrics(), updateMetrics.getCurrencies(), updateMetrics.getNetBasedOnly()), null, false, false, 14, null);
    }

    public final AccountsFeature.State applyPrimaryButtonLoaded(AccountsFeature.State state, AccountsIntent.UpdatePrimaryButtons updatePrimaryButtons) {
        // Mask 5 keeps the account and the visibility. The button becomes the first list entry, or
        // null for an empty list, and loaded becomes true in both cases.
        return AccountsFeature.State.copy$default(state, null, (PrimaryButton) CollectionsKt.firstOrNull(updatePrimaryButtons.getPrimaryButtons()), false, true, 5, null);
    }

    public final List<AccountMetric> buildSecondaryMetrics(List<AccountMetric> list, Account.CashType cashType) {
        List<AccountMetric> build;
        switch (cashType) {
            case Cash:
                // Cash yields a one-element list holding the Balance lookup result.
                build = CollectionsKt.listOf(MetricLookup.find(list, AccountMetric.Type.Balance));
                break;
            case Margin:
                AccountMetric[] elements = {
                        MetricLookup.find(list, AccountMetric.Type.OpenPL),
                        MetricLookup.find(list, AccountMetric.Type.Balance)
                };
                build = CollectionsKt.listOf(elements);
                break;
            // Unknown gets no secondary metrics.
            case Unknown:
                build = CollectionsKt.emptyList();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return build;

    }

    public final List<AccountMetric> buildTertiaryMetrics(List<AccountMetric> list, Account.CashType cashType) {
        List<AccountMetric> build;
        switch (cashType) {
            case Cash:
                AccountMetric[] elements = {
                    MetricLookup.find(list, AccountMetric.Type.AvailableBalanceForWithdrawal),
                    MetricLookup.find(list, AccountMetric.Type.AllocatedFunds)
                };
                build = CollectionsKt.listOf(elements);
                break;
            case Margin:
                AccountMetric[] elements1 = {
                    MetricLookup.find(list, AccountMetric.Type.MarginLevel),
                    MetricLookup.find(list, AccountMetric.Type.UsedMargin),
                    MetricLookup.find(list, AccountMetric.Type.BuyingPower)
                };
                build = CollectionsKt.listOf(elements1);
                break;
            // Unknown gets no tertiary metrics, while Cash gets two and Margin three, in the order
            // written.
            case Unknown:
                build = CollectionsKt.emptyList();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return build;
    }
}
