/*
 * Declares a Koin dependency-injection module for the accounts feature. createModule builds the
 * module and passes it to defineModule, which registers two factory definitions under the root
 * qualifier: one for AccountsStoreFactory and one for AccountsFeature. Resolving AccountsFeature
 * in turn resolves an AccountsStoreFactory through the first definition. It also reads a boolean
 * selectionOnly from the caller's parameters, so any request for AccountsFeature has to supply
 * that boolean as its first parameter.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature;
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsStoreFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.Kind;

public abstract class AccountsModule2 {
    public static final ModuleDeclaration createModule() {
        return ModuleDsl.module(false, module -> defineModule((ModuleDeclaration) module), 1, null);
    }

    public static final Unit defineModule(ModuleDeclaration $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ComposableContent accountsFactoryDefinition = (scope, parameters) -> createAccountsFactory((KoinScope) scope, (ParameterValues) parameters);
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // Factory kind makes Koin create a new instance on every lookup instead of sharing a
        // single one; both definitions reuse this kind.
        Kind kind = Kind.Factory;
        List secondaryTypes = ArrayFactory.emptyList();
        InstanceFactory accountsFactoryInstance = new InstanceFactory(new DefinitionSpec(registry.getRootQualifier(), JvmClassMappingKt.b(AccountsStoreFactory.class), null, accountsFactoryDefinition, kind, secondaryTypes));
        $this$module.register(accountsFactoryInstance);
        new ModuleDefinition($this$module, accountsFactoryInstance);
        ComposableContent accountsFeatureDefinition = (scope, parameters) -> createAccountsBinder((KoinScope) scope, (ParameterValues) parameters);
        List featureSecondaryTypes = ArrayFactory.emptyList();
        InstanceFactory accountsFeatureInstance = new InstanceFactory(new DefinitionSpec(registry.getRootQualifier(), JvmClassMappingKt.b(AccountsFeature.class), null, accountsFeatureDefinition, kind, featureSecondaryTypes));
        $this$module.register(accountsFeatureInstance);
        // Unlike the store-factory definition, the feature definition is also passed to
        // DefinitionBinder.bind together with the AccountsFeature class.
        DefinitionBinder.bind(new ModuleDefinition($this$module, accountsFeatureInstance), JvmClassMappingKt.b(AccountsFeature.class));
        return Unit.a;
    }

    /**
     * Resolves each of the nine constructor collaborators from the given scope with no qualifier
     * and no parameters; the parameter values are checked for null but otherwise ignored.
     */
    public static final AccountsStoreFactory createAccountsFactory(KoinScope factory, ParameterValues it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<unused var>");
        return new AccountsStoreFactory((StoreFactory) factory.get(JvmClassMappingKt.b(StoreFactory.class), null, null), (AnalyticsTracker) factory.get(JvmClassMappingKt.b(AnalyticsTracker.class), null, null), (AccountsSource) factory.get(JvmClassMappingKt.b(AccountsSource.class), null, null), (ResultProvider) factory.get(JvmClassMappingKt.b(ResultProvider.class), null, null), (GetCurrentAccountUseCase) factory.get(JvmClassMappingKt.b(GetCurrentAccountUseCase.class), null, null), (AccountsSettings) factory.get(JvmClassMappingKt.b(AccountsSettings.class), null, null), (SessionProvider) factory.get(JvmClassMappingKt.b(SessionProvider.class), null, null), (AccountSwitcher) factory.get(JvmClassMappingKt.b(AccountSwitcher.class), null, null), (ResolveUrlParamsUseCase) factory.get(JvmClassMappingKt.b(ResolveUrlParamsUseCase.class), null, null));
    }

    /**
     * Takes parameter 0 as a Boolean and unboxes it into selectionOnly. It then builds the feature
     * through AccountsFeatureFactory.create from a freshly resolved AccountsStoreFactory, which is
     * a new one each time because that definition is a factory.
     */
    public static final AccountsFeature createAccountsBinder(KoinScope factory, ParameterValues $dstr$selectionOnly) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter($dstr$selectionOnly, "<destruct>");
        boolean selectionOnly = ((Boolean) $dstr$selectionOnly.getTypedValue(0, JvmClassMappingKt.b(Boolean.class))).booleanValue();
        return AccountsFeatureFactory.create((AccountsStoreFactory) factory.get(JvmClassMappingKt.b(AccountsStoreFactory.class), null, null), selectionOnly);
    }

    /**
     * The FeatureModules receiver is only null-checked, and each call returns a newly built
     * module.
     */
    public static final ModuleDeclaration accountsModuleFor(FeatureModules modules) {
        Intrinsics.checkNotNullParameter(modules, "<this>");
        return createModule();
    }
}
