/*
 * Converts platform account transfer objects into the app's Account model through a set of
 * type-pair mappings. Each factory method builds a TypePairMatcher that declares a source and a
 * target type and sends its map call to one static converter in this class. Composite converters
 * do not build their parts directly: toAccount and toAccounts ask the MappingParamsProvider scope
 * to map each part by source and target type, so the scope must be able to resolve those pairs,
 * for example through the matchers built here. Each enum converter recognizes two constants and
 * turns any other into Unknown.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.accounts.Account;
import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountPositionTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.account.PlatformTypeEnum;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;

import java.util.ArrayList;
import java.util.List;

public abstract class AccountMappingsKt {

    /**
     * Matcher for the AccountTO to Account pair. Matching is left to TypePairMatcher.Defaults. The
     * map method checks its arguments, then hands them to the stored lambda, which casts them and
     * calls toAccount. The other factories below repeat this shape with different types and
     * converters.
     */
    public static final TypePairMatcher accountMapping() {
        // The casts happen inside the lambda, so a source of the wrong type fails with
        // ClassCastException when map is called, not when the matcher is built.
        MappingFunction mapping = (scope, from) -> toAccount((MappingParamsProvider) scope, (AccountTO) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(KotlinType first, KotlinType second) {
                return TypePairMatcher.Defaults.matches(this, first, second);
            }

            @Override
            public Object map(MappingParamsProvider scope, Object from) {
                // Both checks run before the lambda, so a null scope or source is rejected under
                // the names scope and from before any cast or conversion.
                KotlinChecks.checkNotNull(scope, "scope");
                KotlinChecks.checkNotNull(from, "from");
                return mapping.invoke(scope, from);
            }

            @Override
            public KotlinType getToType() {
                return KotlinTypes.of(Account.class);
            }

            @Override
            public KotlinType getFromType() {
                return KotlinTypes.of(AccountTO.class);
            }

            @Override
            public String toString() {
                // Prints both declared types, which gives these anonymous matchers a readable
                // string form.
                return "Mapping(kFrom=" + KotlinTypes.of(AccountTO.class) + ", kTo=" + KotlinTypes.of(Account.class) + ")";
            }
        };
    }

    /**
     * Builds an Account from the key's id and code, plus the platform type, cash type, position
     * type and currency. Each of those values other than the code is converted by asking the scope
     * to map the source value to the target type, with no mapping params. Every getter result is
     * null-checked first. A transfer object missing any of these fields therefore throws before an
     * Account is created.
     */
    public static final Account toAccount(MappingParamsProvider Mapping, AccountTO accountTO) {
        KotlinChecks.checkNotNull(Mapping, "$this$Mapping");
        KotlinChecks.checkNotNull(accountTO, "it");

        AccountKeyTO key = accountTO.getKey();
        KotlinChecks.checkExpressionValue(key, "getKey(...)");
        // The id goes through the AccountKeyTO to Long pair, which accountKeyMapping serves with
        // toAccountId. The result is read as a Number and unboxed, so whatever mapping answers for
        // that pair must return a numeric value.
        long id = ((Number) Mapping.map(key, KotlinTypes.of(AccountKeyTO.class), KotlinTypes.of(Long.class), MappingParams.of(new MappingParam[0]))).longValue();

        PlatformTypeEnum platformTypeEnum = accountTO.getKey().getPlatformType();
        KotlinChecks.checkExpressionValue(platformTypeEnum, "getPlatformType(...)");
        Account.PlatformType type = (Account.PlatformType) Mapping.map(platformTypeEnum, KotlinTypes.of(PlatformTypeEnum.class), KotlinTypes.of(Account.PlatformType.class), MappingParams.of(new MappingParam[0]));

        AccountCashTypeEnum cashTypeEnum = accountTO.getCashType();
        KotlinChecks.checkExpressionValue(cashTypeEnum, "getCashType(...)");
        Account.CashType cashType = (Account.CashType) Mapping.map(cashTypeEnum, KotlinTypes.of(AccountCashTypeEnum.class), KotlinTypes.of(Account.CashType.class), MappingParams.of(new MappingParam[0]));

        AccountPositionTypeEnum positionTypeEnum = accountTO.getAccountPositionType();
        KotlinChecks.checkExpressionValue(positionTypeEnum, "getAccountPositionType(...)");
        Account.PositionType positionType = (Account.PositionType) Mapping.map(positionTypeEnum, KotlinTypes.of(AccountPositionTypeEnum.class), KotlinTypes.of(Account.PositionType.class), MappingParams.of(new MappingParam[0]));

        // The code is copied from the key as is, with no mapping step.
        String code = accountTO.getKey().getCode();
        KotlinChecks.checkExpressionValue(code, "getCode(...)");

        CurrencyTO currencyTO = accountTO.getCurrency();
        KotlinChecks.checkExpressionValue(currencyTO, "getCurrency(...)");
        Currency currency = (Currency) Mapping.map(currencyTO, KotlinTypes.of(CurrencyTO.class), KotlinTypes.of(Currency.class), MappingParams.of(new MappingParam[0]));

        // The constructor takes the values in the order id, code, platform type, cash type,
        // position type, currency. That is not the order in which they were read above, so match
        // the arguments by position when changing Account.
        return new Account(id, code, type, cashType, positionType, currency);
    }

    /**
     * Matcher for the AccountKeyTO to Long pair; toAccount relies on it to obtain the numeric
     * account id.
     */
    public static final TypePairMatcher accountKeyMapping() {
        MappingFunction mapping = (scope, from) -> toAccountId((MappingParamsProvider) scope, (AccountKeyTO) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(KotlinType first, KotlinType second) {
                return TypePairMatcher.Defaults.matches(this, first, second);
            }

            @Override
            public Object map(MappingParamsProvider scope, Object from) {
                KotlinChecks.checkNotNull(scope, "scope");
                KotlinChecks.checkNotNull(from, "from");
                return mapping.invoke(scope, from);
            }

            @Override
            public KotlinType getToType() {
                return KotlinTypes.of(Long.class);
            }

            @Override
            public KotlinType getFromType() {
                return KotlinTypes.of(AccountKeyTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + KotlinTypes.of(AccountKeyTO.class) + ", kTo=" + KotlinTypes.of(Long.class) + ")";
            }
        };
    }

    /**
     * Returns only the key's id. The key's code and platform type are dropped here, because
     * toAccount reads them from the key separately.
     */
    public static final long toAccountId(MappingParamsProvider Mapping, AccountKeyTO accountKeyTO) {
        KotlinChecks.checkNotNull(Mapping, "$this$Mapping");
        KotlinChecks.checkNotNull(accountKeyTO, "it");
        return accountKeyTO.getId();
    }

    /**
     * Matcher from AccountsResponseTO to List. The target is the raw List class, so the element
     * type plays no part in the declared pair.
     */
    public static final TypePairMatcher accountsMapping() {
        MappingFunction mapping = (scope, from) -> toAccounts((MappingParamsProvider) scope, (AccountsResponseTO) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(KotlinType first, KotlinType second) {
                return TypePairMatcher.Defaults.matches(this, first, second);
            }

            @Override
            public Object map(MappingParamsProvider scope, Object from) {
                KotlinChecks.checkNotNull(scope, "scope");
                KotlinChecks.checkNotNull(from, "from");
                return mapping.invoke(scope, from);
            }

            @Override
            public KotlinType getToType() {
                return KotlinTypes.of(List.class);
            }

            @Override
            public KotlinType getFromType() {
                return KotlinTypes.of(AccountsResponseTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + KotlinTypes.of(AccountsResponseTO.class) + ", kTo=" + KotlinTypes.of(List.class) + ")";
            }
        };
    }

    /**
     * Maps each account in the response, in iteration order, by asking the scope for the AccountTO
     * to Account pair. As a result, the per-account logic lives only in toAccount. An empty
     * accounts collection gives an empty list, while a null one fails at the expression check.
     */
    public static final List toAccounts(MappingParamsProvider Mapping, AccountsResponseTO accountsResponseTO) {
        KotlinChecks.checkNotNull(Mapping, "$this$Mapping");
        KotlinChecks.checkNotNull(accountsResponseTO, "to");
        Iterable accounts = accountsResponseTO.getAccounts();
        KotlinChecks.checkExpressionValue(accounts, "getAccounts(...)");
        // The initial capacity comes from sizeOrDefault, with 10 as the fallback. Capacity only
        // affects allocation, never the contents of the result.
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(accounts, 10));
        for (AccountTO account : (Iterable<AccountTO>) accounts) {
            list.add((Account) Mapping.map(account, KotlinTypes.of(AccountTO.class), KotlinTypes.of(Account.class), MappingParams.of(new MappingParam[0])));
        }
        return list;
    }

    /**
     * Matcher from AccountCashTypeEnum to Account.CashType, used by toAccount for the account's
     * cash type.
     */
    public static final TypePairMatcher cashTypeMapping() {
        MappingFunction mapping = (scope, from) -> toCashType((MappingParamsProvider) scope, (AccountCashTypeEnum) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(KotlinType first, KotlinType second) {
                return TypePairMatcher.Defaults.matches(this, first, second);
            }

            @Override
            public Object map(MappingParamsProvider scope, Object from) {
                KotlinChecks.checkNotNull(scope, "scope");
                KotlinChecks.checkNotNull(from, "from");
                return mapping.invoke(scope, from);
            }

            @Override
            public KotlinType getToType() {
                return KotlinTypes.of(Account.CashType.class);
            }

            @Override
            public KotlinType getFromType() {
                return KotlinTypes.of(AccountCashTypeEnum.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + KotlinTypes.of(AccountCashTypeEnum.class) + ", kTo=" + KotlinTypes.of(Account.CashType.class)
                        + ")";
            }
        };
    }

    /**
     * CASH becomes Cash and MARGIN becomes Margin. Every other constant becomes Unknown rather
     * than throwing.
     */
    public static final Account.CashType toCashType(MappingParamsProvider Mapping, AccountCashTypeEnum accountCashTypeEnum) {
        KotlinChecks.checkNotNull(Mapping, "$this$Mapping");
        KotlinChecks.checkNotNull(accountCashTypeEnum, "it");
        if (KotlinChecks.areEqual(accountCashTypeEnum, AccountCashTypeEnum.CASH)) {
            return Account.CashType.Cash;
        }
        if (KotlinChecks.areEqual(accountCashTypeEnum, AccountCashTypeEnum.MARGIN)) {
            return Account.CashType.Margin;
        }
        return Account.CashType.Unknown;
    }

    /**
     * Matcher from CurrencyTO to Currency, used by toAccount for the account's currency.
     */
    public static final TypePairMatcher currencyMapping() {
        MappingFunction mapping = (scope, from) -> toCurrency((MappingParamsProvider) scope, (CurrencyTO) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(KotlinType first, KotlinType second) {
                return TypePairMatcher.Defaults.matches(this, first, second);
            }

            @Override
            public Object map(MappingParamsProvider scope, Object from) {
                KotlinChecks.checkNotNull(scope, "scope");
                KotlinChecks.checkNotNull(from, "from");
                return mapping.invoke(scope, from);
            }

            @Override
            public KotlinType getToType() {
                return KotlinTypes.of(Currency.class);
            }

            @Override
            public KotlinType getFromType() {
                return KotlinTypes.of(CurrencyTO.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + KotlinTypes.of(CurrencyTO.class) + ", kTo=" + KotlinTypes.of(Currency.class) + ")";
            }
        };
    }

    /**
     * Copies the code, description and decimal places field for field. The two strings must be
     * non-null; the decimal places value is read straight into an int.
     */
    public static final Currency toCurrency(MappingParamsProvider Mapping, CurrencyTO currencyTO) {
        KotlinChecks.checkNotNull(Mapping, "$this$Mapping");
        KotlinChecks.checkNotNull(currencyTO, "to");
        String code = currencyTO.getCurrencyCode();
        KotlinChecks.checkExpressionValue(code, "getCurrencyCode(...)");
        String description = currencyTO.getCurrencyDescription();
        KotlinChecks.checkExpressionValue(description, "getCurrencyDescription(...)");
        int decimalPlaces = currencyTO.getDecimalPlaces();
        return new Currency(code, description, decimalPlaces);
    }

    /**
     * Matcher from PlatformTypeEnum to Account.PlatformType, applied by toAccount to the key's
     * platform type.
     */
    public static final TypePairMatcher platformTypeMapping() {
        MappingFunction mapping = (scope, from) -> toPlatformType((MappingParamsProvider) scope, (PlatformTypeEnum) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(KotlinType first, KotlinType second) {
                return TypePairMatcher.Defaults.matches(this, first, second);
            }

            @Override
            public Object map(MappingParamsProvider scope, Object from) {
                KotlinChecks.checkNotNull(scope, "scope");
                KotlinChecks.checkNotNull(from, "from");
                return mapping.invoke(scope, from);
            }

            @Override
            public KotlinType getToType() {
                return KotlinTypes.of(Account.PlatformType.class);
            }

            @Override
            public KotlinType getFromType() {
                return KotlinTypes.of(PlatformTypeEnum.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + KotlinTypes.of(PlatformTypeEnum.class) + ", kTo=" + KotlinTypes.of(Account.PlatformType.class)
                        + ")";
            }
        };
    }

    /**
     * DEMO becomes Demo and LIVE becomes Live; any other constant yields Unknown.
     */
    public static final Account.PlatformType toPlatformType(MappingParamsProvider Mapping, PlatformTypeEnum platformTypeEnum) {
        KotlinChecks.checkNotNull(Mapping, "$this$Mapping");
        KotlinChecks.checkNotNull(platformTypeEnum, "it");
        if (KotlinChecks.areEqual(platformTypeEnum, PlatformTypeEnum.DEMO)) {
            return Account.PlatformType.Demo;
        }
        if (KotlinChecks.areEqual(platformTypeEnum, PlatformTypeEnum.LIVE)) {
            return Account.PlatformType.Live;
        }
        return Account.PlatformType.Unknown;
    }

    /**
     * Matcher from AccountPositionTypeEnum to Account.PositionType, used by toAccount.
     */
    public static final TypePairMatcher positionTypeMapping() {
        MappingFunction mapping = (scope, from) -> toPositionType((MappingParamsProvider) scope, (AccountPositionTypeEnum) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(KotlinType first, KotlinType second) {
                return TypePairMatcher.Defaults.matches(this, first, second);
            }

            @Override
            public Object map(MappingParamsProvider scope, Object from) {
                KotlinChecks.checkNotNull(scope, "scope");
                KotlinChecks.checkNotNull(from, "from");
                return mapping.invoke(scope, from);
            }

            @Override
            public KotlinType getToType() {
                return KotlinTypes.of(Account.PositionType.class);
            }

            @Override
            public KotlinType getFromType() {
                return KotlinTypes.of(AccountPositionTypeEnum.class);
            }

            @Override
            public String toString() {
                return "Mapping(kFrom=" + KotlinTypes.of(AccountPositionTypeEnum.class) + ", kTo="
                        + KotlinTypes.of(Account.PositionType.class) + ")";
            }
        };
    }

    /**
     * POSITION_BASED becomes PositionBased and NET_BASED becomes NetBased; anything else yields
     * Unknown.
     */
    public static final Account.PositionType toPositionType(MappingParamsProvider Mapping, AccountPositionTypeEnum accountPositionTypeEnum) {
        KotlinChecks.checkNotNull(Mapping, "$this$Mapping");
        KotlinChecks.checkNotNull(accountPositionTypeEnum, "it");
        if (KotlinChecks.areEqual(accountPositionTypeEnum, AccountPositionTypeEnum.POSITION_BASED)) {
            return Account.PositionType.PositionBased;
        }
        if (KotlinChecks.areEqual(accountPositionTypeEnum, AccountPositionTypeEnum.NET_BASED)) {
            return Account.PositionType.NetBased;
        }
        return Account.PositionType.Unknown;
    }
}
