/*
 * Converts account data from transfer objects into AccountMetric models through type-pair
 * mappings. Each factory method returns a TypePairMatcher that names a source and target class and
 * forwards apply to one static converter. toAccountMetric is the converter for the
 * AccountMetricTO→AccountMetric pair. It reads the accountId and displayCurrency params, then asks
 * the same MappingParamsProvider to map the key, the type enum and the currency through further
 * pairs. toAccountMetrics supplies those two params when it maps each of an account's metrics
 * through that pair, and keeps only the metrics that map.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.accounts.AccountMetric;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTypeEnum;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountMetricMappings {
   /**
    * apply casts its input and calls toAccountMetric. matches hands this matcher and both names to
    * TypePairMatcher.Matcher.matchesTypes. The later factories follow the same shape.
    */
   public static final TypePairMatcher accountMetricMapping() {
      // Because of the cast, apply throws ClassCastException when given anything but an
      // AccountMetricTO.
      Function2 converter = (scope, from) -> toAccountMetric((MappingParamsProvider) scope, (AccountMetricTO) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue from, NamedValue to) {
            return TypePairMatcher.Matcher.matchesTypes(this, from, to);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            return converter.invoke(scope, from);
         }

         @Override
         public NamedValue getFrom() {
            return Reflection.getOrCreateKotlinClass(AccountMetricTO.class);
         }

         @Override
         public NamedValue getTo() {
            return Reflection.getOrCreateKotlinClass(AccountMetric.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + Reflection.getOrCreateKotlinClass(AccountMetricTO.class) + ", kTo=" + Reflection.getOrCreateKotlinClass(AccountMetric.class) + ")";
         }
      };
   }

   /**
    * Needs an "accountId" param that is a Number, read as a long, and a "displayCurrency" param.
    * toAccountMetrics puts both into the scope.
    */
   public static final AccountMetric toAccountMetric(MappingParamsProvider $this$Mapping, AccountMetricTO to) {
      long accountId = ((Number)$this$Mapping.getParam("accountId", Reflection.getOrCreateKotlinClass(Long.class))).longValue();
      String key = to.getKey();
      Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
      MappingParam[] typeParams = new MappingParam[0];
      // Each nested map call gets an empty parameter list. If toType backs the String→Type pair,
      // an unknown key throws IllegalArgumentException here, and toAccountMetrics uses that to
      // skip the metric.
      AccountMetric.Type type = (AccountMetric.Type)$this$Mapping.map(key, Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AccountMetric.Type.class), ArraysUtil.toList(typeParams));
      Amount value = AmountMapper.toAmount(to.getValue());
      Object displayCurrency = $this$Mapping.getParam("displayCurrency", Reflection.getOrCreateKotlinClass(CurrencyTO.class));
      MappingParam[] currencyParams = new MappingParam[0];
      // The currency comes from the scope, not from the metric, so every metric in one
      // toAccountMetrics call shares it.
      Currency currency = (Currency)$this$Mapping.map(displayCurrency, Reflection.getOrCreateKotlinClass(CurrencyTO.class), Reflection.getOrCreateKotlinClass(Currency.class), ArraysUtil.toList(currencyParams));
      AccountMetricTypeEnum metricType = to.getType();
      Intrinsics.checkNotNullExpressionValue(metricType, "getType(...)");
      MappingParam[] displayTypeParams = new MappingParam[0];
      AccountMetric.DisplayType displayType = (AccountMetric.DisplayType)$this$Mapping.map(metricType, Reflection.getOrCreateKotlinClass(AccountMetricTypeEnum.class), Reflection.getOrCreateKotlinClass(AccountMetric.DisplayType.class), ArraysUtil.toList(displayTypeParams));
      // The key is read again for the value type, so one key decides both Type and ValueType. With
      // toType and toValueType, "EQUITY_LEVEL" gives MarginLevel and Percent.
      String valueKey = to.getKey();
      Intrinsics.checkNotNullExpressionValue(valueKey, "getKey(...)");
      MappingParam[] valueTypeParams = new MappingParam[0];
      AccountMetric.ValueType valueType = (AccountMetric.ValueType)$this$Mapping.map(valueKey, Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(AccountMetric.ValueType.class), ArraysUtil.toList(valueTypeParams));
      return new AccountMetric(accountId, type, value, currency, displayType, valueType);
   }

   public static final TypePairMatcher displayTypeMapping() {
      Function2 converter = (scope, from) -> toDisplayType((MappingParamsProvider) scope, (AccountMetricTypeEnum) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue from, NamedValue to) {
            return TypePairMatcher.Matcher.matchesTypes(this, from, to);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            return converter.invoke(scope, from);
         }

         @Override
         public NamedValue getFrom() {
            return Reflection.getOrCreateKotlinClass(AccountMetricTypeEnum.class);
         }

         @Override
         public NamedValue getTo() {
            return Reflection.getOrCreateKotlinClass(AccountMetric.DisplayType.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + Reflection.getOrCreateKotlinClass(AccountMetricTypeEnum.class) + ", kTo=" + Reflection.getOrCreateKotlinClass(AccountMetric.DisplayType.class) + ")";
         }
      };
   }

   /**
    * The three known constants map one to one, and any other constant falls back to Value.
    * Intrinsics.areEqual compares null safely, so a null input also yields Value and does not
    * throw.
    */
   public static final AccountMetric.DisplayType toDisplayType(MappingParamsProvider $this$Mapping, AccountMetricTypeEnum to) {
      if (Intrinsics.areEqual(to, AccountMetricTypeEnum.VALUE)) {
         return AccountMetric.DisplayType.Value;
      } else if (Intrinsics.areEqual(to, AccountMetricTypeEnum.COLORED)) {
         return AccountMetric.DisplayType.Colored;
      } else if (Intrinsics.areEqual(to, AccountMetricTypeEnum.SIGN_LESS_COLORED)) {
         return AccountMetric.DisplayType.SignLessColored;
      } else {
         return AccountMetric.DisplayType.Value;
      }
   }

   public static final TypePairMatcher typeMapping() {
      Function2 converter = (scope, from) -> toType((MappingParamsProvider) scope, (String) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue from, NamedValue to) {
            return TypePairMatcher.Matcher.matchesTypes(this, from, to);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            return converter.invoke(scope, from);
         }

         @Override
         public NamedValue getFrom() {
            return Reflection.getOrCreateKotlinClass(String.class);
         }

         @Override
         public NamedValue getTo() {
            return Reflection.getOrCreateKotlinClass(AccountMetric.Type.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + Reflection.getOrCreateKotlinClass(String.class) + ", kTo=" + Reflection.getOrCreateKotlinClass(AccountMetric.Type.class) + ")";
         }
      };
   }

   public static final AccountMetric.Type toType(MappingParamsProvider $this$Mapping, String key) {
      // Matching is exact and case-sensitive. Several keys differ from the model names:
      // "EQUITY_LEVEL" becomes MarginLevel, "CASH_AVAILABLE" becomes
      // AvailableBalanceForWithdrawal, and "INITIAL_MARGIN" becomes UsedMargin.
      switch (key) {
      case "BUYING_POWER":
         return AccountMetric.Type.BuyingPower;
      case "EQUITY_LEVEL":
         return AccountMetric.Type.MarginLevel;
      case "OPEN_PL":
         return AccountMetric.Type.OpenPL;
      case "BALANCE":
         return AccountMetric.Type.Balance;
      case "CASH_AVAILABLE":
         return AccountMetric.Type.AvailableBalanceForWithdrawal;
      case "ALLOCATED_FUNDS":
         return AccountMetric.Type.AllocatedFunds;
      case "INITIAL_MARGIN":
         return AccountMetric.Type.UsedMargin;
      case "EQUITY":
         return AccountMetric.Type.Equity;
      default:
         break;
      }

      // The exception type matters: toAccountMetrics swallows only IllegalArgumentException.
      String message = "Unknown AccountMetric.Type key: " + key;
      throw new IllegalArgumentException(message.toString());
   }

   public static final TypePairMatcher valueTypeMapping() {
      Function2 converter = (scope, from) -> toValueType((MappingParamsProvider) scope, (String) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue from, NamedValue to) {
            return TypePairMatcher.Matcher.matchesTypes(this, from, to);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            return converter.invoke(scope, from);
         }

         @Override
         public NamedValue getFrom() {
            return Reflection.getOrCreateKotlinClass(String.class);
         }

         @Override
         public NamedValue getTo() {
            return Reflection.getOrCreateKotlinClass(AccountMetric.ValueType.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + Reflection.getOrCreateKotlinClass(String.class) + ", kTo=" + Reflection.getOrCreateKotlinClass(AccountMetric.ValueType.class) + ")";
         }
      };
   }

   public static final AccountMetric.ValueType toValueType(MappingParamsProvider $this$Mapping, String key) {
      // Every key except "EQUITY_LEVEL" yields Absolute, including keys that toType rejects, so
      // this method never throws.
      return Intrinsics.areEqual(key, "EQUITY_LEVEL") ? AccountMetric.ValueType.Percent : AccountMetric.ValueType.Absolute;
   }

   /**
    * The target is the raw List class, so the pair carries no element type. apply returns the list
    * built by toAccountMetrics.
    */
   public static final TypePairMatcher accountsMapping() {
      Function2 converter = (scope, from) -> toAccountMetrics((MappingParamsProvider) scope, (AccountTO) from);
      return new TypePairMatcher() {
         @Override
         public boolean matches(NamedValue from, NamedValue to) {
            return TypePairMatcher.Matcher.matchesTypes(this, from, to);
         }

         @Override
         public Object apply(MappingParamsProvider scope, Object from) {
            return converter.invoke(scope, from);
         }

         @Override
         public NamedValue getFrom() {
            return Reflection.getOrCreateKotlinClass(AccountTO.class);
         }

         @Override
         public NamedValue getTo() {
            return Reflection.getOrCreateKotlinClass(List.class);
         }

         @Override
         public String toString() {
            return "Mapping(kFrom=" + Reflection.getOrCreateKotlinClass(AccountTO.class) + ", kTo=" + Reflection.getOrCreateKotlinClass(List.class) + ")";
         }
      };
   }

   /**
    * Returns a new list in source order with one AccountMetric per metric that maps. An account
    * with no metrics gives an empty list.
    */
   public static final List toAccountMetrics(MappingParamsProvider $this$Mapping, AccountTO to) {
      try {
         Iterable metrics = to.getAccMetrics();
         List result = new ArrayList();

         for (AccountMetricTO it : (Iterable<AccountMetricTO>) metrics) {
            Object outcome;
            try {
               Result.a companion = Result.r;
               // Each metric gets the account id, cast to long to match the long read in
               // toAccountMetric. It also gets displayCurrency, read from this scope as a plain
               // Object and passed on unchanged.
               MappingParam[] params = {MappingParams.of(EventParams.pair("accountId", (long) to.getAccountKey().getId())),
                       MappingParams.of(EventParams.pair("displayCurrency", $this$Mapping.getParam("displayCurrency", Reflection.getOrCreateKotlinClass(Object.class))))};
               outcome = Result.b((AccountMetric)$this$Mapping.map(it, Reflection.getOrCreateKotlinClass(AccountMetricTO.class), Reflection.getOrCreateKotlinClass(AccountMetric.class), ArraysUtil.toList(params)));
            } catch (Throwable error) {
               Result.a companion = Result.r;
               outcome = Result.b(kotlin.c.a(error));
            }

            // metrics whose key cannot be mapped are skipped, other failures propagate
            Throwable error = Result.e(outcome);
            AccountMetric metric;
            if (error == null) {
               metric = (AccountMetric) outcome;
            } else {
               // Example: a metric keyed "FOO" makes toType throw IllegalArgumentException, so it
               // is left out and the loop goes on. A ClassCastException from a non-numeric
               // accountId is rethrown and aborts the whole list.
               if (!(error instanceof IllegalArgumentException)) {
                  throw error;
               }
               metric = null;
            }

            if (metric != null) {
               result.add(metric);
            }
         }

         return result;
      } catch (Throwable thrown) {
         // The outer catch lets the inner rethrow of any Throwable compile without a throws
         // clause. The exception reaches the caller unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
      // sees the path end. The method never returns, and the erased cast to T leaves the original
      // throwable as it is.
      throw (T) thrown;
   }
}
