/*
 * Declares the dependency-injection module supplying InstrumentRepositoryAdapter. Each adapter is
 * built from a SyncGateway and the TaskDispatcher qualified "io". createModule registers the
 * factory and also binds it to GetInstrumentUseCase, so requests for that type resolve to this
 * adapter.
 */
package app.ui;

import org.koin.core.definition.Kind;

public abstract class SyncServiceModule {


    public static final InstrumentRepositoryAdapter createService(KoinScope scope, ParameterValues parametersHolder) {
        NullChecks.checkNotNullParameter(scope, "$this$factory");
        NullChecks.checkNotNullParameter(parametersHolder, "<unused var>");
        // The "io" qualifier selects one named TaskDispatcher definition; the gateway is looked up
        // without a qualifier.
        return new InstrumentRepositoryAdapter((SyncGateway) scope.get(ClassReferences.kotlinClass(SyncGateway.class), null, null), (TaskDispatcher) scope.get(ClassReferences.kotlinClass(TaskDispatcher.class), new StringValue("io"), null));
    }

    public static final UnitValue createModule(ModuleDeclaration module) {
        NullChecks.checkNotNullParameter(module, "$this$module");
        ComposableContent composableContent = (given0, given1) -> createService((KoinScope) given0, (ParameterValues) given1);
        // Factory kind: each resolution builds a new adapter.
        Definition definition = new Definition(Qualifiers.ROOT.asQualifier(), ClassReferences.kotlinClass(InstrumentRepositoryAdapter.class), null, composableContent, Kind.Factory, ArrayFactory.empty());
        DefinitionFactory factory = new DefinitionFactory(definition);
        module.declare(factory);
        // A secondary binding, so GetInstrumentUseCase lookups go through this same factory.
        ScopeKeys.addScope(new ScopeBinding(module, factory), ClassReferences.kotlinClass(GetInstrumentUseCase.class));
        return UnitValue.INSTANCE;
    }

    public static final ModuleDeclaration defaultModule() {
        return ModuleBuilders.module(false, given -> createModule((ModuleDeclaration) given), 1, null);
    }

    public static final ModuleDeclaration moduleExtension(ModuleReceiver $this$moduleExtension) {
        NullChecks.checkNotNullParameter($this$moduleExtension, "<this>");
        return defaultModule();
    }
}
