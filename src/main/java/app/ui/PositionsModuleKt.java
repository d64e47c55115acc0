/*
 * Declares the dependency-injection bindings for positions data. definePositionsModule registers
 * six Kind.Factory definitions in a DiModule. One builds PositionsRepoImpl from a PositionsApi and
 * a MappingRegistry looked up in the scope; the other five return TypePairMatcher values that are
 * told apart only by their string qualifiers. Each definition is wrapped in a FactoryProvider,
 * registered, and then given to ScopeKeys.addScope through a DefinitionHandle.
 * createPositionsModule hands the definer to ModuleBuilder.create, and positionsModule returns
 * such a module.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.data.positions.PositionsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.Kind;

public abstract class PositionsModuleKt {
    /**
     * The provider lambdas below are only stored, not called, so the order of the six blocks does
     * not matter while the module is declared.
     */
    public static final Unit definePositionsModule(DiModule moduleDeclaration) {
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");

        // The repository has a null qualifier, so it is found by type alone. Kind.Factory runs the
        // provider again on each lookup instead of keeping one result.
        ComponentDefinition dual = new ComponentDefinition(
                RootScopes.Companion.rootQualifier(),
                KotlinClasses.of(PositionsRepoImpl.class),
                null,
                (scope, params) -> providePositionsRepo((KoinScope) scope, (ParameterValues) params),
                Kind.Factory,
                ArrayFactory.emptyList()
        );
        // The handle is created only after the wrapper is registered, and it is built from both
        // the module and that wrapper.
        FactoryProvider scopeDef = new FactoryProvider(dual);
        moduleDeclaration.register(scopeDef);
        DefinitionHandle indexKey = new DefinitionHandle(moduleDeclaration, scopeDef);
        // Pairs this definition with PositionsRepo, a type other than its primary class
        // PositionsRepoImpl; the matcher blocks instead pair theirs with TypePairMatcher, their
        // primary class.
        ScopeKeys.addScope(indexKey, KotlinClasses.of(PositionsRepo.class));

        // The five TypePairMatcher definitions share one type, so their StringValue names
        // (exampleMapping, instrumentInfoMapping, positionsListMapping, positionMapping,
        // protectionOrderMapping) are what distinguish them. A consumer must ask for the matching
        // name, and an added matcher needs a name not already used here.
        ComponentDefinition dual2 = new ComponentDefinition(
                RootScopes.Companion.rootQualifier(),
                KotlinClasses.of(TypePairMatcher.class),
                new StringValue("exampleMapping"),
                (scope, params) -> provideExampleMapping((KoinScope) scope, (ParameterValues) params),
                Kind.Factory,
                ArrayFactory.emptyList()
        );
        FactoryProvider scopeDef2 = new FactoryProvider(dual2);
        moduleDeclaration.register(scopeDef2);
        DefinitionHandle indexKey2 = new DefinitionHandle(moduleDeclaration, scopeDef2);
        ScopeKeys.addScope(indexKey2, KotlinClasses.of(TypePairMatcher.class));

        ComponentDefinition dual3 = new ComponentDefinition(
                RootScopes.Companion.rootQualifier(),
                KotlinClasses.of(TypePairMatcher.class),
                new StringValue("instrumentInfoMapping"),
                (scope, params) -> provideInstrumentInfoMapping((KoinScope) scope, (ParameterValues) params),
                Kind.Factory,
                ArrayFactory.emptyList()
        );
        FactoryProvider scopeDef3 = new FactoryProvider(dual3);
        moduleDeclaration.register(scopeDef3);
        DefinitionHandle indexKey3 = new DefinitionHandle(moduleDeclaration, scopeDef3);
        ScopeKeys.addScope(indexKey3, KotlinClasses.of(TypePairMatcher.class));

        ComponentDefinition dual4 = new ComponentDefinition(
                RootScopes.Companion.rootQualifier(),
                KotlinClasses.of(TypePairMatcher.class),
                new StringValue("positionsListMapping"),
                (scope, params) -> providePositionsListMapping((KoinScope) scope, (ParameterValues) params),
                Kind.Factory,
                ArrayFactory.emptyList()
        );
        FactoryProvider scopeDef4 = new FactoryProvider(dual4);
        moduleDeclaration.register(scopeDef4);
        DefinitionHandle indexKey4 = new DefinitionHandle(moduleDeclaration, scopeDef4);
        ScopeKeys.addScope(indexKey4, KotlinClasses.of(TypePairMatcher.class));

        ComponentDefinition dual5 = new ComponentDefinition(
                RootScopes.Companion.rootQualifier(),
                KotlinClasses.of(TypePairMatcher.class),
                new StringValue("positionMapping"),
                (scope, params) -> providePositionMapping((KoinScope) scope, (ParameterValues) params),
                Kind.Factory,
                ArrayFactory.emptyList()
        );
        FactoryProvider scopeDef5 = new FactoryProvider(dual5);
        moduleDeclaration.register(scopeDef5);
        DefinitionHandle indexKey5 = new DefinitionHandle(moduleDeclaration, scopeDef5);
        ScopeKeys.addScope(indexKey5, KotlinClasses.of(TypePairMatcher.class));

        ComponentDefinition dual6 = new ComponentDefinition(
                RootScopes.Companion.rootQualifier(),
                KotlinClasses.of(TypePairMatcher.class),
                new StringValue("protectionOrderMapping"),
                (scope, params) -> provideProtectionOrderMapping((KoinScope) scope, (ParameterValues) params),
                Kind.Factory,
                ArrayFactory.emptyList()
        );
        FactoryProvider scopeDef6 = new FactoryProvider(dual6);
        moduleDeclaration.register(scopeDef6);
        DefinitionHandle indexKey6 = new DefinitionHandle(moduleDeclaration, scopeDef6);
        ScopeKeys.addScope(indexKey6, KotlinClasses.of(TypePairMatcher.class));

        return Unit.INSTANCE;
    }

    /**
     * Resolves both dependencies from the scope each time it runs, with no qualifier and no
     * parameters. The ParameterValues argument is only null-checked.
     */
    public static final PositionsRepoImpl providePositionsRepo(KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        // PositionsApi and MappingRegistry are not defined in this module, so other modules loaded
        // into the same scope must supply them.
        PositionsApi positionsApi = (PositionsApi) koinScope.get(KotlinClasses.of(PositionsApi.class), null, null);
        MappingRegistry mappings = (MappingRegistry) koinScope.get(KotlinClasses.of(MappingRegistry.class), null, null);
        return new PositionsRepoImpl(positionsApi, mappings);
    }

    /**
     * The matcher providers ignore both the scope and the parameters and delegate to a factory
     * function, which runs again on every lookup because the definitions are Kind.Factory.
     */
    public static final TypePairMatcher provideExampleMapping(KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return StringToIntMapping.create();
    }

    public static final TypePairMatcher provideInstrumentInfoMapping(KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return InstrumentMappingKt.instrumentMapping();
    }

    public static final TypePairMatcher providePositionsListMapping(KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return PositionMappingKt.positionsListMapping();
    }

    public static final TypePairMatcher providePositionMapping(KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return PositionMappingKt.positionMapping();
    }

    public static final TypePairMatcher provideProtectionOrderMapping(KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return ProtectionOrderMappingKt.protectionOrderMapping();
    }

    /**
     * Passes definePositionsModule to ModuleBuilder.create as the definer, so the six definitions
     * are added when the builder invokes that lambda on the module.
     */
    public static final DiModule createPositionsModule() {
        return ModuleBuilder.create(
                false,
                module -> definePositionsModule((DiModule) module),
                1,
                null
        );
    }

    /**
     * The receiver is only null-checked, so every call goes through createPositionsModule again
     * whatever holder it is called on.
     */
    public static final DiModule positionsModule(ModuleHolder dispatcherHolder) {
        Intrinsics.checkNotNullParameter(dispatcherHolder, "<this>");
        return createPositionsModule();
    }
}
