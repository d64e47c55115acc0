/*
 * Defines the message and state types of the accounts store: six actions, four effects and the
 * State value. Actions without parameters and effects without parameters are singletons whose
 * equality is by type, so INSTANCE equals any other instance of the same class.
 * SetDisplayCurrency, OpenAccountDetails (the effect) and OpenLink carry data and compare by it.
 * State holds a nullable AccountData, the first primary button and two flags. State.Initial seeds
 * the store with a placeholder account rather than null.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import com.fenvetro.aurora.mobile.model.accounts.Account;
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric;

import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData;
import com.fenvetro.aurora.mobile.decimal.Decimal;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.LinkTarget;
import app.ui.PrimaryButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contract of the accounts feature: UI actions in, one-off effects out, and an immutable State.
 */
public interface AccountsFeature extends Store<AccountsFeature.Action, AccountsFeature.State, AccountsFeature.Event> {
    /**
     * Used as the store's intent type, the first Store type parameter.
     */
    public interface Action {
        /**
         * Singleton action: equals accepts any ChangeAccountAction, so a second instance still
         * matches INSTANCE. Its toString gives ChangeAccount, the same text as
         * ChangeAccountEffect, so log lines do not tell the two apart.
         */
        public final class ChangeAccountAction implements Action {
            public static final ChangeAccountAction INSTANCE = new ChangeAccountAction();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof ChangeAccountAction);
            }

            public int hashCode() {
                // A fixed hash keeps hashCode consistent with type-based equals.
                return 1836843094;
            }

