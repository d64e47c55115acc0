/*
 * Converts account transfer objects from the platform API into the app's account model, and
 * converts a model key back into a transfer key. toAccountListData handles a whole response. It
 * maps each AccountTO through toAccountData, which uses toAccountKey, the enum mappers,
 * toCurrencyData, toAccountMetric and toMultiCurrencyMetrics, and then adds the display currencies
 * and an all-net-based flag. The methods keep no state and can be called in any order. Null
 * arguments and null strings fail the Kotlin Intrinsics checks instead of being mapped to
 * defaults.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric;
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType;
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData;
import com.fenvetro.aurora.mobile.android.repos.account.model.MultiCurrencyMetrics;
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType;
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountPositionTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.MultiCurrencyAccountMetricsTO;
import com.fenvetro.mobile.dxplatform.api.account.PlatformTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt___SequencesKt;

public abstract class AccountMapper {
    /**
     * All four amounts (balance, equity, margin, profit/loss) are converted with the same
     * getPrecision value, so one precision governs the whole entry. There is no parameter check
     * here, so a null argument fails at the first getter call, and a null currency string fails
     * the expression check.
     */
    public static final MultiCurrencyMetrics toMultiCurrencyMetrics(MultiCurrencyAccountMetricsTO multiCurrencyAccountMetricsTO) {
        String currency = multiCurrencyAccountMetricsTO.getCurrency();
        Intrinsics.checkNotNullExpressionValue(currency, "getCurrency(...)");
        ClientDecimal balance = ClientDecimalUtils.toClientDecimal(multiCurrencyAccountMetricsTO.getBalance(), multiCurrencyAccountMetricsTO.getPrecision());
        ClientDecimal equity = ClientDecimalUtils.toClientDecimal(multiCurrencyAccountMetricsTO.getEquity(), multiCurrencyAccountMetricsTO.getPrecision());
        return new MultiCurrencyMetrics(currency, balance, equity, ClientDecimalUtils.toClientDecimal(multiCurrencyAccountMetricsTO.getMargin(), multiCurrencyAccountMetricsTO.getPrecision()), ClientDecimalUtils.toClientDecimal(multiCurrencyAccountMetricsTO.getProfitLoss(), multiCurrencyAccountMetricsTO.getPrecision()));
    }

    /**
     * The key is read twice, once for toAccountKey and once for its platform type. A null key
     * therefore fails at toAccountKey's parameter check before the second read.
     */
    public static final AccountData toAccountData(AccountTO accountTO) {
        Intrinsics.checkNotNullParameter(accountTO, "<this>");
        AccountKey accountKey = toAccountKey(accountTO.getKey());
        long accountId = accountTO.getAccountId();
        CashType cashType = toCashType(accountTO.getCashType());
        CurrencyData currencyData = toCurrencyData(accountTO.getCurrency());
        CurrencyData metricsCurrencyData = toCurrencyData(accountTO.getMetricsCurrency());
        // The platform type comes from the account key, not from a field of the account itself.
        PlatformType platformType = toPlatformType(accountTO.getKey().getPlatformType());
        StakeType stakeType = toStakeType(accountTO.getStakeType());
        PositionType positionType = toPositionType(accountTO.getAccountPositionType());
        // Metrics are built from a sequence over getAccMetrics, whose lambda converts one
        // AccountMetricTO at a time through toAccountMetric. The multi-currency list below is
        // built with a plain loop instead.
        List metrics = SequencesKt___SequencesKt.T(SequencesKt___SequencesKt.K(ListUtils2.asSequence(accountTO.getAccMetrics()),
                accountMetricTO -> toAccountMetric((AccountMetricTO) accountMetricTO)));
        Iterable multiCurrencyAccountMetrics = accountTO.getMultiCurrencyAccountMetrics();
        Intrinsics.checkNotNullExpressionValue(multiCurrencyAccountMetrics, "getMultiCurrencyAccountMetrics(...)");
        // The capacity hint comes from CollectionUtils.collectionSizeOrDefault with 10 as the
        // fallback. It only sizes the list and does not limit it.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(multiCurrencyAccountMetrics, 10));
        Iterator it = multiCurrencyAccountMetrics.iterator();
        while (it.hasNext()) {
            // Entries are appended in iteration order, so the model list keeps the server's order.
            arrayList.add(toMultiCurrencyMetrics((MultiCurrencyAccountMetricsTO) it.next()));
        }
        return new AccountData(accountKey, accountId, cashType, currencyData, metricsCurrencyData, platformType, stakeType, positionType, metrics, (List) arrayList);
    }

    /**
     * Copies the int id and the code. A null code fails the check rather than producing a key
     * without a code.
     */
    public static final AccountKey toAccountKey(AccountKeyTO accountKeyTO) {
        Intrinsics.checkNotNullParameter(accountKeyTO, "<this>");
        int id = accountKeyTO.getId();
        String code = accountKeyTO.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "getCode(...)");
        return new AccountKey(id, code);
    }

    /**
     * Account order and display-currency order are kept as received. The selected display currency
     * must be present, because toCurrencyData rejects null.
     */
    public static final AccountListData toAccountListData(AccountsResponseTO accountsResponseTO) {
        Intrinsics.checkNotNullParameter(accountsResponseTO, "<this>");
        Iterable accounts = accountsResponseTO.getAccounts();
        Intrinsics.checkNotNullExpressionValue(accounts, "getAccounts(...)");
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(accounts, 10));
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            arrayList.add(toAccountData((AccountTO) it.next()));
        }
        List list = (List) arrayList;
        Iterable currencies = accountsResponseTO.getAvailableMetricsDisplayCurrencies();
        Intrinsics.checkNotNullExpressionValue(currencies, "getAvailableMetricsDisplayCurrencies(...)");
        Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(currencies, 10));
        Iterator it2 = currencies.iterator();
        while (it2.hasNext()) {
            arrayList2.add(toCurrencyData((CurrencyTO) it2.next()));
        }
        CurrencyData currencyData = toCurrencyData(accountsResponseTO.getDisplayMetricsCurrency());
        // The flag starts true, so an empty account list counts as all net-based. For example,
        // [NET_BASED, POSITION_BASED] stops the loop at the second entry with false, while
        // [NET_BASED, NET_BASED] keeps true. An UNKNOWN position type also clears the flag.
        boolean allNetBased = true;
        if (!list.isEmpty()) {
            Iterator it3 = list.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                if (!(((AccountData) it3.next()).getPositionType() == PositionType.NET_BASED)) {
                    allNetBased = false;
                    break;
                }
            }
        }
        return new AccountListData(list, (List) arrayList2, currencyData, allNetBased);
    }

    /**
     * Only CASH and MARGIN have model counterparts. Any other constant of the API enum becomes
     * UNKNOWN instead of throwing.
     */
    public static final CashType toCashType(AccountCashTypeEnum accountCashTypeEnum) {
        Intrinsics.checkNotNullParameter(accountCashTypeEnum, "<this>");
        return Intrinsics.areEqual(accountCashTypeEnum, AccountCashTypeEnum.CASH) ? CashType.CASH : Intrinsics.areEqual(accountCashTypeEnum, AccountCashTypeEnum.MARGIN) ? CashType.MARGIN : CashType.UNKNOWN;
    }

    /**
     * The code, description and format must be non-null. Precision is copied as an int with no
     * range check.
     */
    public static final CurrencyData toCurrencyData(CurrencyTO currencyTO) {
        Intrinsics.checkNotNullParameter(currencyTO, "<this>");
        String currencyCode = currencyTO.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
        String currencyDescription = currencyTO.getCurrencyDescription();
        Intrinsics.checkNotNullExpressionValue(currencyDescription, "getCurrencyDescription(...)");
        int precision = currencyTO.getPrecision();
        String currencyFormat = currencyTO.getCurrencyFormat();
        Intrinsics.checkNotNullExpressionValue(currencyFormat, "getCurrencyFormat(...)");
        return new CurrencyData(currencyCode, currencyDescription, precision, currencyFormat);
    }

    /**
     * DEMO and LIVE map directly; any other platform constant becomes UNKNOWN.
     */
    public static final PlatformType toPlatformType(PlatformTypeEnum platformTypeEnum) {
        Intrinsics.checkNotNullParameter(platformTypeEnum, "<this>");
        return Intrinsics.areEqual(platformTypeEnum, PlatformTypeEnum.DEMO) ? PlatformType.DEMO : Intrinsics.areEqual(platformTypeEnum, PlatformTypeEnum.LIVE) ? PlatformType.LIVE : PlatformType.UNKNOWN;
    }

    /**
     * The result feeds the all-net-based check in toAccountListData, where UNKNOWN counts as not
     * net-based.
     */
    public static final PositionType toPositionType(AccountPositionTypeEnum accountPositionTypeEnum) {
        Intrinsics.checkNotNullParameter(accountPositionTypeEnum, "<this>");
        return Intrinsics.areEqual(accountPositionTypeEnum, AccountPositionTypeEnum.NET_BASED) ? PositionType.NET_BASED : Intrinsics.areEqual(accountPositionTypeEnum, AccountPositionTypeEnum.POSITION_BASED) ? PositionType.POSITION_BASED : PositionType.UNKNOWN;
    }

    /**
     * DEFAULT and SPREAD_BET map directly; any other stake constant becomes UNKNOWN.
     */
    public static final StakeType toStakeType(StakeTypeEnum stakeTypeEnum) {
        Intrinsics.checkNotNullParameter(stakeTypeEnum, "<this>");
        return Intrinsics.areEqual(stakeTypeEnum, StakeTypeEnum.DEFAULT) ? StakeType.DEFAULT : Intrinsics.areEqual(stakeTypeEnum, StakeTypeEnum.SPREAD_BET) ? StakeType.SPREAD_BET : StakeType.UNKNOWN;
    }

    /**
     * Checks with checkNotNull instead of checkNotNullParameter, then hands the whole conversion
     * to AccountMetricFactory.create.
     */
    public static final AccountMetric toAccountMetric(AccountMetricTO accountMetricTO) {
        Intrinsics.checkNotNull(accountMetricTO);
        return AccountMetricFactory.create(accountMetricTO);
    }

    /**
     * Inverse of toAccountKey. toAccountKeyTO(toAccountKey(k)) carries the same id and code as k.
     */
    public static final AccountKeyTO toAccountKeyTO(AccountKey accountKey) {
        Intrinsics.checkNotNullParameter(accountKey, "<this>");
        return new AccountKeyTO(accountKey.getId(), accountKey.getCode());
    }
}
