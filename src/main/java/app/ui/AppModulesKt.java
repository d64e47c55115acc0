/*
 * Builds the Koin dependency graph for the app and starts Koin with it. initKoin hands
 * configureKoin to the Koin starter. configureKoin loads a shared module, three modules built here
 * (app, current user, user migrations) and the Android module the caller supplies, then attaches a
 * logger and the Android context. appModule registers, in order, coroutine dispatchers,
 * API-derived state objects, a repository, feature modules, view models and a UTC clock. Each of
 * the seven API state definitions resolves an ApiClient and calls one accessor on it. Because
 * ApiClient is a factory definition, the caller's apiFactory lambda runs again for every state
 * lookup.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature;
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract;
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature;
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature;
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature;
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore;
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore;
import com.fenvetro.aurora.mobile.data.example.ExampleRepoImpl;
import com.fenvetro.aurora.mobile.feature.example.ExampleStore;
import com.fenvetro.aurora.mobile.feature.exampleone.ExampleOneStore;
import com.fenvetro.aurora.mobile.feature.exampletwo.ExampleTwoStore;

import java.time.Clock;

import java.util.Collection;
import java.util.List;

import org.koin.core.definition.Kind;
import org.koin.core.error.DefinitionParameterException;

public abstract class AppModulesKt {

    /**
     * Wraps defineAppModule in Koin's module builder. The false argument is the created-at-start
     * flag, so definitions in this module are built lazily on first lookup, not when Koin starts.
     */
    public static final Module appModule(Function0 apiFactory) {
        return ModuleDSLKt.module(false, module -> defineAppModule(apiFactory, (Module) module), 1, null);
    }

    /**
     * Runs the registration helpers against one shared Module, then adds the clock itself. The
     * clock is the only singleton defined in this file; every other definition here is a factory,
     * so each lookup of those builds a new instance.
     */
    public static final Unit defineAppModule(Function0 apiFactory, Module module) {
        registerDispatchers(module);
        registerFeatures(module, apiFactory);
        registerRepositories(module);
        includeFeatureModules(module);
        registerViewModels(module);
        // The clock definition ignores both the scope and the parameters, so a Clock is never
        // built from caller input.
        Function2 clockDefinition = (scope, params) -> provideClock((Scope) scope, (ParameterList) params);
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        // The null qualifier means consumers resolve the clock by the Clock type alone.
        BeanDefinition clockBean = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Clock.class), null,
                clockDefinition, kind, secondaryTypes);
        // SingleInstanceFactory keeps the first Clock it creates and hands that same object to
        // every later lookup.
        SingleInstanceFactory clockFactory = new SingleInstanceFactory(clockBean);
        // Indexing under the primary type is what makes the definition findable; without this call
        // a lookup of Clock would find nothing.
        module.indexPrimaryType(clockFactory);
        // Only modules created with the created-at-start flag queue the clock for eager creation.
        // appModule passes false, so in this file the branch does not run and the clock is made on
        // first use.
        if (module.isCreatedAtStart()) {
            module.prepareForCreationAtStart(clockFactory);
        }
        new KoinDefinition(module, clockFactory);
        return Unit.INSTANCE;
    }

    /**
     * Returns a system clock fixed to UTC. The singleton factory in defineAppModule calls this at
     * most once, so all consumers share the one instance.
     */
    public static final Clock provideClock(Scope scope, ParameterList params) {
        Clock clock = Clock.systemUTC();
        return clock;
    }

    /**
     * Registers ApiClient and seven state types as root-scope factories. ApiClient is built by
     * calling apiFactory on each lookup. Each state definition asks the scope for an ApiClient and
     * returns one of its accessors. For example, resolving PositionsState and then TradingState
     * calls apiFactory twice and yields state objects from two separate clients.
     */
    public static final void registerFeatures(Module module, Function0 apiFactory) {
        // The lambda captures apiFactory so that provideApiClient can call it lazily at lookup
        // time, not while the module is being defined.
        Function2 apiClientDefinition = (scope, params) -> provideApiClient(apiFactory, (Scope) scope,
                (ParameterList) params);
        ScopeRegistry.Companion scopes = ScopeRegistry.Companion;
        Qualifier apiClientScope = scopes.getRootScopeQualifier();
        // This one Kind.Factory value is reused for all eight definitions below. Switching it
        // would change every one of them together.
        Kind kind = Kind.Factory;
        List apiClientSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition apiClientBean = new BeanDefinition(apiClientScope, Reflection.getOrCreateKotlinClass(ApiClient.class),
                null, apiClientDefinition, kind, apiClientSecondaryTypes);
        FactoryInstanceFactory apiClientFactory = new FactoryInstanceFactory(apiClientBean);
        module.indexPrimaryType(apiClientFactory);
        new KoinDefinition(module, apiClientFactory);
        // The six state definitions from here on share one shape: an unqualified root-scope
        // factory whose builder delegates to the matching provide method.
        Function2 instrumentsDefinition = (scope, params) -> provideInstrumentsState((Scope) scope,
                (ParameterList) params);
        Qualifier instrumentsScope = scopes.getRootScopeQualifier();
        List instrumentsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition instrumentsBean = new BeanDefinition(instrumentsScope,
                Reflection.getOrCreateKotlinClass(InstrumentsState.class), null, instrumentsDefinition, kind,
                instrumentsSecondaryTypes);
        FactoryInstanceFactory instrumentsFactory = new FactoryInstanceFactory(instrumentsBean);
        module.indexPrimaryType(instrumentsFactory);
        new KoinDefinition(module, instrumentsFactory);
        Function2 accountsDefinition = (scope, params) -> provideAccountsState((Scope) scope, (ParameterList) params);
        Qualifier accountsScope = scopes.getRootScopeQualifier();
        List accountsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition accountsBean = new BeanDefinition(accountsScope, Reflection.getOrCreateKotlinClass(AccountsState.class),
                null, accountsDefinition, kind, accountsSecondaryTypes);
        FactoryInstanceFactory accountsFactory = new FactoryInstanceFactory(accountsBean);
        module.indexPrimaryType(accountsFactory);
        new KoinDefinition(module, accountsFactory);
        Function2 quotesDefinition = (scope, params) -> provideQuotesState((Scope) scope, (ParameterList) params);
        Qualifier quotesScope = scopes.getRootScopeQualifier();
        List quotesSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition quotesBean = new BeanDefinition(quotesScope, Reflection.getOrCreateKotlinClass(QuotesState.class),
                null, quotesDefinition, kind, quotesSecondaryTypes);
        FactoryInstanceFactory quotesFactory = new FactoryInstanceFactory(quotesBean);
        module.indexPrimaryType(quotesFactory);
        new KoinDefinition(module, quotesFactory);
        Function2 transactionsDefinition = (scope, params) -> provideTransactionsState((Scope) scope,
                (ParameterList) params);
        Qualifier transactionsScope = scopes.getRootScopeQualifier();
        List transactionsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition transactionsBean = new BeanDefinition(transactionsScope,
                Reflection.getOrCreateKotlinClass(TransactionsState.class), null, transactionsDefinition, kind,
                transactionsSecondaryTypes);
        FactoryInstanceFactory transactionsFactory = new FactoryInstanceFactory(transactionsBean);
        module.indexPrimaryType(transactionsFactory);
        new KoinDefinition(module, transactionsFactory);
        Function2 ordersDefinition = (scope, params) -> provideOrdersState((Scope) scope, (ParameterList) params);
        Qualifier ordersScope = scopes.getRootScopeQualifier();
        List ordersSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition ordersBean = new BeanDefinition(ordersScope, Reflection.getOrCreateKotlinClass(OrdersState.class),
                null, ordersDefinition, kind, ordersSecondaryTypes);
        FactoryInstanceFactory ordersFactory = new FactoryInstanceFactory(ordersBean);
        module.indexPrimaryType(ordersFactory);
        new KoinDefinition(module, ordersFactory);
        Function2 positionsDefinition = (scope, params) -> providePositionsState((Scope) scope, (ParameterList) params);
        Qualifier positionsScope = scopes.getRootScopeQualifier();
        List positionsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition positionsBean = new BeanDefinition(positionsScope,
                Reflection.getOrCreateKotlinClass(PositionsState.class), null, positionsDefinition, kind,
                positionsSecondaryTypes);
        FactoryInstanceFactory positionsFactory = new FactoryInstanceFactory(positionsBean);
        module.indexPrimaryType(positionsFactory);
        new KoinDefinition(module, positionsFactory);
        Function2 tradingDefinition = (scope, params) -> provideTradingState((Scope) scope, (ParameterList) params);
        Qualifier tradingScope = scopes.getRootScopeQualifier();
        List tradingSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition tradingBean = new BeanDefinition(tradingScope, Reflection.getOrCreateKotlinClass(TradingState.class),
                null, tradingDefinition, kind, tradingSecondaryTypes);
        FactoryInstanceFactory tradingFactory = new FactoryInstanceFactory(tradingBean);
        module.indexPrimaryType(tradingFactory);
        new KoinDefinition(module, tradingFactory);
    }

    /**
     * Resolves ApiClient with no qualifier and no parameters. It therefore depends on the
     * unqualified ApiClient definition above, and each call triggers a fresh apiFactory call.
     */
    public static final PositionsState providePositionsState(Scope scope, ParameterList params) {
        return ((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).positions();
    }

    public static final TradingState provideTradingState(Scope scope, ParameterList params) {
        return ((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).trading();
    }

    /**
     * Ignores the scope and the parameters and returns whatever apiFactory produces. If the lambda
     * returns something that is not an ApiClient, the cast throws ClassCastException.
     */
    public static final ApiClient provideApiClient(Function0 apiFactory, Scope scope, ParameterList params) {
        return (ApiClient) apiFactory.invoke();
    }

    public static final InstrumentsState provideInstrumentsState(Scope scope, ParameterList params) {
        return ((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).instruments();
    }

    public static final AccountsState provideAccountsState(Scope scope, ParameterList params) {
        return ((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).accounts();
    }

    public static final QuotesState provideQuotesState(Scope scope, ParameterList params) {
        return ((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).quotes();
    }

    public static final TransactionsState provideTransactionsState(Scope scope, ParameterList params) {
        return ((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).transactions();
    }

    public static final OrdersState provideOrdersState(Scope scope, ParameterList params) {
        return ((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null)).orders();
    }

    /**
     * Each feature module is built from a default-constructed config. Passing them to includes
     * makes Koin load them together with the app module, so their definitions, such as the
     * features and stores the view models resolve, become available when appModule is loaded.
     */
    public static final void includeFeatureModules(Module module) {
        module.includes(AccountModuleKt.accountFeatureModule(new AccountModuleConfig()),
                ChartFeatureImplKt.chartModule(new ChartModuleConfig()),
                OrdersModuleKt.createOrdersModuleFrom(new OrdersModuleConfig()),
                TradingModuleKt.tradingModule(new TradingModuleConfig()),
                PositionsModuleKt.createPositionsModuleFrom(new PositionsModuleConfig()),
                OrdersSummaryFeatureImplKt.ordersSummaryModule(new OrdersSummaryModuleConfig()),
                PositionsSummaryFeatureImplKt.positionsSummaryModule(new PositionsSummaryModuleConfig()),
                BuySellModuleKt.buySellModule(new BuySellModuleConfig()));
    }

    /**
     * Builds the user-migration module with the created-at-start flag off. Both definitions inside
     * are factories, so the two supplier functions are called lazily.
     */
    public static final Module userModule(Function0 lastUserMigrationsProvider, Function1 userDatastoreMigrationsProvider) {
        return ModuleDSLKt.module(false,
                module -> defineUserModule(lastUserMigrationsProvider, userDatastoreMigrationsProvider, (Module) module),
                1, null);
    }

    /**
     * Registers the caller's migration suppliers as factories. One yields a raw List under a name
     * qualifier; the other yields a UserMigrations object.
     */
    public static final Unit defineUserModule(Function0 lastUserMigrationsProvider, Function1 userDatastoreMigrationsProvider,
            Module module) {
        // List is a generic, widely shared type, so this name is the only thing that separates
        // this binding from any other List binding. Consumers must request List together with
        // named("last_user").
        Qualifier lastUserQualifier = QualifierKt.named("last_user");
        Function2 lastUserDefinition = (scope, params) -> provideLastUserMigrations(lastUserMigrationsProvider,
                (Scope) scope, (ParameterList) params);
        ScopeRegistry.Companion scopes = ScopeRegistry.Companion;
        Qualifier lastUserScope = scopes.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List lastUserSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition lastUserBean = new BeanDefinition(lastUserScope, Reflection.getOrCreateKotlinClass(List.class),
                lastUserQualifier, lastUserDefinition, kind, lastUserSecondaryTypes);
        FactoryInstanceFactory lastUserFactory = new FactoryInstanceFactory(lastUserBean);
        module.indexPrimaryType(lastUserFactory);
        new KoinDefinition(module, lastUserFactory);
        // The UserMigrations definition is unqualified, so it is resolved by type alone.
        Function2 migrationsDefinition = (scope, params) -> provideUserDatastore(userDatastoreMigrationsProvider,
                (Scope) scope, (ParameterList) params);
        Qualifier migrationsScope = scopes.getRootScopeQualifier();
        List migrationsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition migrationsBean = new BeanDefinition(migrationsScope,
                Reflection.getOrCreateKotlinClass(UserMigrations.class), null, migrationsDefinition, kind,
                migrationsSecondaryTypes);
        FactoryInstanceFactory migrationsFactory = new FactoryInstanceFactory(migrationsBean);
        module.indexPrimaryType(migrationsFactory);
        new KoinDefinition(module, migrationsFactory);
        return Unit.INSTANCE;
    }

    /**
     * Because the definition is a factory, the supplier runs on every lookup, and each caller gets
     * whatever list it returns at that moment.
     */
    public static final List provideLastUserMigrations(Function0 lastUserMigrationsProvider, Scope scope,
            ParameterList params) {
        return (List) lastUserMigrationsProvider.invoke();
    }

    /**
     * Hands MigrationFactory a per-user function plus MigrationDefaults.DEFAULT. The caller's
     * provider is reached only through that function, with the user id passed to it.
     */
    public static final UserMigrations provideUserDatastore(Function1 userDatastoreMigrationsProvider, Scope scope,
            ParameterList params) {
        return MigrationFactory.create(userId -> migrationsForUser(userDatastoreMigrationsProvider, (String) userId),
                MigrationDefaults.DEFAULT);
    }

    /**
     * Casts the user id to String before the provider is called, and casts the provider's result
     * to List.
     */
    public static final List migrationsForUser(Function1 userDatastoreMigrationsProvider, String userId) {
        return (List) userDatastoreMigrationsProvider.invoke(userId);
    }

    /**
     * Registers three dispatchers as factories under the string qualifiers "io", "main" and
     * "default". A lookup must name the qualifier, because io and default share the
     * CoroutineDispatcher type.
     */
    public static final void registerDispatchers(Module module) {
        Qualifier ioQualifier = QualifierKt.qualifier("io");
        Function2 ioDefinition = (scope, params) -> provideIoDispatcher((Scope) scope, (ParameterList) params);
        ScopeRegistry.Companion scopes = ScopeRegistry.Companion;
        Qualifier ioScope = scopes.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List ioSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition ioBean = new BeanDefinition(ioScope, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class),
                ioQualifier, ioDefinition, kind, ioSecondaryTypes);
        FactoryInstanceFactory ioFactory = new FactoryInstanceFactory(ioBean);
        module.indexPrimaryType(ioFactory);
        new KoinDefinition(module, ioFactory);
        // Main is registered under MainCoroutineDispatcher. The bind below also indexes it under
        // CoroutineDispatcher with the same qualifier, so all three dispatchers can be requested
        // as CoroutineDispatcher plus a qualifier.
        Qualifier mainQualifier = QualifierKt.qualifier("main");
        Function2 mainDefinition = (scope, params) -> provideMainDispatcher((Scope) scope, (ParameterList) params);
        Qualifier mainScope = scopes.getRootScopeQualifier();
        List mainSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition mainBean = new BeanDefinition(mainScope,
                Reflection.getOrCreateKotlinClass(MainCoroutineDispatcher.class), mainQualifier, mainDefinition, kind,
                mainSecondaryTypes);
        FactoryInstanceFactory mainFactory = new FactoryInstanceFactory(mainBean);
        module.indexPrimaryType(mainFactory);
        // The main dispatcher is additionally bound to these secondary types.
        DefinitionBinds.bind(new KoinDefinition(module, mainFactory), new KClass[]{
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class),
                Reflection.getOrCreateKotlinClass(kotlin.coroutines.d.class)});
        Qualifier defaultQualifier = QualifierKt.qualifier("default");
        Function2 defaultDefinition = (scope, params) -> provideDefaultDispatcher((Scope) scope, (ParameterList) params);
        Qualifier defaultScope = scopes.getRootScopeQualifier();
        List defaultSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition defaultBean = new BeanDefinition(defaultScope,
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), defaultQualifier, defaultDefinition, kind,
                defaultSecondaryTypes);
        FactoryInstanceFactory defaultFactory = new FactoryInstanceFactory(defaultBean);
        module.indexPrimaryType(defaultFactory);
        new KoinDefinition(module, defaultFactory);
    }

    /**
     * Returns the library's shared IO dispatcher. Even though the definition is a factory, every
     * lookup gets the same dispatcher object.
     */
    public static final CoroutineDispatcher provideIoDispatcher(Scope scope, ParameterList params) {
        return Dispatchers.getIO();
    }

    /**
     * Returns the library's main-thread dispatcher, the same one on each lookup.
     */
    public static final MainCoroutineDispatcher provideMainDispatcher(Scope scope, ParameterList params) {
        return Dispatchers.getMain();
    }

    /**
     * Returns the shared default dispatcher. This is the pool used for CPU-bound work.
     */
    public static final CoroutineDispatcher provideDefaultDispatcher(Scope scope, ParameterList params) {
        return Dispatchers.getDefault();
    }

    /**
     * Builds a module whose only definition exposes the current-user supplier, with the
     * created-at-start flag off.
     */
    public static final Module currentUserModule(Function0 currentUserId) {
        return ModuleDSLKt.module(false, module -> defineCurrentUserModule(currentUserId, (Module) module), 1, null);
    }

    /**
     * Binds the Function0 itself, not its result, under named("current_user_id"). Consumers
     * therefore receive the supplier and call it whenever they need the id, instead of getting a
     * value captured at lookup time.
     */
    public static final Unit defineCurrentUserModule(Function0 currentUserId, Module module) {
        Qualifier currentUserQualifier = QualifierKt.named("current_user_id");
        Function2 currentUserDefinition = (scope, params) -> provideCurrentUserId(currentUserId, (Scope) scope,
                (ParameterList) params);
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition currentUserBean = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Function0.class),
                currentUserQualifier, currentUserDefinition, kind, secondaryTypes);
        FactoryInstanceFactory currentUserFactory = new FactoryInstanceFactory(currentUserBean);
        module.indexPrimaryType(currentUserFactory);
        new KoinDefinition(module, currentUserFactory);
        return Unit.INSTANCE;
    }

    /**
     * Returns the supplier without invoking it, so the id is read only when a consumer calls the
     * function.
     */
    public static final Function0 provideCurrentUserId(Function0 currentUserId, Scope scope, ParameterList params) {
        return currentUserId;
    }

    /**
     * Registers ExampleRepoImpl as a factory, then passes an options callback that adds
     * SecondaryMarker to its secondary types. As a result the same definition can also be resolved
     * by asking for SecondaryMarker.
     */
    public static final void registerRepositories(Module module) {
        Function1 repositoryOptions = definition -> addRepositorySecondaryType((BeanDefinition) definition);
        // Builds a new ExampleRepoImpl on each lookup. Scope and parameters are ignored, so the
        // repository has no injected dependencies.
        Function2 repositoryDefinition = new Function2() {
            public final Object create(Scope scope, ParameterList params) {
                return new ExampleRepoImpl();
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((Scope) scope, (ParameterList) params);
            }
        };
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition repositoryBean = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ExampleRepoImpl.class),
                null, repositoryDefinition, kind, secondaryTypes);
        FactoryInstanceFactory repositoryFactory = new FactoryInstanceFactory(repositoryBean);
        module.indexPrimaryType(repositoryFactory);
        // onOptions runs repositoryOptions on the definition after the primary index has been
        // made. Secondary types added there are then indexed, which makes the SecondaryMarker
        // lookup work.
        DefinitionOptionsKt.onOptions(new KoinDefinition(module, repositoryFactory), repositoryOptions);
    }

    // Also exposes the repository under SecondaryMarker.
    public static final Unit addRepositorySecondaryType(BeanDefinition definition) {
        // Appends to the existing secondary types rather than replacing them. Here the list starts
        // empty, so it ends up holding only SecondaryMarker.
        definition.setSecondaryTypes(VarianceHelpersKt.plus((Collection) definition.getSecondaryTypes(),
                Reflection.getOrCreateKotlinClass(SecondaryMarker.class)));
        return Unit.INSTANCE;
    }

    /**
     * Starts Koin once with every module this file builds. The Android module is passed in from
     * outside, so platform bindings can vary without changes here.
     */
    public static final void initKoin(Context appCtx, Function0 apiFactory, Function0 currentUserId,
            Function0 lastUserMigrationsProvider, Function1 userDatastoreMigrationsProvider, Module androidSpecificModule) {
        KoinStarter.startKoin(app -> configureKoin(apiFactory, currentUserId, lastUserMigrationsProvider,
                userDatastoreMigrationsProvider, androidSpecificModule, appCtx, (KoinApplication) app));
    }

    /**
     * Loads the shared module first, then the app, current-user and user modules, and finally the
     * Android-specific module the caller supplied.
     */
    public static final Unit configureKoin(Function0 apiFactory, Function0 currentUserId, Function0 lastUserMigrationsProvider,
            Function1 userDatastoreMigrationsProvider, Module androidSpecificModule, Context appCtx, KoinApplication app) {
        app.modules(SharedModulesKt.sharedModule(), appModule(apiFactory), currentUserModule(currentUserId),
                userModule(lastUserMigrationsProvider, userDatastoreMigrationsProvider), androidSpecificModule);
        KoinAppConfigs.withDefaultLogger(app, null, 1, null);
        // Registers appCtx with Koin as the Android context, so definitions that need a Context
        // can resolve it.
        KoinAppConfigs.withAndroidContext(app, appCtx);
        return Unit.INSTANCE;
    }

    /**
     * Registers ten view models as root-scope factories, so each lookup builds a new view model.
     * The first five resolve their store or feature without parameters. The last five delegate to
     * provide methods that forward the caller's parameters to the lookup of their dependency.
     */
    public static final void registerViewModels(Module module) {
        // Resolves ExampleStore without a qualifier or parameters. Its definition must therefore
        // exist in some loaded module, or creating this view model fails.
        Function2 exampleDefinition = new Function2() {
            public final ViewModel create(Scope scope, ParameterList params) {
                ExampleStore store = (ExampleStore) scope.get(Reflection.getOrCreateKotlinClass(ExampleStore.class), null,
                        null);
                return new ExampleViewModel(store);
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((Scope) scope, (ParameterList) params);
            }
        };
        ScopeRegistry.Companion scopes = ScopeRegistry.Companion;
        Qualifier exampleScope = scopes.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List exampleSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition exampleBean = new BeanDefinition(exampleScope, Reflection.getOrCreateKotlinClass(ExampleViewModel.class),
                null, exampleDefinition, kind, exampleSecondaryTypes);
        FactoryInstanceFactory exampleFactory = new FactoryInstanceFactory(exampleBean);
        module.indexPrimaryType(exampleFactory);
        // Passing null to onOptions applies no options, so this definition keeps exactly the type
        // and qualifier indexed above.
        DefinitionOptionsKt.onOptions(new KoinDefinition(module, exampleFactory), null);
        Function2 exampleOneDefinition = new Function2() {
            public final ViewModel create(Scope scope, ParameterList params) {
                ExampleOneStore store = (ExampleOneStore) scope.get(Reflection.getOrCreateKotlinClass(ExampleOneStore.class),
                        null, null);
                return new ExampleOneViewModel(store);
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((Scope) scope, (ParameterList) params);
            }
        };
        Qualifier exampleOneScope = scopes.getRootScopeQualifier();
        List exampleOneSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition exampleOneBean = new BeanDefinition(exampleOneScope,
                Reflection.getOrCreateKotlinClass(ExampleOneViewModel.class), null, exampleOneDefinition, kind,
                exampleOneSecondaryTypes);
        FactoryInstanceFactory exampleOneFactory = new FactoryInstanceFactory(exampleOneBean);
        module.indexPrimaryType(exampleOneFactory);
        DefinitionOptionsKt.onOptions(new KoinDefinition(module, exampleOneFactory), null);
        Function2 exampleTwoDefinition = new Function2() {
            public final ViewModel create(Scope scope, ParameterList params) {
                ExampleTwoStore store = (ExampleTwoStore) scope.get(Reflection.getOrCreateKotlinClass(ExampleTwoStore.class),
                        null, null);
                return new ExampleTwoViewModel(store);
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((Scope) scope, (ParameterList) params);
            }
        };
        Qualifier exampleTwoScope = scopes.getRootScopeQualifier();
        List exampleTwoSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition exampleTwoBean = new BeanDefinition(exampleTwoScope,
                Reflection.getOrCreateKotlinClass(ExampleTwoViewModel.class), null, exampleTwoDefinition, kind,
                exampleTwoSecondaryTypes);
        FactoryInstanceFactory exampleTwoFactory = new FactoryInstanceFactory(exampleTwoBean);
        module.indexPrimaryType(exampleTwoFactory);
        DefinitionOptionsKt.onOptions(new KoinDefinition(module, exampleTwoFactory), null);
        Function2 ordersSummaryDefinition = new Function2() {
            public final ViewModel create(Scope scope, ParameterList params) {
                OrdersSummaryFeature feature = (OrdersSummaryFeature) scope.get(
                        Reflection.getOrCreateKotlinClass(OrdersSummaryFeature.class), null, null);
                return new OrdersSummaryViewModel(feature);
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((Scope) scope, (ParameterList) params);
            }
        };
        Qualifier ordersSummaryScope = scopes.getRootScopeQualifier();
        List ordersSummarySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition ordersSummaryBean = new BeanDefinition(ordersSummaryScope,
                Reflection.getOrCreateKotlinClass(OrdersSummaryViewModel.class), null, ordersSummaryDefinition, kind,
                ordersSummarySecondaryTypes);
        FactoryInstanceFactory ordersSummaryFactory = new FactoryInstanceFactory(ordersSummaryBean);
        module.indexPrimaryType(ordersSummaryFactory);
        DefinitionOptionsKt.onOptions(new KoinDefinition(module, ordersSummaryFactory), null);
        Function2 positionsSummaryDefinition = new Function2() {
            public final ViewModel create(Scope scope, ParameterList params) {
                PositionsSummaryFeature feature = (PositionsSummaryFeature) scope.get(
                        Reflection.getOrCreateKotlinClass(PositionsSummaryFeature.class), null, null);
                return new PositionsSummaryViewModel(feature);
            }

            @Override
            public Object invoke(Object scope, Object params) {
                return create((Scope) scope, (ParameterList) params);
            }
        };
        Qualifier positionsSummaryScope = scopes.getRootScopeQualifier();
        List positionsSummarySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition positionsSummaryBean = new BeanDefinition(positionsSummaryScope,
                Reflection.getOrCreateKotlinClass(PositionsSummaryViewModel.class), null, positionsSummaryDefinition, kind,
                positionsSummarySecondaryTypes);
        FactoryInstanceFactory positionsSummaryFactory = new FactoryInstanceFactory(positionsSummaryBean);
        module.indexPrimaryType(positionsSummaryFactory);
        DefinitionOptionsKt.onOptions(new KoinDefinition(module, positionsSummaryFactory), null);
        // From here on, the definitions pass the caller's parameter list through to the provide
        // methods. Those methods check it and forward it.
        Function2 accountsDefinition = (scope, params) -> provideAccountsViewModel((Scope) scope, (ParameterList) params);
        Qualifier accountsScope = scopes.getRootScopeQualifier();
        List accountsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition accountsBean = new BeanDefinition(accountsScope,
                Reflection.getOrCreateKotlinClass(AccountsViewModel.class), null, accountsDefinition, kind,
                accountsSecondaryTypes);
        FactoryInstanceFactory accountsFactory = new FactoryInstanceFactory(accountsBean);
        module.indexPrimaryType(accountsFactory);
        new KoinDefinition(module, accountsFactory);
        Function2 shortcutsDefinition = (scope, params) -> provideShortcutsViewModel((Scope) scope, (ParameterList) params);
        Qualifier shortcutsScope = scopes.getRootScopeQualifier();
        List shortcutsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition shortcutsBean = new BeanDefinition(shortcutsScope,
                Reflection.getOrCreateKotlinClass(ShortcutsViewModel.class), null, shortcutsDefinition, kind,
                shortcutsSecondaryTypes);
        FactoryInstanceFactory shortcutsFactory = new FactoryInstanceFactory(shortcutsBean);
        module.indexPrimaryType(shortcutsFactory);
        new KoinDefinition(module, shortcutsFactory);
        Function2 buySellDefinition = (scope, params) -> provideBuySellViewModel((Scope) scope, (ParameterList) params);
        Qualifier buySellScope = scopes.getRootScopeQualifier();
        List buySellSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition buySellBean = new BeanDefinition(buySellScope, Reflection.getOrCreateKotlinClass(BuySellViewModel.class),
                null, buySellDefinition, kind, buySellSecondaryTypes);
        FactoryInstanceFactory buySellFactory = new FactoryInstanceFactory(buySellBean);
        module.indexPrimaryType(buySellFactory);
        new KoinDefinition(module, buySellFactory);
        Function2 chartDefinition = (scope, params) -> provideChartViewModel((Scope) scope, (ParameterList) params);
        Qualifier chartScope = scopes.getRootScopeQualifier();
        List chartSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition chartBean = new BeanDefinition(chartScope, Reflection.getOrCreateKotlinClass(ChartViewModel.class),
                null, chartDefinition, kind, chartSecondaryTypes);
        FactoryInstanceFactory chartFactory = new FactoryInstanceFactory(chartBean);
        module.indexPrimaryType(chartFactory);
        new KoinDefinition(module, chartFactory);
        Function2 tradingDefinition = (scope, params) -> provideTradingViewModel((Scope) scope, (ParameterList) params);
        Qualifier tradingScope = scopes.getRootScopeQualifier();
        List tradingSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition tradingBean = new BeanDefinition(tradingScope, Reflection.getOrCreateKotlinClass(TradingViewModel.class),
                null, tradingDefinition, kind, tradingSecondaryTypes);
        FactoryInstanceFactory tradingFactory = new FactoryInstanceFactory(tradingBean);
        module.indexPrimaryType(tradingFactory);
        new KoinDefinition(module, tradingFactory);
    }

    /**
     * Resolves AccountsFeature with a parameter lambda built from the caller's list. When Koin
     * invokes that lambda, a list with no Boolean makes accountsParameters throw, and the view
     * model is never created.
     */
    public static final AccountsViewModel provideAccountsViewModel(Scope scope, ParameterList params) {
        Function0 parameters = () -> accountsParameters(params);
        AccountsFeature feature = (AccountsFeature) scope.get(Reflection.getOrCreateKotlinClass(AccountsFeature.class), null,
                parameters);
        return new AccountsViewModel(feature);
    }

    // Forwards the required Boolean parameter.
    public static final ParameterList accountsParameters(ParameterList params) {
        // The lookup is by type, not position, so the Boolean may sit anywhere in the caller's
        // list. For example, parametersOf("x", true) finds true.
        Object value = params.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class));
        if (value == null) {
            throw new DefinitionParameterException("No value found for type '"
                    + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(Boolean.class)) + "'");
        }
        // Builds a new holder containing only the matched value. For parametersOf("x", true) the
        // feature therefore receives parametersOf(true), and the "x" is dropped.
        return ParametersHolderKt.parametersOf(value);
    }

    /**
     * Same pattern as the accounts view model: ShortcutsStore is resolved with a parameter holder
     * that must carry a Boolean from the caller.
     */
    public static final ShortcutsViewModel provideShortcutsViewModel(Scope scope, ParameterList params) {
        Function0 parameters = () -> shortcutsParameters(params);
        ShortcutsStore store = (ShortcutsStore) scope.get(Reflection.getOrCreateKotlinClass(ShortcutsStore.class), null,
                parameters);
        return new ShortcutsViewModel(store);
    }

    // Forwards the required Boolean parameter.
    public static final ParameterList shortcutsParameters(ParameterList params) {
        // Picks the Boolean by type. Any other values in the list do not reach ShortcutsStore.
        Object value = params.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class));
        if (value == null) {
            throw new DefinitionParameterException("No value found for type '"
                    + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(Boolean.class)) + "'");
        }
        return ParametersHolderKt.parametersOf(value);
    }

    /**
     * Resolves BuySellContract with a holder carrying a single String from the caller. If no
     * String is supplied, creating the view model fails.
     */
    public static final BuySellViewModel provideBuySellViewModel(Scope scope, ParameterList params) {
        Function0 parameters = () -> buySellParameters(params);
        BuySellContract contract = (BuySellContract) scope.get(Reflection.getOrCreateKotlinClass(BuySellContract.class), null,
                parameters);
        return new BuySellViewModel(contract);
    }

    // Forwards the required String parameter.
    public static final ParameterList buySellParameters(ParameterList params) {
        // Matches by the String type, so a call such as parametersOf(42, "ABC") forwards
        // parametersOf("ABC").
        Object value = params.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
        if (value == null) {
            throw new DefinitionParameterException("No value found for type '"
                    + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(String.class)) + "'");
        }
        return ParametersHolderKt.parametersOf(value);
    }

    /**
     * Resolves ChartFeature with the caller's String forwarded through chartParameters. The other
     * values in the list are not passed on.
     */
    public static final ChartViewModel provideChartViewModel(Scope scope, ParameterList params) {
        Function0 parameters = () -> chartParameters(params);
        ChartFeature feature = (ChartFeature) scope.get(Reflection.getOrCreateKotlinClass(ChartFeature.class), null,
                parameters);
        return new ChartViewModel(feature);
    }

    // Forwards the required String parameter.
    public static final ParameterList chartParameters(ParameterList params) {
        // The check and the error message match the ones in buySellParameters. Only the String
        // value survives into the new holder.
        Object value = params.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
        if (value == null) {
            throw new DefinitionParameterException("No value found for type '"
                    + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(String.class)) + "'");
        }
        return ParametersHolderKt.parametersOf(value);
    }

    /**
     * Unlike the other parameterised view models, this one forwards values by position rather than
     * by type. The caller must supply them in the order that TradingStore's definition reads them.
     */
    public static final TradingViewModel provideTradingViewModel(Scope scope, ParameterList params) {
        Function0 parameters = () -> tradingParameters(params);
        TradingStore store = (TradingStore) scope.get(Reflection.getOrCreateKotlinClass(TradingStore.class), null, parameters);
        return new TradingViewModel(store);
    }

    // Forwards the first four parameters unchanged.
    public static final ParameterList tradingParameters(ParameterList params) {
        // Copies indices 0 to 3 with no type check. For parametersOf(a, b, c, d, e) it forwards
        // parametersOf(a, b, c, d) and drops e, and a list shorter than four fails at the first
        // missing index.
        return ParametersHolderKt.parametersOf(params.get(0), params.get(1), params.get(2), params.get(3));
    }
}