            public String toString() {
                return "ChangeAccount";
            }
        }

        /**
         * Singleton action with no payload; equality is by type, as for ChangeAccountAction.
         */
        public final class HandlePrimaryButtonClickAction implements Action {
            public static final HandlePrimaryButtonClickAction INSTANCE = new HandlePrimaryButtonClickAction();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof HandlePrimaryButtonClickAction);
            }

            public int hashCode() {
                return -323324733;
            }

            public String toString() {
                return "HandlePrimaryButtonClick";
            }
        }

        /**
         * Carries no account id, unlike OpenAccountDetailsEffect, which holds one.
         */
        public final class OpenAccountDetailsAction implements Action {
            public static final OpenAccountDetailsAction INSTANCE = new OpenAccountDetailsAction();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof OpenAccountDetailsAction);
            }

            public int hashCode() {
                return -2117703706;
            }

            public String toString() {
                return "OpenAccountDetails";
            }
        }

        /**
         * Singleton action; its toString text is the same as OpenCurrencySelectorEffect's.
         */
        public final class OpenCurrencySelectorAction implements Action {
            public static final OpenCurrencySelectorAction INSTANCE = new OpenCurrencySelectorAction();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof OpenCurrencySelectorAction);
            }

            public int hashCode() {
                return -280261791;
            }

            public String toString() {
                return "OpenCurrencySelector";
            }
        }

        /**
         * The only action with a payload. Two instances are equal when their symbols are equal,
         * and the constructor rejects a null symbol.
         */
        public final class SetDisplayCurrencyAction implements Action {
            public final String symbol;

            public SetDisplayCurrencyAction(String symbol) {
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            public final String getSymbol() {
                return this.symbol;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetDisplayCurrencyAction)) {
                    return false;
                }
                return Intrinsics.areEqual(this.symbol, ((SetDisplayCurrencyAction) obj).symbol);
            }

            public int hashCode() {
                // The hash is the symbol's hash alone, which matches equals comparing only the
                // symbol.
                return this.symbol.hashCode();
            }

            public String toString() {
                return "SetDisplayCurrency(symbol=" + this.symbol + ')';
            }
        }

        /**
         * Singleton action with equality by type.
         */
        public final class ToggleMetricVisibilityAction implements Action {
            public static final ToggleMetricVisibilityAction INSTANCE = new ToggleMetricVisibilityAction();

            public boolean equals(Object obj) {
                return this == obj || (obj instanceof ToggleMetricVisibilityAction);
            }

            public int hashCode() {
                return -2086264707;
            }

            public String toString() {
                return "ToggleMetricVisibility";
            }
        }
    }

    /**
     * The store's output type; every output shown here is an Effect subtype.
     */
    public interface Event {
        public interface Effect extends Event {
            public final class ChangeAccountEffect implements Effect {
                public static final ChangeAccountEffect INSTANCE = new ChangeAccountEffect();

                public boolean equals(Object obj) {
                    return this == obj || (obj instanceof ChangeAccountEffect);
                }

                public int hashCode() {
                    return 2141597160;
                }

                public String toString() {
                    return "ChangeAccount";
                }
            }

            public final class OpenAccountDetailsEffect implements Effect {
                /**
                 * A primitive long, so an id is always present. equals compares ids with ==, and
                 * hashCode uses Long.hashCode of the same value.
                 */
                public final long accountId;

                public OpenAccountDetailsEffect(long accountId) {
                    this.accountId = accountId;
                }

                public final long getAccountId() {
                    return this.accountId;
                }

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof OpenAccountDetailsEffect)) {
                        return false;
                    }
                    return this.accountId == ((OpenAccountDetailsEffect) obj).accountId;
                }

                public int hashCode() {
                    return Long.hashCode(this.accountId);
                }

                public String toString() {
                    return "OpenAccountDetails(accountId=" + this.accountId + ')';
                }
            }

            public final class OpenCurrencySelectorEffect implements Effect {
                public static final OpenCurrencySelectorEffect INSTANCE = new OpenCurrencySelectorEffect();

                public boolean equals(Object obj) {
                    return this == obj || (obj instanceof OpenCurrencySelectorEffect);
                }

                public int hashCode() {
                    return -852470385;
                }

                public String toString() {
                    return "OpenCurrencySelector";
                }
            }

            /**
             * Holds a light and a dark LinkTarget. Both are checked non-null in the constructor,
             * and both take part in equals and hashCode.
             */
            public final class OpenLinkEffect implements Effect {
                public final LinkTarget light;
                public final LinkTarget dark;

                public OpenLinkEffect(LinkTarget light, LinkTarget dark) {
                    Intrinsics.checkNotNullParameter(light, "light");
                    Intrinsics.checkNotNullParameter(dark, "dark");
                    this.light = light;
                    this.dark = dark;
                }

                public final LinkTarget getDark() {
                    return this.dark;
                }

                public final LinkTarget getLight() {
                    return this.light;
                }

                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof OpenLinkEffect)) {
                        return false;
                    }
                    OpenLinkEffect openLinkEffect = (OpenLinkEffect) obj;
                    if (!Intrinsics.areEqual(this.light, openLinkEffect.light)) {
                        return false;
                    }
                    return Intrinsics.areEqual(this.dark, openLinkEffect.dark);
                }

                public int hashCode() {
                    // Folds as light.hashCode()*31 + dark.hashCode().
                    return (this.light.hashCode() * 31) + this.dark.hashCode();
                }

                public String toString() {
                    return "OpenLink(light=" + this.light + ", dark=" + this.dark + ')';
                }
            }
        }
    }

    /**
     * Immutable screen state. AccountsReducer builds new instances only through copy$default.
     */
    public final class State {
        public static final StateCompanion Companion = new StateCompanion(null);
        public static final State Initial;
        /**
         * Nullable. The default-argument constructor leaves it null, while Initial fills it with a
         * placeholder account.
         */
        public final AccountData currentAccount;
        /**
         * The first button of the last UpdatePrimaryButtons intent. It is null when that list was
         * empty or before any such intent.
         */
        public final PrimaryButton primaryButton;
        /**
         * AccountsReducer flips this only while isPrimaryButtonEnabled() returns false.
         */
        public final boolean isMetricVisible;
        /**
         * Becomes true once primary buttons have been applied, even when the list was empty;
         * Initial starts false.
         */
        public final boolean isPrimaryButtonLoaded;

        static {
            // Placeholder account: id 0, Unknown platform and cash types, and a zero Balance main
            // metric. It has empty secondary and tertiary lists, isDefaultCurrency set to true,
            // one placeholder currency and details hidden. The first state therefore has a
            // non-null account.
            AccountData currentAccount =
                new AccountData(0L, "", Account.PlatformType.Unknown, Account.CashType.Unknown, false,
                    new AccountMetric(0L, AccountMetric.Type.Balance,
                        Decimal.Companion.getZERO(),
                        new CurrencyData("", "", 0, ""),
                        AccountMetric.DisplayType.Value,
                        AccountMetric.ValueType.Absolute),
                    CollectionsKt.emptyList(), CollectionsKt.emptyList(), true,
                    CollectionsKt.listOf(new CurrencyData("", "", 0, "")), false);

            // Mask 12 sets bits 4 and 8, so isMetricVisible takes its default true and
            // isPrimaryButtonLoaded its default false; the two false literals are ignored. Initial
            // is the placeholder account, no button, metric visible and buttons not loaded.
            Initial = new State(currentAccount, null, false, false, 12, null);
        }

        public State(AccountData accountData, PrimaryButton primaryButton, boolean isMetricVisible, boolean isPrimaryButtonLoaded) {
            this.currentAccount = accountData;
            this.primaryButton = primaryButton;
            this.isMetricVisible = isMetricVisible;
            this.isPrimaryButtonLoaded = isPrimaryButtonLoaded;
        }

        /**
         * Each set bit keeps the current field: 1 for currentAccount, 2 for primaryButton, 4 for
         * isMetricVisible, 8 for isPrimaryButtonLoaded. Clear bits take the passed value. For
         * example, mask 5 keeps the account and the visibility and replaces the button and the
         * loaded flag.
         */
        public static /* synthetic */ State copy$default(State state, AccountData accountData2, PrimaryButton primaryButton2, boolean isMetricVisible, boolean isPrimaryButtonLoaded, int i, Object obj) {
            if ((i & 1) != 0) {
                accountData2 = state.currentAccount;
            }
            if ((i & 2) != 0) {
                primaryButton2 = state.primaryButton;
            }
            if ((i & 4) != 0) {
                isMetricVisible = state.isMetricVisible;
            }
            if ((i & 8) != 0) {
                isPrimaryButtonLoaded = state.isPrimaryButtonLoaded;
            }
            return state.copy(accountData2, primaryButton2, isMetricVisible, isPrimaryButtonLoaded);
        }

        public final State copy(AccountData accountData, PrimaryButton primaryButton, boolean isMetricVisible, boolean isPrimaryButtonLoaded) {
            return new State(accountData, primaryButton, isMetricVisible, isPrimaryButtonLoaded);
        }

        public final AccountData getCurrentAccount() {
            return this.currentAccount;
        }

        public final PrimaryButton getPrimaryButton() {
            return this.primaryButton;
        }

        public final boolean isPrimaryButtonEnabled() {
            // True when there is no account or the buttons have not loaded yet. For Initial
            // (account set, loaded false) it is true. After applyPrimaryButtonLoaded on a state
            // with an account it becomes false, and only then does the reducer flip metric
            // visibility.
            return this.currentAccount == null || !this.isPrimaryButtonLoaded;
        }

        public final boolean isMetricVisible() {
            return this.isMetricVisible;
        }

        public /* synthetic */ State(AccountData accountData, PrimaryButton primaryButton, boolean isMetricVisible, boolean isPrimaryButtonLoaded, int i, DefaultConstructorMarker defaultConstructorMarker) {

            // Defaults for each set bit: null account, null button, metric visible true and loaded
            // false.
            this((i & 1) != 0 ? null : accountData, (i & 2) != 0 ? null : primaryButton, (i & 4) != 0 ? true : isMetricVisible, (i & 8) != 0 ? false : isPrimaryButtonLoaded);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            if (!Intrinsics.areEqual(this.currentAccount, state.currentAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primaryButton, state.primaryButton)) {
                return false;
            }
            if (this.isMetricVisible != state.isMetricVisible) {
                return false;
            }
            return this.isPrimaryButtonLoaded == state.isPrimaryButtonLoaded;
        }

        public int hashCode() {
            int hash = (this.currentAccount == null ? 0 : this.currentAccount.hashCode()) * 31;
            // Folds the fields in declaration order with multiplier 31; a null account or a null
            // button adds 0.
            return ((((hash + (this.primaryButton != null ? this.primaryButton.hashCode() : 0)) * 31) + Boolean.hashCode(this.isMetricVisible)) * 31) + Boolean.hashCode(this.isPrimaryButtonLoaded);
        }

        public String toString() {
            return "State(currentAccount=" + this.currentAccount + ", primaryButton=" + this.primaryButton + ", isMetricVisible=" + this.isMetricVisible + ", isPrimaryButtonLoaded=" + this.isPrimaryButtonLoaded + ')';
        }

        /**
         * Account data ready for display, built by AccountsReducer.buildAccountData. The name,
         * both types, the main metric and all three lists are checked non-null in the constructor.
         */
        public static final class AccountData {
            public static final AccountDataCompanion Companion = new AccountDataCompanion(null);
            public final List<CurrencyData> availableCurrencies;
            public final long accountId;
            public final String name;
            public final AccountMetric mainMetric;
            public final Account.PlatformType platformType;
            public final Account.CashType cashType;
            /**
             * Filled by buildTertiaryMetrics. Cash gives withdrawable balance, then allocated
             * funds. Margin gives margin level, used margin, then buying power. Unknown gives an
             * empty list.
             */
            public final List<AccountMetric> tertiaryMetrics;
            /**
             * The reducer sets this only for a net-based account when the update is not marked
             * net-based-only.
             */
            public final boolean isNetBasedLabelShown;
            /**
             * The reducer sets this to true only for Cash accounts.
             */
            public final boolean isDetailsShown;
            /**
             * True when the main metric's currency equals the account's currency. This class has
             * no getter for it, so it is read through the field.
             */
            public final boolean isDefaultCurrency;
            /**
             * Filled by buildSecondaryMetrics. Cash gives balance only. Margin gives open P/L,
             * then balance. Unknown gives an empty list.
             */
            public final List<AccountMetric> secondaryMetrics;

            public AccountData(long accountId, String name, Account.PlatformType platformType, Account.CashType cashType, boolean isNetBasedLabelShown, AccountMetric mainMetric, List<AccountMetric> secondaryMetrics, List<AccountMetric> tertiaryMetrics, boolean isDefaultCurrency, List<CurrencyData> availableCurrencies, boolean isDetailsShown) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(platformType, "platformType");
                Intrinsics.checkNotNullParameter(cashType, "cashType");
                Intrinsics.checkNotNullParameter(mainMetric, "mainMetric");
                Intrinsics.checkNotNullParameter(secondaryMetrics, "secondaryMetrics");
                Intrinsics.checkNotNullParameter(tertiaryMetrics, "tertiaryMetrics");
                Intrinsics.checkNotNullParameter(availableCurrencies, "availableCurrencies");
                this.accountId = accountId;
                this.name = name;
                this.platformType = platformType;
                this.cashType = cashType;
                this.isNetBasedLabelShown = isNetBasedLabelShown;
                this.mainMetric = mainMetric;
                this.secondaryMetrics = secondaryMetrics;
                this.tertiaryMetrics = tertiaryMetrics;
                this.isDefaultCurrency = isDefaultCurrency;
                this.availableCurrencies = availableCurrencies;
                this.isDetailsShown = isDetailsShown;
            }

            public final long getAccountId() {
                return this.accountId;
            }

            public final List<CurrencyData> getAvailableCurrencies() {
                return this.availableCurrencies;
            }

            public final Account.CashType getCashType() {
                return this.cashType;
            }

            public final AccountMetric getMainMetric() {
                return this.mainMetric;
            }

            public final String getName() {
                return this.name;
            }

            public final Account.PlatformType getPlatformType() {
                return this.platformType;
            }

            public final List<AccountMetric> getSecondaryMetrics() {
                return this.secondaryMetrics;
            }

            public final List<AccountMetric> getTertiaryMetrics() {
                return this.tertiaryMetrics;
            }

            public final boolean isDetailsShown() {
                return this.isDetailsShown;
            }

            public final boolean isNetBasedLabelShown() {
                return this.isNetBasedLabelShown;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountData)) {
                    return false;
                }
                AccountData accountData2 = (AccountData) obj;
                if (this.accountId != accountData2.accountId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.name, accountData2.name)) {
                    return false;
                }
                if (this.platformType != accountData2.platformType) {
                    return false;
                }
                if (this.cashType != accountData2.cashType) {
                    return false;
                }
                if (this.isNetBasedLabelShown != accountData2.isNetBasedLabelShown) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mainMetric, accountData2.mainMetric)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.secondaryMetrics, accountData2.secondaryMetrics)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tertiaryMetrics, accountData2.tertiaryMetrics)) {
                    return false;
                }
                if (this.isDefaultCurrency != accountData2.isDefaultCurrency) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.availableCurrencies, accountData2.availableCurrencies)) {
                    return false;
                }
                return this.isDetailsShown == accountData2.isDetailsShown;
            }

            public int hashCode() {
                // Folds all eleven fields in constructor order with multiplier 31.
                return (((((((((((((((((((Long.hashCode(this.accountId) * 31) + this.name.hashCode()) * 31) + this.platformType.hashCode()) * 31) + this.cashType.hashCode()) * 31) + Boolean.hashCode(this.isNetBasedLabelShown)) * 31) + this.mainMetric.hashCode()) * 31) + this.secondaryMetrics.hashCode()) * 31) + this.tertiaryMetrics.hashCode()) * 31) + Boolean.hashCode(this.isDefaultCurrency)) * 31) + this.availableCurrencies.hashCode()) * 31) + Boolean.hashCode(this.isDetailsShown);
            }

            public String toString() {
                return "AccountData(accountId=" + this.accountId + ", name=" + this.name + ", platformType=" + this.platformType + ", cashType=" + this.cashType + ", isNetBasedLabelShown=" + this.isNetBasedLabelShown + ", mainMetric=" + this.mainMetric + ", secondaryMetrics=" + this.secondaryMetrics + ", tertiaryMetrics=" + this.tertiaryMetrics + ", isDefaultCurrency=" + this.isDefaultCurrency + ", availableCurrencies=" + this.availableCurrencies + ", isDetailsShown=" + this.isDetailsShown + ')';
            }

            public static final class AccountDataCompanion {
                /**
                 * The marker constructor only delegates to the no-argument one; the companion has
                 * no members.
                 */
                public AccountDataCompanion(DefaultConstructorMarker marker) {
                    this();
                }

                public AccountDataCompanion() {
                }
            }
        }

        public static final class StateCompanion {
            public StateCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public StateCompanion() {
            }
        }
    }
}
