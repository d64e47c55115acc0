/*
 * Builds a Koin module that registers a factory for LinksRepoImpl under the root scope qualifier
 * and also binds it to AppUrlResolver. Each resolution runs createLinksRepo, which resolves a
 * DescriptorProvider from the scope and wraps it in a new LinksRepoImpl. createModuleFor and
 * createDefaultModule each return a freshly built module.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.data.links.LinksRepoImpl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.Kind;

public abstract class LinksModuleFactory {
    public static final Unit createModule(ModuleDeclaration module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ComposableContent factory = (scope, params) -> createLinksRepo((KoinScope) scope, (ParameterValues) params);
        StringValue qualifier = RootScope.Companion.qualifier();
        // Kind.Factory makes Koin create a new instance on each resolution instead of sharing a
        // single one.
        Kind kind = Kind.Factory;
        List lookup = ArrayFactory.emptyList();

        DefinitionSpec definition = new DefinitionSpec(qualifier, JvmClassMappingKt.getKotlinClass(LinksRepoImpl.class), null, factory, kind, lookup);
        FactoryBinding binding = new FactoryBinding(definition);
        module.register(binding);

        // Adds AppUrlResolver as a secondary type, so the same definition answers lookups for that
        // type too.
        ScopeKeys.addScope(new DefinitionBinding(module, binding), JvmClassMappingKt.getKotlinClass(AppUrlResolver.class));
        return Unit.INSTANCE;
    }

    public static final LinksRepoImpl createLinksRepo(KoinScope scope, ParameterValues params) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<unused var>");
        return new LinksRepoImpl((DescriptorProvider) scope.get(JvmClassMappingKt.getKotlinClass(DescriptorProvider.class), null, null));
    }

    public static final ModuleDeclaration createDefaultModule() {
        return ModuleDsl.module$default(false, declaration -> createModule((ModuleDeclaration) declaration), 1, null);
    }

    public static final ModuleDeclaration createModuleFor(ModuleScope receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return createDefaultModule();
    }
}
