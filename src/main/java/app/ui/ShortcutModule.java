/*
 * Declares the dependency-injection module that supplies GetShortcutItemsUseCaseImpl.
 * defaultModule builds a module whose body, createModule, registers a factory definition. Each
 * resolution then runs createUseCase, which takes a BooleanStateSource and the TaskDispatcher
 * qualified "io" from the scope. The definition is also bound to GetShortcutItemsUseCase so
 * callers can request that type.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.domain.shortcuts.GetShortcutItemsUseCaseImpl;

import org.koin.core.definition.Kind;

public abstract class ShortcutModule {

    public static final GetShortcutItemsUseCaseImpl createUseCase(KoinScope $this$factory,
                                                             ParameterValues parametersHolder) {
        NullChecks.checkNotNullParameter($this$factory, "$this$factory");
        // The parameters holder is only null-checked; the use case takes no runtime parameters.
        NullChecks.checkNotNullParameter(parametersHolder, "<unused var>");
        return new GetShortcutItemsUseCaseImpl(
                (BooleanStateSource) $this$factory.get(ClassReferences.kotlinClass(BooleanStateSource.class), null,
                        null),
                (TaskDispatcher) $this$factory.get(ClassReferences.kotlinClass(TaskDispatcher.class),
                        new StringValue("io"), null));
    }

    public static final UnitValue createModule(ModuleDeclaration $this$module) {
        NullChecks.checkNotNullParameter($this$module, "$this$module");
        ComposableContent composableContent = (given0, given1) -> createUseCase((KoinScope) given0,
                (ParameterValues) given1);
        // Kind.Factory means every request builds a new use case rather than sharing one instance.
        Definition definition = new Definition(Qualifiers.ROOT.asQualifier(),
                ClassReferences.kotlinClass(GetShortcutItemsUseCaseImpl.class), null, composableContent, Kind.Factory,
                ArrayFactory.empty());
        DefinitionFactory factory = new DefinitionFactory(definition);
        $this$module.declare(factory);
        // Adds GetShortcutItemsUseCase as an extra type for the same definition; without it only
        // the Impl class could be resolved.
        ScopeKeys.addScope(new ScopeBinding($this$module, factory),
                ClassReferences.kotlinClass(GetShortcutItemsUseCase.class));
        return UnitValue.INSTANCE;
    }

    public static final ModuleDeclaration defaultModule() {
        return ModuleBuilders.module(false, given -> createModule((ModuleDeclaration) given), 1, null);
    }

    /**
     * The receiver is only null-checked; the result is whatever defaultModule returns.
     */
    public static final ModuleDeclaration moduleExtension(ShortcutModuleReceiver $this$moduleExtension) {
        NullChecks.checkNotNullParameter($this$moduleExtension, "<this>");
        return defaultModule();
    }

}
