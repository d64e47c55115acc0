/*
 * Turns the selected account and the account list into a stream of toolbar states. The constructor
 * combines the two observables, and each pair of values goes through stateOf to createState.
 * createState builds a Margin state with formatted equity and a net badge flag for MARGIN
 * accounts, and a Cash state with formatted balance for every other cash type. Both figures come
 * from the matching account metric, formatted and then given the default locale's decimal
 * separators, with a dash as fallback. onShowDetails only forwards to the callback passed in.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey;
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType;
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.mobile.dx.library.frameedittext.DecimalFormatExtKt;

import java.util.Iterator;
import java.util.Locale;

import app.ui.ClientDecimalUtils;
import io.reactivex.Observable;
import app.ui.ToolbarViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountToolbarViewModel implements ToolbarViewModel {
    public final Function0 onShowDetails;
    public final Observable state;

    public AccountToolbarViewModel(
        Observable selectedAccount,
        Observable accounts,
        Function0 onShowCurrentAccountDetails
    ) {
        Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(onShowCurrentAccountDetails, "onShowCurrentAccountDetails");
        onShowDetails = onShowCurrentAccountDetails;
        // The lambda captures this, so every combined pair is turned into a state by this
        // instance's createState.
        final Function2 stateMapper = (selected, accountList) -> stateOf(this, (AccountData) selected, (AccountListData) accountList);
        // combineLatest emits nothing until both sources have emitted at least once. After that,
        // each new value from either source is paired with the latest value of the other and
        // mapped to a fresh ToolbarState.
        Observable observable = Observable.combineLatest(selectedAccount, accounts, (o, o2) -> combineWith(stateMapper, o, o2));
        Intrinsics.checkNotNullExpressionValue(observable, "combineLatest(...)");
        this.state = observable;
    }

    public static final ToolbarState stateOf(AccountToolbarViewModel viewModel, AccountData selected, AccountListData accounts) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        return viewModel.createState(selected, accounts);
    }

    public static final ToolbarState combineWith(Function2 function, Object selected, Object accounts) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        return (ToolbarState) function.invoke(selected, accounts);
    }

    @Override
    public void onShowDetails() {
        onShowDetails.invoke();
    }

    /**
     * Scans the metrics in order and uses the first one keyed BALANCE. The dash is returned if no
     * such metric exists, if its value is null, or if formatting or separator adjustment yields
     * null.
     */
    public final CharSequence formatBalance(AccountData data) {
        Object found;
        CharSequence orDash;
        final Iterator iterator = data.getAccountMetrics().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (((AccountMetric) found).getKey() == AccountMetricKey.BALANCE) {
                break;
            }
        }
        final AccountMetric accountMetric = (AccountMetric) found;
        if (accountMetric != null) {
            final ClientDecimal value = accountMetric.getValue();
            if (value != null) {
                final String formatOrDash = ClientDecimalUtils.format(value);
                if (formatOrDash != null) {
                    // The separators follow the device locale at the time of the call, so the same
                    // value can render differently after a locale change.
                    final String normalized = DecimalFormatExtKt.withDecimalSeparators(formatOrDash, Locale.getDefault());
                    if (normalized != null) {
                        orDash = normalized;
                        return orDash;
                    }
                }
            }
        }
        orDash = "—";
        return orDash;
    }

    /**
     * Same lookup and fallback as formatBalance, but keyed on EQUITY. For duplicate keys the first
     * match wins.
     */
    public final CharSequence formatEquity(AccountData data) {
        Object found;
        CharSequence orDash;
        final Iterator iterator = data.getAccountMetrics().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (((AccountMetric) found).getKey() == AccountMetricKey.EQUITY) {
                break;
            }
        }
        final AccountMetric accountMetric = (AccountMetric) found;
        if (accountMetric != null) {
            final ClientDecimal value = accountMetric.getValue();
            if (value != null) {
                final String formatOrDash = ClientDecimalUtils.format(value);
                if (formatOrDash != null) {
                    final String normalized = DecimalFormatExtKt.withDecimalSeparators(formatOrDash, Locale.getDefault());
                    if (normalized != null) {
                        orDash = normalized;
                        return orDash;
                    }
                }
            }
        }
        orDash = "—";
        return orDash;
    }

    public final ToolbarState createState(AccountData account, AccountListData accounts) {
        final CashType cashType = account.getCashType();
        // Switching on an enum throws NullPointerException if getCashType returns null.
        switch (cashType) {
            case MARGIN: {
                final CharSequence code = account.getDisplayCurrency().getCurrencyCode();
                final CharSequence equity = this.formatEquity(account);
                final PlatformType platformType = account.getPlatformType();
                final PositionType positionType = account.getPositionType();
                final PositionType positionType2 = PositionType.NET_BASED;
                // The badge shows only for a NET_BASED account in a list whose getNetBasedOnly is
                // false. A NET_BASED account in a net-based-only list gets false, as does any
                // other position type.
                boolean netBadgeVisible = false;
                if (positionType == positionType2) {
                    if (!accounts.getNetBasedOnly()) {
                        netBadgeVisible = true;
                    }
                }
                return new ToolbarState.Margin(code, equity, platformType, netBadgeVisible);
            }
            // Every cash type other than MARGIN falls here and shows balance rather than equity.
            default:
                return new ToolbarState.Cash(account.getDisplayCurrency().getCurrencyCode(), this.formatBalance(account), account.getPlatformType());
        }
    }

    @Override
    public Observable getState() {
        return this.state;
    }
}
