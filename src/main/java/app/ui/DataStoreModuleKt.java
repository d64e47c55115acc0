/*
 * Builds a Koin-style dependency module that registers five DataStore singletons told apart by
 * string qualifiers, a StoreSource factory, a qualified UserRepository factory and a
 * CurrentUserDataStoreHolder singleton. defineModule creates one DataStoreModule and captures it
 * in the provider lambdas, so the providers that use a module share that instance. Each lambda
 * runs only when its type is resolved: singletons once, factories on every lookup. Every DataStore
 * and the holder resolve StoreSource with no qualifier, which matches the unqualified StoreSource
 * factory registered in the same module. moduleDefinition runs defineModule as the module body.
 */
package app.ui;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;

import com.fenvetro.aurora.mobile.common.di.datastores.CurrentUserDataStoreHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

/**
 * Holds the module body and the provider functions that the registration lambdas call.
 */
public abstract class DataStoreModuleKt {
    /**
     * Registers each definition on the given module builder in one pattern: build a
     * BeanDefinition, wrap it in an instance factory, index it by primary type, queue singletons
     * for eager creation when the module asks for it, then record it with ScopeKeys. Returns Unit
     * so it can act as a Kotlin lambda body.
     */
    public static final Unit defineModule(final ComposeFlat composeFlat) {
        Intrinsics.checkNotNullParameter(composeFlat, "$this$module");
        // One DataStoreModule is shared by every provider lambda below that needs it, so every
        // provide call goes to the same object.
        final DataStoreModule dataStoreModule = new DataStoreModule();
        // All five DataStore definitions have the same primary type, so the string qualifier is
        // what keeps them apart in the index; a caller must ask for DataStore with the matching
        // qualifier.
        final StringValue stringQualifier = new StringValue("envs");
        // Deferred provider: nothing is built here; the lambda runs when the qualified DataStore
        // is first resolved and receives the resolving scope and parameters.
        final ContentDefinition envsDefinition = (scope, parameters) -> DataStoreModuleKt.envsStore(dataStoreModule, (KoinScope) scope, (ParameterValues) parameters);
        // The Singleton kind is reused for every DataStore and for the holder, while StoreSource
        // and UserRepository use Kind.Factory.
        Kind kind = Kind.Singleton;
        // Arguments are the default scope qualifier, DataStore as primary type, the qualifier, the
        // provider, the kind and an empty list, so no secondary types are bound.
        final BeanDefinition beanDefinition = new BeanDefinition(QualifierDefaults.DEFAULT.getDefaultQualifier(), Reflection.getOrCreateKotlinClass(DataStore.class), stringQualifier, envsDefinition, kind, CollectionDefaults.emptyList());
        // SingleInstanceFactory creates the value once and returns that same instance on later
        // lookups.
        final SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        composeFlat.indexPrimaryType(instanceFactory);
        // The singleton is queued for eager creation only when the module is flagged to create at
        // start; otherwise it is built on first lookup.
        if (composeFlat.isCreatedAtStart()) {
            composeFlat.createAtStart(instanceFactory);
        }
        // Records the definition against the DataStore class through ScopeKeys, together with the
        // module that owns it.
        ScopeKeys.addScope(new ModuleDefinition(composeFlat, instanceFactory), Reflection.getOrCreateKotlinClass(DataStore.class));
        final StringValue stringQualifier2 = new StringValue("resolved_sockets");
        final ContentDefinition resolvedSocketsDefinition = (scope, parameters) -> DataStoreModuleKt.resolvedSocketsStore(dataStoreModule, (KoinScope) scope, (ParameterValues) parameters);
        final BeanDefinition beanDefinition2 = new BeanDefinition(QualifierDefaults.DEFAULT.getDefaultQualifier(), Reflection.getOrCreateKotlinClass(DataStore.class), stringQualifier2, resolvedSocketsDefinition, kind, CollectionDefaults.emptyList());
        final SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        composeFlat.indexPrimaryType(instanceFactory2);
        if (composeFlat.isCreatedAtStart()) {
            composeFlat.createAtStart(instanceFactory2);
        }
        ScopeKeys.addScope(new ModuleDefinition(composeFlat, instanceFactory2), Reflection.getOrCreateKotlinClass(DataStore.class));
        // The last_user store is the only DataStore whose provider also receives migrations.
        final StringValue stringQualifier3 = new StringValue("last_user");
        final ContentDefinition lastUserDefinition = (scope, parameters) -> DataStoreModuleKt.lastUserStore(dataStoreModule, (KoinScope) scope, (ParameterValues) parameters);
        final BeanDefinition beanDefinition3 = new BeanDefinition(QualifierDefaults.DEFAULT.getDefaultQualifier(), Reflection.getOrCreateKotlinClass(DataStore.class), stringQualifier3, lastUserDefinition, kind, CollectionDefaults.emptyList());
        final SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition3);
        composeFlat.indexPrimaryType(instanceFactory3);
        if (composeFlat.isCreatedAtStart()) {
            composeFlat.createAtStart(instanceFactory3);
        }
        ScopeKeys.addScope(new ModuleDefinition(composeFlat, instanceFactory3), Reflection.getOrCreateKotlinClass(DataStore.class));
        final StringValue stringQualifier4 = new StringValue("app_config");
        final ContentDefinition appConfigDefinition = (scope, parameters) -> DataStoreModuleKt.appConfigStore(dataStoreModule, (KoinScope) scope, (ParameterValues) parameters);
        final BeanDefinition beanDefinition4 = new BeanDefinition(QualifierDefaults.DEFAULT.getDefaultQualifier(), Reflection.getOrCreateKotlinClass(DataStore.class), stringQualifier4, appConfigDefinition, kind, CollectionDefaults.emptyList());
        final SingleInstanceFactory instanceFactory4 = new SingleInstanceFactory(beanDefinition4);
        composeFlat.indexPrimaryType(instanceFactory4);
        if (composeFlat.isCreatedAtStart()) {
            composeFlat.createAtStart(instanceFactory4);
        }
        ScopeKeys.addScope(new ModuleDefinition(composeFlat, instanceFactory4), Reflection.getOrCreateKotlinClass(DataStore.class));
        final StringValue stringQualifier5 = new StringValue("accounts_preferences");
        final ContentDefinition accountsDefinition = (scope, parameters) -> DataStoreModuleKt.accountsPreferencesStore(dataStoreModule, (KoinScope) scope, (ParameterValues) parameters);
        final BeanDefinition beanDefinition5 = new BeanDefinition(QualifierDefaults.DEFAULT.getDefaultQualifier(), Reflection.getOrCreateKotlinClass(DataStore.class), stringQualifier5, accountsDefinition, kind, CollectionDefaults.emptyList());
        final SingleInstanceFactory instanceFactory5 = new SingleInstanceFactory(beanDefinition5);
        composeFlat.indexPrimaryType(instanceFactory5);
        if (composeFlat.isCreatedAtStart()) {
            composeFlat.createAtStart(instanceFactory5);
        }
        ScopeKeys.addScope(new ModuleDefinition(composeFlat, instanceFactory5), Reflection.getOrCreateKotlinClass(DataStore.class));
        // StoreSource is registered without a qualifier and as a factory, so every resolution,
        // including each DataStore singleton's first build, calls provideRepository again.
        final ContentDefinition storeSourceDefinition = (scope, parameters) -> DataStoreModuleKt.storeSource(dataStoreModule, (KoinScope) scope, (ParameterValues) parameters);
        final BeanDefinition beanDefinition6 = new BeanDefinition(QualifierDefaults.DEFAULT.getDefaultQualifier(), Reflection.getOrCreateKotlinClass(StoreSource.class), null, storeSourceDefinition, Kind.Factory, CollectionDefaults.emptyList());
        final FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
        // No eager-creation check follows for factory definitions.
        composeFlat.indexPrimaryType(instanceFactory6);
        ScopeKeys.addScope(new ModuleDefinition(composeFlat, instanceFactory6), Reflection.getOrCreateKotlinClass(StoreSource.class));
        final StringValue stringQualifier6 = new StringValue("user");
        final ContentDefinition userDefinition = (scope, parameters) -> DataStoreModuleKt.userRepository(dataStoreModule, (KoinScope) scope, (ParameterValues) parameters);
        // UserRepository is bound under the user qualifier as a factory; lookups without that
        // qualifier do not match this definition.
        final BeanDefinition beanDefinition7 = new BeanDefinition(QualifierDefaults.DEFAULT.getDefaultQualifier(), Reflection.getOrCreateKotlinClass(UserRepository.class), stringQualifier6, userDefinition, Kind.Factory, CollectionDefaults.emptyList());
        final FactoryInstanceFactory instanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
        composeFlat.indexPrimaryType(instanceFactory7);
        ScopeKeys.addScope(new ModuleDefinition(composeFlat, instanceFactory7), Reflection.getOrCreateKotlinClass(UserRepository.class));
        // This provider does not use the shared DataStoreModule; it constructs
        // CurrentUserDataStoreHolder directly from scope lookups.
        final ContentDefinition holderDefinition = (scope, parameters) -> DataStoreModuleKt.currentUserDataStoreHolder((KoinScope) scope, (ParameterValues) parameters);
        final BeanDefinition beanDefinition8 = new BeanDefinition(QualifierDefaults.DEFAULT.getDefaultQualifier(), Reflection.getOrCreateKotlinClass(CurrentUserDataStoreHolder.class), null, holderDefinition, kind, CollectionDefaults.emptyList());
        final SingleInstanceFactory instanceFactory8 = new SingleInstanceFactory(beanDefinition8);
        composeFlat.indexPrimaryType(instanceFactory8);
        if (composeFlat.isCreatedAtStart()) {
            composeFlat.createAtStart(instanceFactory8);
        }
        ScopeKeys.addScope(new ModuleDefinition(composeFlat, instanceFactory8), Reflection.getOrCreateKotlinClass(UserRepository.class));
        return Unit.INSTANCE;
    }

    /**
     * Provider for the envs store: it resolves the unqualified StoreSource from the scope and
     * hands it to the shared module. The parameter values are only null-checked, and a null scope
     * or null parameters throw before any lookup.
     */
    public static final DataStore envsStore(DataStoreModule dataStoreModule, KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return dataStoreModule.provideEnvsStore((StoreSource) koinScope.get(Reflection.getOrCreateKotlinClass(StoreSource.class), null, null));
    }

    public static final DataStore resolvedSocketsStore(DataStoreModule dataStoreModule, KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return dataStoreModule.provideResolvedSocketsStore((StoreSource) koinScope.get(Reflection.getOrCreateKotlinClass(StoreSource.class), null, null));
    }

    public static final DataStore lastUserStore(DataStoreModule dataStoreModule, KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        // Besides StoreSource, it passes every DataMigration registered in the scope as a list, so
        // adding a DataMigration definition elsewhere changes what this store receives when it is
        // first created.
        return dataStoreModule.provideLastUserStore((StoreSource) koinScope.get(Reflection.getOrCreateKotlinClass(StoreSource.class), null, null), koinScope.getAll(Reflection.getOrCreateKotlinClass(DataMigration.class)));
    }

    public static final DataStore appConfigStore(DataStoreModule dataStoreModule, KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return dataStoreModule.provideAppConfigStore((StoreSource) koinScope.get(Reflection.getOrCreateKotlinClass(StoreSource.class), null, null));
    }

    public static final DataStore accountsPreferencesStore(DataStoreModule dataStoreModule, KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return dataStoreModule.provideAccountsStore((StoreSource) koinScope.get(Reflection.getOrCreateKotlinClass(StoreSource.class), null, null));
    }

    /**
     * Builds a StoreSource from three lookups: the unqualified RemoteDataSource, the
     * ExecutionContext qualified io and the ApplicationScope qualified app. A lookup with no
     * matching definition fails the whole resolution.
     */
    public static final StoreSource storeSource(DataStoreModule dataStoreModule, KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        RemoteDataSource remoteDataSource = (RemoteDataSource) koinScope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null);
        StringValue stringQualifier = new StringValue("io");
        ExecutionContext executionContext = (ExecutionContext) koinScope.get(Reflection.getOrCreateKotlinClass(ExecutionContext.class), stringQualifier, null);
        return dataStoreModule.provideRepository(remoteDataSource, executionContext, (ApplicationScope) koinScope.get(Reflection.getOrCreateKotlinClass(ApplicationScope.class), new StringValue("app"), null));
    }

    /**
     * Resolves UserRepository with no qualifier and passes it through provideHolder; the result is
     * what callers get when they ask for UserRepository with the user qualifier.
     */
    public static final UserRepository userRepository(DataStoreModule dataStoreModule, KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return dataStoreModule.provideHolder((UserRepository) koinScope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    /**
     * Builds the holder from the unqualified StoreSource, the ClickAction qualified
     * current_user_id and the unqualified SessionSource; since the definition is a singleton, this
     * runs once per container.
     */
    public static final CurrentUserDataStoreHolder currentUserDataStoreHolder(KoinScope koinScope, ParameterValues parameterValues) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameterValues, "<unused var>");
        return new CurrentUserDataStoreHolder((StoreSource) koinScope.get(Reflection.getOrCreateKotlinClass(StoreSource.class), null, null), (ClickAction) koinScope.get(Reflection.getOrCreateKotlinClass(ClickAction.class), new StringValue("current_user_id"), null), (SessionSource) koinScope.get(Reflection.getOrCreateKotlinClass(SessionSource.class), null, null));
    }

    /**
     * Creates the module with defineModule as its body; each call produces a new module object
     * with its own DataStoreModule.
     */
    public static final ComposeFlat moduleDefinition() {
        return ModuleDsl.module$default(false, module -> DataStoreModuleKt.defineModule((ComposeFlat) module), 1, null);
    }

    /**
     * The receiver is only checked for null and otherwise ignored; the returned module holds a
     * DataStoreModule created inside defineModule, not this one.
     */
    public static final ComposeFlat DataStoreModule(DataStoreModule dataStoreModule) {
        Intrinsics.checkNotNullParameter(dataStoreModule, "<this>");
        return DataStoreModuleKt.moduleDefinition();
    }
}
