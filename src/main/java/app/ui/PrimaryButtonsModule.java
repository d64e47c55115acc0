/*
 * Koin wiring for the primary-buttons use case. primaryButtonsModule builds a module through
 * createModule, whose declaration step registers a factory that createUseCase fulfils. The factory
 * resolves a BooleanStateSource and an "io"-qualified DispatcherSource from the requesting scope.
 * The definition is bound to GetPrimaryButtonsUseCase, so it can also be resolved through that
 * type.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.domain.primarybuttons.GetPrimaryButtonsUseCaseImpl;

import java.util.List;

import org.koin.core.definition.Kind;

public abstract class PrimaryButtonsModule {
    public static final UnitValue declareModule(KoinModule module) {
        NullChecks.checkParameter(module, "$this$module");
        ComposableContent definition = (scope, params) -> createUseCase((KoinScope) scope, (ParameterValues) params);
        NamedQualifier scopeQualifier = ScopeRegistry.COMPANION.rootScopeQualifier();
        // Factory kind means a new GetPrimaryButtonsUseCaseImpl is built on each resolve rather
        // than shared.
        Kind kind = Kind.Factory;
        List secondaryTypes = ArrayFactory.emptyList();
        FactoryDefinition beanDefinition = new FactoryDefinition(scopeQualifier, TypesJVM.kotlinClass(GetPrimaryButtonsUseCaseImpl.class), null, definition, kind, secondaryTypes);
        FactoryInstance factory = new FactoryInstance(beanDefinition);
        module.addFactory(factory);
        // The extra binding lets GetPrimaryButtonsUseCase resolve to this same definition.
        Bindings.bind(new DefinitionHandle(module, factory), TypesJVM.kotlinClass(GetPrimaryButtonsUseCase.class));
        return UnitValue.INSTANCE;
    }

    public static final GetPrimaryButtonsUseCaseImpl createUseCase(KoinScope scope, ParameterValues params) {
        NullChecks.checkParameter(scope, "$this$factory");
        NullChecks.checkParameter(params, "<unused var>");
        BooleanStateSource stateSource = (BooleanStateSource) scope.resolve(TypesJVM.kotlinClass(BooleanStateSource.class), null, null);
        // The dispatcher is looked up under the name "io", so a DispatcherSource must be declared
        // with that exact qualifier or resolution fails.
        NamedQualifier ioQualifier = new NamedQualifier("io");
        DispatcherSource dispatcher = (DispatcherSource) scope.resolve(TypesJVM.kotlinClass(DispatcherSource.class), ioQualifier, null);
        return new GetPrimaryButtonsUseCaseImpl(stateSource, dispatcher);
    }

    public static final KoinModule createModule() {
        return ModuleBuilder.module(false, module -> declareModule((KoinModule) module), 1, null);
    }

    /**
     * The receiver is only null-checked; every call builds a new module.
     */
    public static final KoinModule primaryButtonsModule(FeatureModules modules) {
        NullChecks.checkParameter(modules, "<this>");
        return createModule();
    }
}
