/*
 * Builds a Koin module with two factory definitions. createTradingModule passes
 * declareTradingModule to the module builder. defineTradingModule then registers one definition
 * for TradingStoreFactory, built from a StoreFactory, the kotlin.coroutines.d instance named
 * "main" and a GetInstrumentUseCase. It registers a second for TradingStore, built by resolving
 * that factory and passing four positional parameters. The public provide and declare methods only
 * forward to the create and define methods, which the lambdas call.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore;
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStoreFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.Kind;

public abstract class TradingModuleKt {
    public static TradingStore provideTradingStore(KoinScope factory, ParameterValues parameterValues) {
        return createTradingStore(factory, parameterValues);
    }

    public static Unit declareTradingModule(ModuleDeclaration moduleDeclaration) {
        return defineTradingModule(moduleDeclaration);
    }

    public static TradingStoreFactory provideTradingStoreFactory(KoinScope factory, ParameterValues parameterValues) {
        return createTradingStoreFactory(factory, parameterValues);
    }

    public static final Unit defineTradingModule(ModuleDeclaration moduleDeclaration) {
        Function2 function2 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return TradingModuleKt.provideTradingStoreFactory((KoinScope) obj, (ParameterValues) obj2);
            }
        };
        QualifierHolder.Resolver resolver = QualifierHolder.INSTANCE;
        StringValue qualifier = resolver.getQualifier();
        // Factory kind makes Koin run the lambda on every request, so each lookup returns a new
        // instance; the same kind is reused for the second definition.
        Kind kind = Kind.Factory;
        List secondaryTypes = EmptyLists.empty();
        // The resolver's qualifier is the scope argument, and the null third argument leaves the
        // definition without a named qualifier.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(TradingStoreFactory.class), null, function2, kind, secondaryTypes);
        FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
        moduleDeclaration.register(factory);
        new KoinDefinition(moduleDeclaration, factory);
        Function2 function22 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return TradingModuleKt.provideTradingStore((KoinScope) obj, (ParameterValues) obj2);
            }
        };
        StringValue qualifier2 = resolver.getQualifier();
        List secondaryTypes2 = EmptyLists.empty();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(TradingStore.class), null, function22, kind, secondaryTypes2);
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory(beanDefinition2);
        moduleDeclaration.register(factory2);
        ScopeKeys.addScope(new KoinDefinition(moduleDeclaration, factory2), Reflection.getOrCreateKotlinClass(TradingStore.class));
        return Unit.INSTANCE;
    }

    public static final TradingStoreFactory createTradingStoreFactory(KoinScope factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameter holder is null-checked but otherwise not read.
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        // The trailing 8 is a default-argument mask with bit 3 set, so the fourth constructor
        // argument takes its default instead of the null passed.
        return new TradingStoreFactory((StoreFactory) factory.get(Reflection.getOrCreateKotlinClass(StoreFactory.class), null, null), (kotlin.coroutines.d) factory.get(Reflection.getOrCreateKotlinClass(kotlin.coroutines.d.class), new StringValue("main"), null), (GetInstrumentUseCase) factory.get(Reflection.getOrCreateKotlinClass(GetInstrumentUseCase.class), null, null), null, 8, null);
    }

    public static final TradingStore createTradingStore(KoinScope factory, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<destruct>");
        // Parameters are read by position: index 0 is a String, then three Booleans, so callers
        // must pass them in exactly this order and type.
        String accountId = (String) parameterValues.getTypedValue(0, Reflection.getOrCreateKotlinClass(String.class));
        boolean firstFlag = ((Boolean) parameterValues.getTypedValue(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        boolean secondFlag = ((Boolean) parameterValues.getTypedValue(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        boolean thirdFlag = ((Boolean) parameterValues.getTypedValue(3, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        return TradingStoreFactoryKt.createTradingStore((TradingStoreFactory) factory.get(Reflection.getOrCreateKotlinClass(TradingStoreFactory.class), null, null), accountId, firstFlag, secondFlag, thirdFlag);
    }

    public static final ModuleDeclaration createTradingModule() {
        // Mask 1 selects the default for the first argument, so the false passed here is not used.
        return KoinModules.module$default(false, obj -> TradingModuleKt.declareTradingModule((ModuleDeclaration) obj), 1, null);
    }

    public static final ModuleDeclaration getTradingModule(TradingHolder tradingHolder) {
        // The receiver is only null-checked; every call goes through createTradingModule again.
        Intrinsics.checkNotNullParameter(tradingHolder, "<this>");
        return createTradingModule();
    }
}
