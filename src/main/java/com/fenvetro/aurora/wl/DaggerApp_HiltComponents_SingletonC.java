/*
 * Builds the application's object graph as a tree of nested components. The root is a singleton
 * level; under it sit an activity-retained level, then activity, fragment and view levels, plus a
 * view-model level and a service level. Each level is created by its own builder, which passes
 * references to its ancestors down. Bindings are served by SwitchingProvider classes that map an
 * integer id to one construction expression and read sibling providers only when get() runs, so
 * every provider field must be assigned in initialize before the first get(). Providers wrapped in
 * DoubleCheck keep one instance per owning component, while bare providers build a new object on
 * every call. Activities, fragments, services and the App receive members through inject methods,
 * while view models are looked up by class name in a per-ViewModel map.
 */
package com.fenvetro.aurora.wl;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fenvetro.aurora.mobile.android.di.AnalyticsModule;
import com.fenvetro.aurora.mobile.android.di.AnalyticsModule_AnalyticsFactory;
import com.fenvetro.aurora.mobile.android.di.AppModule;
import com.fenvetro.aurora.mobile.android.di.AuthModule;
import com.fenvetro.aurora.mobile.android.di.AuthModule_AuthStateAware1Factory;
import com.fenvetro.aurora.mobile.android.di.ConnectionModule;
import com.fenvetro.aurora.mobile.android.di.ConnectionModule_ConnectionSpecProviderFactory;
import com.fenvetro.aurora.mobile.android.di.ConnectionModule_ConnectionStateAwareFactory;
import com.fenvetro.aurora.mobile.android.di.CoroutineDispatchersModule;
import com.fenvetro.aurora.mobile.android.di.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.fenvetro.aurora.mobile.android.di.CoroutineScopesModule;
import com.fenvetro.aurora.mobile.android.di.CoroutineScopesModule_AppScopeFactory;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule_AppConfigDataStoreFactory;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule_CurrentUserDataStoreFactory;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule_DataStoreFileProviderFactory;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule_DataStoreProviderFactory;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule_EnvCacheDataStoreFactory;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule_EnvsDataStoreFactory;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule_LastUserDataStoreFactory;
import com.fenvetro.aurora.mobile.android.di.ErrorReportsModule;
import com.fenvetro.aurora.mobile.android.di.ErrorReportsModule_ReporterFactory;
import com.fenvetro.aurora.mobile.android.di.KoinInterop;
import com.fenvetro.aurora.mobile.android.di.PipesModule;
import com.fenvetro.aurora.mobile.android.di.PipesModule_AccountStatementApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_AccountsApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_ApiFactoryFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_AuthApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_ChartsApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_ClientBuilderFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_ClientInfoFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_FavouritesApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_HistoryApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_InstrumentsApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_NewsApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_OrdersApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_PipeFactoryFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_PositionsApiFactory;
import com.fenvetro.aurora.mobile.android.di.PipesModule_UserApiFactory;
import com.fenvetro.aurora.mobile.android.di.UserModule;
import com.fenvetro.aurora.mobile.android.di.UserModule_NameFactory;
import com.fenvetro.aurora.mobile.android.interactors.AccountStatementInteractor;
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.interactors.OnboardInteractor;
import com.fenvetro.aurora.mobile.android.interactors.OneClickTradingInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor;
import com.fenvetro.aurora.mobile.android.interactors.RecentSearchesInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateAware;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutWatcherInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider;
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected;
import com.fenvetro.aurora.mobile.android.interactors.connection.Connecting;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext;
import com.fenvetro.aurora.mobile.android.interactors.connection.Disconnected;
import com.fenvetro.aurora.mobile.android.interactors.connection.TransportLifecycleObserver;
import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor;
import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreFileProvider;
import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider;
import com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel;
import com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel;
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel;
import com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel;
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel;
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel;
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel;
import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel;
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchCoordinator;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchCoordinator_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchFragment;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchFragment_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel;
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel;
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuFragment;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuFragment_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingFragment;
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingFragment_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel;
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.presentation.notification.SupportNotificationChannel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderFragment;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel;
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel;
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel;
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioCoordinator;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioFragment;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioFragment_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel;
import com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel;
import com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity;
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel;
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel;
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel;
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel;
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel;
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel;
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel_Factory;
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvetro.aurora.mobile.android.repos.AuthRepo;
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo;
import com.fenvetro.aurora.mobile.android.repos.EventRepo;
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo;
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo;
import com.fenvetro.aurora.mobile.android.repos.PermissionsRepo;
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.android.repos.account.AccountStatementRepo;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.aurora.mobile.android.repos.chart.ChartsRepo;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo;
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolutionCache;
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolver;
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo;
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo;
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo;
import com.fenvetro.aurora.mobile.android.repos.instrument.RecentSearchesRepo;
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;
import com.fenvetro.aurora.mobile.android.services.FirebasePushService;
import com.fenvetro.aurora.mobile.android.services.FirebasePushService_MembersInjector;
import com.fenvetro.aurora.mobile.apollo.di.AppScopeModule;
import com.fenvetro.aurora.mobile.apollo.di.AppScopeModule_ProvideAppScopeFactory;
import com.fenvetro.aurora.mobile.apollo.di.AuthorizedScopeModule;
import com.fenvetro.aurora.mobile.apollo.di.TransportModule;
import com.fenvetro.aurora.mobile.apollo.di.TransportModule_ProvidePipestoneClientModelFactory;
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesProvider;
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository;
import com.fenvetro.aurora.mobile.apollo.preferences.di.PreferencesModule;
import com.fenvetro.aurora.mobile.apollo.preferences.di.PreferencesModule_ProvideUserPreferencesFactoryFactory;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.aurora.mobile.pipes.api.AccountStatementApi;
import com.fenvetro.aurora.mobile.pipes.api.AccountsApi;
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory;
import com.fenvetro.aurora.mobile.pipes.api.AuthApi;
import com.fenvetro.aurora.mobile.pipes.api.ChartsApi;
import com.fenvetro.aurora.mobile.pipes.api.FavouritesApi;
import com.fenvetro.aurora.mobile.pipes.api.HistoryApi;
import com.fenvetro.aurora.mobile.pipes.api.InstrumentsApi;
import com.fenvetro.aurora.mobile.pipes.api.NewsApi;
import com.fenvetro.aurora.mobile.pipes.api.OrdersApi;
import com.fenvetro.aurora.mobile.pipes.api.PositionsApi;
import com.fenvetro.aurora.mobile.pipes.api.UserApi;
import com.fenvetro.dxmarket.client.DXMarketApplication_MembersInjector;
import com.fenvetro.dxmarket.client.net.PipestoneClientModel;
import com.fenvetro.dxmarket.client.ui.app.AppScope;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator_MembersInjector;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl_MembersInjector;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator_MembersInjector;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment_MembersInjector;
import com.fenvetro.dxmarket.client.ui.login.signup.SignupFragment;
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment;
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment_MembersInjector;
import com.fenvetro.pipestone.client.ClientBuilder;
import com.fenvetro.pipestone.client.network.parameters.ConnectionSpecsProvider;
import com.fenvetro.pipestone.common.protocol.ClientInfo;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state and cannot be instantiated; its only job is to hand out a Builder, and all other
 * types are private nested classes whose instances make up the component tree.
 */
@SuppressWarnings("all")
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder, so building twice yields two unrelated graphs with
   * separate DoubleCheck caches; "singleton" therefore means one instance per SingletonCImpl, not
   * one per process.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fluent builder for {@link App_HiltComponents.SingletonC}.
   */
  public static final class Builder {
    /**
     * Module fields stay null until a setter assigns them; build() replaces every null except
     * applicationContextModule with a default-constructed module, so callers only need to set the
     * modules they want to override.
     */
    private DataStoreModule dataStoreModule;

    private PreferencesModule preferencesModule;

    private AppModule appModule;

    private AnalyticsModule analyticsModule;

    /**
     * The one module with no default: build() fails if it was never set, because every Context
     * used anywhere in the graph comes from
     * ApplicationContextModule_ProvideContextFactory.provideContext over this module.
     */
    private ApplicationContextModule applicationContextModule;

    private ErrorReportsModule errorReportsModule;

    private PipesModule pipesModule;

    private ConnectionModule connectionModule;

    private CoroutineScopesModule coroutineScopesModule;

    private TransportModule transportModule;

    private AppScopeModule appScopeModule;

    private UserModule userModule;

    private AuthModule authModule;

    private Builder() {
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      // Setters reject null at the call site through checkNotNull, so a bad argument is reported
      // where it was passed rather than later in build(); calling a setter twice keeps the last
      // module, and returning this allows chaining.
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder errorReportsModule(ErrorReportsModule errorReportsModule) {
      this.errorReportsModule = Preconditions.checkNotNull(errorReportsModule);
      return this;
    }

    public Builder pipesModule(PipesModule pipesModule) {
      this.pipesModule = Preconditions.checkNotNull(pipesModule);
      return this;
    }

    public Builder connectionModule(ConnectionModule connectionModule) {
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder coroutineScopesModule(CoroutineScopesModule coroutineScopesModule) {
      this.coroutineScopesModule = Preconditions.checkNotNull(coroutineScopesModule);
      return this;
    }

    public Builder transportModule(TransportModule transportModule) {
      this.transportModule = Preconditions.checkNotNull(transportModule);
      return this;
    }

    /**
     * Only null-checks its argument: there is no field for this module and SingletonCImpl's
     * constructor takes no such parameter, so passing one changes nothing that the component
     * provides.
     */
    @Deprecated
    public Builder authorizedScopeModule(AuthorizedScopeModule authorizedScopeModule) {
      Preconditions.checkNotNull(authorizedScopeModule);
      return this;
    }

    public Builder appScopeModule(AppScopeModule appScopeModule) {
      this.appScopeModule = Preconditions.checkNotNull(appScopeModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * The IO dispatcher is obtained through the static
     * CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), which takes
     * no module instance, so there is nothing for this setter to keep beyond the null check.
     */
    @Deprecated
    public Builder coroutineDispatchersModule(CoroutineDispatchersModule coroutineDispatchersModule) {
      Preconditions.checkNotNull(coroutineDispatchersModule);
      return this;
    }

    /**
     * Like the other deprecated setters, this validates the argument and returns; no component in
     * the tree reads this module, so the value has no effect on injection.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Fills each missing module with a default in a fixed order, then passes all thirteen to
     * SingletonCImpl. Every constructor parameter has a distinct type, so a misordered argument
     * list fails to compile rather than mis-wiring; adding a module means adding a field, a
     * setter, a default here and a parameter in SingletonCImpl.
     */
    public App_HiltComponents.SingletonC build() {
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule
      // when applicationContextModule(...) was never called, so a Builder used without a Context
      // fails here instead of on the first Context lookup deep inside a provider.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (errorReportsModule == null) {
        this.errorReportsModule = new ErrorReportsModule();
      }
      if (pipesModule == null) {
        this.pipesModule = new PipesModule();
      }
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      if (coroutineScopesModule == null) {
        this.coroutineScopesModule = new CoroutineScopesModule();
      }
      if (transportModule == null) {
        this.transportModule = new TransportModule();
      }
      if (appScopeModule == null) {
        this.appScopeModule = new AppScopeModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      return new SingletonCImpl(dataStoreModule, preferencesModule, appModule, analyticsModule, applicationContextModule, errorReportsModule, pipesModule, connectionModule, coroutineScopesModule, transportModule, appScopeModule, userModule, authModule);
    }
  }

  /**
   * Needs only the root; each build() makes a new ActivityRetainedCImpl with its own
   * DoubleCheck-cached ActivityRetainedLifecycle, so lifecycles from different builds are never
   * shared.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(); it carries the root and retained
   * components so the ActivityCImpl it builds can reach singleton bindings and create fragment,
   * view and view-model builders of its own.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws when activity(...) was never called, so an ActivityCImpl is never constructed
      // without an Activity in hand.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(); every FragmentCImpl it builds receives
   * the same three ancestors, so fragments of one activity reach that activity's
   * settingsRepoProvider and view-model factory.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws when fragment(...) was skipped; the check runs before construction, so a
      // half-configured builder never produces a component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for views that live inside a fragment; it is created by
   * FragmentCImpl.viewWithFragmentComponentBuilder() and therefore has a FragmentCImpl among its
   * four ancestors.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // The View is required even though the resulting component declares no bindings; a missing
      // view(...) call fails here rather than being silently accepted.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as the fragment-view builder but hangs directly under an activity, so the ViewCImpl
   * it makes has no FragmentCImpl ancestor and reaches only activity, retained and singleton
   * bindings.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Requires both a SavedStateHandle and a ViewModelLifecycle before build(). Each build() yields
   * a new ViewModelCImpl whose providers are all unscoped, so interactors such as
   * BiometricInteractor or PasscodeInteractor are never shared between two view models through
   * this component.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction; the order of the two calls only decides
      // which missing value is reported first when both were skipped.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services hang directly under the root with no activity ancestors, so a ServiceCImpl can reach
   * only singleton bindings and module factories.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Throws when service(...) was never called; the service itself is only checked and
      // forwarded to the constructor.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Declares no bindings and no inject methods of its own; it only keeps references to its four
   * ancestors, so anything a fragment-hosted view needs must be reached through those.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Field-injects fragments and flow coordinators. Each public inject method forwards to a private
   * helper that pushes values in through the matching _MembersInjector class, taking singletons
   * from singletonCImpl and SettingsRepo from the parent activity's provider. Because that
   * activity-level provider is unscoped, every fragment injected here receives its own
   * SettingsRepo instance.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse their activity's factory factory, so a view model requested from a fragment
     * is matched against the same key set and built through the same retained component as one
     * requested from the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the fourth ancestor, which is what distinguishes a
      // fragment-hosted view component from one built by ActivityCImpl.viewComponentBuilder().
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAccountSelectorFragment(AccountSelectorFragment accountSelectorFragment) {
      injectAccountSelectorFragment2(accountSelectorFragment);
    }

    @Override
    public void injectCreateCashOrderFragment(CreateCashOrderFragment cashOrderFragment) {
      
    }

    @Override
    public void injectModifyCashOrderFragment(ModifyCashOrderFragment modifyCashOrderFragment) {
      
    }

    @Override
    public void injectPortfolioCoordinator(PortfolioCoordinator portfolioCoordinator) {
      
    }

    @Override
    public void injectSearchCoordinator(SearchCoordinator searchCoordinator) {
      injectSearchCoordinator2(searchCoordinator);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectPortfolioFragment(PortfolioFragment portfolioFragment) {
      injectPortfolioFragment2(portfolioFragment);
    }

    @Override
    public void injectSignupFragment(SignupFragment signupFragment) {
      
    }

    @Override
    public void injectTradingFragment(TradingFragment tradingFragment) {
      injectTradingFragment2(tradingFragment);
    }

    @Override
    public void injectTradingScreenFlowCoordinator(
        TradingScreenFlowCoordinator tradingScreenFlowCoordinator) {
      injectTradingScreenFlowCoordinator2(tradingScreenFlowCoordinator);
    }

    @Override
    public void injectQuoteDetailsFlowCoordinatorImpl(
        QuoteDetailsFlowCoordinatorImpl quoteDetailsFlowCoordinatorImpl) {
      injectQuoteDetailsFlowCoordinatorImpl2(quoteDetailsFlowCoordinatorImpl);
    }

    @Override
    public void injectWatchlistFlowCoordinator(WatchlistFlowCoordinator watchlistFlowCoordinator) {
      injectWatchlistFlowCoordinator2(watchlistFlowCoordinator);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectStudiesListFragment(StudiesListFragment studiesListFragment) {
      injectStudiesListFragment2(studiesListFragment);
    }

    /**
     * Analytics is fetched through AnalyticsModule_AnalyticsFactory.analytics over the singleton's
     * module at each injection with no DoubleCheck around it; whether repeated calls share one
     * object is decided inside AnalyticsModule.
     */
    private AccountSelectorFragment injectAccountSelectorFragment2(
        AccountSelectorFragment instance) {
      AccountSelectorFragment_MembersInjector.injectAnalytics(instance, AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));
      return instance;
    }

    private SearchCoordinator injectSearchCoordinator2(SearchCoordinator instance) {
      // activityCImpl.settingsRepoProvider is a bare SwitchingProvider with id 0, so this get()
      // constructs a new SettingsRepo over the current-user preferences store at injection time.
      SearchCoordinator_MembersInjector.injectPrefs(instance, activityCImpl.settingsRepoProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectAnalytics(instance, AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));
      return instance;
    }

    /**
     * Three members are resolved immediately and in this order; the SettingsRepo, analytics object
     * and notifier are fixed at injection, so a value that should change later must be re-read by
     * the fragment itself.
     */
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectSettingsRepo(instance, activityCImpl.settingsRepoProvider.get());
      MenuFragment_MembersInjector.injectAnalytics(instance, AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));
      // appNotificationChannelProvider is DoubleCheck-scoped on the root, so this is the same
      // AppNotificationChannel that activities, view models and the support channel receive.
      MenuFragment_MembersInjector.injectNotifier(instance, singletonCImpl.appNotificationChannelProvider.get());
      return instance;
    }

    private TradingFragment injectTradingFragment2(TradingFragment instance) {
      // appConfigRepoProvider is DoubleCheck-scoped: one AppConfigRepo per SingletonCImpl, shared
      // with the login, splash, signup, web and debug view models that also ask for it.
      TradingFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.appConfigRepoProvider.get());
      TradingFragment_MembersInjector.injectSettingsRepo(instance, activityCImpl.settingsRepoProvider.get());
      return instance;
    }

    private PortfolioFragment injectPortfolioFragment2(PortfolioFragment instance) {
      PortfolioFragment_MembersInjector.injectAnalytics(instance, AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));
      return instance;
    }

    private TradingScreenFlowCoordinator injectTradingScreenFlowCoordinator2(
        TradingScreenFlowCoordinator instance) {
      // apiFactoryProvider is unscoped (id 5), so each coordinator injected here receives a new
      // ApiFactory; the PipeFactory passed into it comes from the scoped pipeFactoryProvider and
      // is the same for all of them.
      TradingScreenFlowCoordinator_MembersInjector.injectApiFactory(instance, singletonCImpl.apiFactoryProvider.get());
      return instance;
    }

    private QuoteDetailsFlowCoordinatorImpl injectQuoteDetailsFlowCoordinatorImpl2(
        QuoteDetailsFlowCoordinatorImpl instance) {
      // Same pattern as the trading-screen coordinator: a fresh ApiFactory per injected instance,
      // built over the shared PipeFactory.
      QuoteDetailsFlowCoordinatorImpl_MembersInjector.injectApiFactory(instance, singletonCImpl.apiFactoryProvider.get());
      return instance;
    }

    private WatchlistFlowCoordinator injectWatchlistFlowCoordinator2(
        WatchlistFlowCoordinator instance) {
      // The prefs member here is a SettingsRepo from the activity-level provider, not a
      // user-preferences repository from PreferencesModule.
      WatchlistFlowCoordinator_MembersInjector.injectPrefs(instance, activityCImpl.settingsRepoProvider.get());
      return instance;
    }

    /**
     * MainFragment takes four members; its pipes member is an ApiFactory from provider id 5, not
     * the PipeFactory that SingletonCImpl.pipes() returns.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectAnalytics(instance, AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));
      MainFragment_MembersInjector.injectSettingsRepo(instance, activityCImpl.settingsRepoProvider.get());
      MainFragment_MembersInjector.injectPipes(instance, singletonCImpl.apiFactoryProvider.get());
      // supportNotificationChannelProvider is scoped, and the SupportNotificationChannel it builds
      // wraps the shared AppNotificationChannel, so both channels route through one underlying
      // object.
      MainFragment_MembersInjector.injectNotificationChannel(instance, singletonCImpl.supportNotificationChannelProvider.get());
      return instance;
    }

    private StudiesListFragment injectStudiesListFragment2(StudiesListFragment instance) {
      // Gets the same shared AppNotificationChannel as MenuFragment, with analytics resolved per
      // injection as elsewhere.
      StudiesListFragment_MembersInjector.injectNotifier(instance, singletonCImpl.appNotificationChannelProvider.get());
      StudiesListFragment_MembersInjector.injectAnalytics(instance, AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));
      return instance;
    }
  }

  /**
   * Declares no bindings and no inject methods; it only keeps its three ancestors, so views
   * attached directly to an activity resolve nothing at this level.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One per activity: owns the activity-level SettingsRepo provider, supplies the view-model
   * factory plumbing, creates fragment, view and view-model builders, and field-injects
   * RootActivity.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Assigned in initialize and never wrapped in DoubleCheck; RootActivity receives this provider
     * itself, while fragments call get() on it, so each consumer ends up with a separate
     * SettingsRepo.
     */
    private Provider<SettingsRepo> settingsRepoProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 selects the only case in this level's SwitchingProvider; any other id would reach the
      // AssertionError default on the first get().
      this.settingsRepoProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on every call, pairing the view-model key set with a
      // fresh ViewModelCBuilder rooted in this activity's retained component, so view models share
      // that retained component's lifetime rather than the activity's.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each element is a class-name string returned by a KeyModule provide() call; a view model
     * whose key is absent here is not routed to the map in ViewModelCImpl.getHiltViewModelMap,
     * even if that map holds its provider.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The capacity 37 matches the number of keys added, and the map in getHiltViewModelMap has
      // the same keys. Adding a view model means updating both places and both sizes.
      return SetBuilder.<String>newSetBuilder(37).add(AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountToolbarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BiometricPromptViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BiometricSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashBalancesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateCashOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DebugViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LastUserLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ModifyCashOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NetOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NetPositionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasscodeChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasscodeCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasscodeEnterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PortfolioViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PositionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileDeletionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PushNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServerAddViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServerSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SymbolDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ThemeSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns only the builder; each build() on it starts a new ViewModelCImpl with its own set
      // of unscoped providers.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Hands this activity to the fragment level, so fragments of this activity share its
      // settingsRepoProvider and factory factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectRootActivity(RootActivity rootActivity) {
      injectRootActivity2(rootActivity);
    }

    /**
     * Nine members in a fixed order. Most are singletons, and the notification channel and the
     * notifier are the same scoped AppNotificationChannel. authStateAware() and the reporter are
     * built per call. The SettingsRepo is handed over as a Provider, so RootActivity decides when
     * and how often a SettingsRepo is created.
     */
    private RootActivity injectRootActivity2(RootActivity instance) {
      // The first get() builds LogoutWatcherInteractor (id 27), which captures
      // accountsRepoProvider and logoutInteractorProvider as providers, so it obtains a new
      // AccountsRepo or LogoutInteractor each time it asks rather than holding one.
      RootActivity_MembersInjector.injectLogoutWatcherInteractor(instance, singletonCImpl.logoutWatcherInteractorProvider.get());
      RootActivity_MembersInjector.injectAnalytics(instance, AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));
      RootActivity_MembersInjector.injectNotificationChannel(instance, singletonCImpl.appNotificationChannelProvider.get());
      RootActivity_MembersInjector.injectSettingsRepo(instance, settingsRepoProvider);
      RootActivity_MembersInjector.injectUser(instance, singletonCImpl.currentUserInteractorProvider.get());
      RootActivity_MembersInjector.injectAuthStateAware(instance, singletonCImpl.authStateAware());
      RootActivity_MembersInjector.injectTransportLifecycleObserver(instance, singletonCImpl.transportLifecycleObserverProvider.get());
      RootActivity_MembersInjector.injectNotifier(instance, singletonCImpl.appNotificationChannelProvider.get());
      RootActivity_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    /**
     * Holds the ancestor references and an id; get() switches on the id and constructs the binding
     * then, so construction cost and any failure occur at get() time, not while initialize runs.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenvetro.aurora.mobile.android.repos.SettingsRepo 
          // Each call resolves the store afresh through
          // singletonCImpl.userDataStoreOfPreferences(), which consults the current-user holder
          // and interactor at that moment instead of a store fixed at startup.
          return (T) new SettingsRepo(singletonCImpl.userDataStoreOfPreferences());

          // An id with no case means initialize and this switch disagree; throwing AssertionError
          // with the id makes the bad number visible on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per view model request, holding 41 unscoped providers: 37 for view models plus
   * BiometricInteractor, OnboardInteractor, PasscodeInteractor and SettingsRepo. Its private
   * helpers build repos and interactors fresh on each call, so two arguments of one constructor
   * never share a repo unless they come from a scoped singleton provider.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountStatementViewModel> accountStatementViewModelProvider;

    private Provider<AccountToolbarViewModel> accountToolbarViewModelProvider;

    private Provider<AccountsViewModel> accountsViewModelProvider;

    private Provider<BiometricPromptViewModel> biometricPromptViewModelProvider;

    private Provider<BiometricInteractor> biometricInteractorProvider;

    private Provider<BiometricSetupViewModel> biometricSetupViewModelProvider;

    private Provider<CashBalancesViewModel> cashBalancesViewModelProvider;

    private Provider<CreateCashOrderViewModel> createCashOrderViewModelProvider;

    private Provider<CreateOrderViewModel> createOrderViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<LastUserLoginViewModel> lastUserLoginViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<ModifyCashOrderViewModel> modifyCashOrderViewModelProvider;

    private Provider<NetOrdersViewModel> netOrdersViewModelProvider;

    private Provider<NetPositionsViewModel> netPositionsViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<OnboardViewModel> onboardViewModelProvider;

    private Provider<OnboardInteractor> onboardInteractorProvider;

    private Provider<PasscodeInteractor> passcodeInteractorProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<PasscodeChangeViewModel> passcodeChangeViewModelProvider;

    private Provider<PasscodeCreateViewModel> passcodeCreateViewModelProvider;

    private Provider<PasscodeEnterViewModel> passcodeEnterViewModelProvider;

    private Provider<PortfolioViewModel> portfolioViewModelProvider;

    private Provider<PositionDetailsViewModel> positionDetailsViewModelProvider;

    private Provider<PositionsViewModel> positionsViewModelProvider;

    private Provider<ProfileDeletionViewModel> profileDeletionViewModelProvider;

    private Provider<PushNotificationPermissionViewModel> pushNotificationPermissionViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ServerAddViewModel> serverAddViewModelProvider;

    private Provider<ServerSelectViewModel> serverSelectViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SettingsRepo> settingsRepoProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SymbolDetailsViewModel> symbolDetailsViewModelProvider;

    private Provider<ThemeSwitcherViewModel> themeSwitcherViewModelProvider;

    private Provider<WebLoginViewModel> webLoginViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New repo per call over an AccountStatementApi from a new ApiFactory, because
     * apiFactoryProvider on the root is unscoped.
     */
    private AccountStatementRepo accountStatementRepo() {
      return new AccountStatementRepo(singletonCImpl.accountStatementApi());
    }

    /**
     * Mixes shared and fresh parts: the app coroutine scope and notification channel are root
     * singletons, while the repo is built new and the IO dispatcher comes from the static module
     * factory.
     */
    private AccountStatementInteractor accountStatementInteractor() {
      return new AccountStatementInteractor(singletonCImpl.appScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), accountStatementRepo(), singletonCImpl.appNotificationChannelProvider.get(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private BiometricRepo biometricRepo() {
      return new BiometricRepo(singletonCImpl.userDataStoreOfPreferences());
    }

    /**
     * OnboardRepo is constructed separately for BiometricInteractor, OnboardInteractor and
     * PasscodeInteractor, so each holds its own instance over the store that
     * userDataStoreOfPreferences() resolves at that moment.
     */
    private OnboardRepo onboardRepo() {
      return new OnboardRepo(singletonCImpl.userDataStoreOfPreferences());
    }

    private InstrumentRepo instrumentRepo() {
      return new InstrumentRepo(singletonCImpl.instrumentsApi());
    }

    /**
     * Takes the application Context from the root's module in addition to the orders API, unlike
     * the API-only repos around it.
     */
    private OrderEntryRepo orderEntryRepo() {
      return new OrderEntryRepo(singletonCImpl.ordersApi(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private HistoryRepo historyRepo() {
      return new HistoryRepo(singletonCImpl.historyApi());
    }

    /**
     * currentAccountInteractorProvider is unscoped, so this builds a new CurrentAccountInteractor,
     * which in turn asks the unscoped accountsRepoProvider for a new AccountsRepo.
     */
    private HistoryInteractor historyInteractor() {
      return new HistoryInteractor(historyRepo(), singletonCImpl.currentAccountInteractorProvider.get());
    }

    /**
     * Shared by the login, signup and splash view models, each of which gets its own instance over
     * a fresh AuthApi.
     */
    private ExternalLinksInteractor externalLinksInteractor() {
      return new ExternalLinksInteractor(singletonCImpl.authApi(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));
    }

    private ChartsRepo chartsRepo() {
      return new ChartsRepo(singletonCImpl.chartsApi());
    }

    private PositionsRepo positionsRepo() {
      return new PositionsRepo(singletonCImpl.positionsApi());
    }

    private NewsRepo newsRepo() {
      // The only repo here that takes both an API and the per-user store, plus the IO dispatcher
      // from the static module factory.
      return new NewsRepo(singletonCImpl.newsApi(), singletonCImpl.userDataStoreOfPreferences(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private PasscodeRepo passcodeRepo() {
      return new PasscodeRepo(singletonCImpl.userDataStoreOfPreferences());
    }

    /**
     * Takes BiometricInteractor and PasscodeInteractor from this component's unscoped providers,
     * so a view model that also takes those providers directly, such as SettingsViewModel or
     * PasscodeChangeViewModel, ends up with separate instances inside and outside the
     * LogoutInteractor.
     */
    private LogoutInteractor logoutInteractor() {
      return new LogoutInteractor(singletonCImpl.authRepoProvider.get(), singletonCImpl.pushTokenInteractor(), ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule), singletonCImpl.authStateContextProvider.get(), biometricInteractorProvider.get(), passcodeInteractorProvider.get(), singletonCImpl.appScopeProvider.get());
    }

    private PortfolioRepo portfolioRepo() {
      return new PortfolioRepo(singletonCImpl.userDataStoreOfPreferences());
    }

    private PermissionsRepo permissionsRepo() {
      return new PermissionsRepo(singletonCImpl.userDataStoreOfPreferences());
    }

    private RecentSearchesRepo recentSearchesRepo() {
      return new RecentSearchesRepo(singletonCImpl.userDataStoreOfPreferences());
    }

    private RecentSearchesInteractor recentSearchesInteractor() {
      // Builds two repos for one interactor: a RecentSearchesRepo over the per-user store and an
      // InstrumentRepo over a fresh InstrumentsApi.
      return new RecentSearchesInteractor(recentSearchesRepo(), instrumentRepo());
    }

    private FavouritesRepo favouritesRepo() {
      return new FavouritesRepo(singletonCImpl.favouritesApi());
    }

    private OneClickTradingInteractor oneClickTradingInteractor() {
      // Uses this component's SettingsRepo provider (id 31), distinct from the activity-level one,
      // together with a new CurrentAccountInteractor and the scoped AppConfigRepo.
      return new OneClickTradingInteractor(singletonCImpl.currentAccountInteractorProvider.get(), settingsRepoProvider.get(), singletonCImpl.appConfigRepoProvider.get());
    }

    /**
     * Assigns every provider field before any get() can run; SwitchingProvider reads sibling
     * providers through viewModelCImpl at get() time, so a field left unassigned would fail on
     * first use of a view model that needs it. Field order here does not matter, only that each id
     * matches its case in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountStatementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountToolbarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.biometricPromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.biometricInteractorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.biometricSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cashBalancesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.createCashOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.debugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // Ids 37 to 40 are assigned between ids 10 and 11; the number, not the line position,
      // selects the case, so lastUserLoginViewModelProvider is built by case 37 even though it is
      // set up twelfth.
      this.lastUserLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.symbolDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.positionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.createOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.modifyCashOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.netOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.netPositionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.newsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.onboardInteractorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.passcodeInteractorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.ordersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.passcodeChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.passcodeCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.passcodeEnterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.portfolioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.positionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.profileDeletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.pushNotificationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.serverAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.serverSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.settingsRepoProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.themeSwitcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.webLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are literal class names and must equal the strings from the KeyModule provide() calls
      // in ActivityCImpl.getViewModelKeys(). The raw Provider casts let differently typed
      // providers fit one Map<String, Provider<ViewModel>>; the cast is unchecked, so a provider
      // built for the wrong class would fail only when the caller uses the result.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(37).put("com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel", ((Provider) accountStatementViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel", ((Provider) accountToolbarViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel", ((Provider) accountsViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel", ((Provider) biometricPromptViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel", ((Provider) biometricSetupViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel", ((Provider) cashBalancesViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel", ((Provider) createCashOrderViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel", ((Provider) createOrderViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel", ((Provider) debugViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel", ((Provider) lastUserLoginViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel", ((Provider) modifyCashOrderViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel", ((Provider) netOrdersViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel", ((Provider) netPositionsViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel", ((Provider) newsListViewModelProvider)).put("com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel", ((Provider) onboardViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel", ((Provider) ordersViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel", ((Provider) passcodeChangeViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel", ((Provider) passcodeCreateViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel", ((Provider) passcodeEnterViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel", ((Provider) portfolioViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel", ((Provider) positionDetailsViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel", ((Provider) positionsViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel", ((Provider) profileDeletionViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel", ((Provider) pushNotificationPermissionViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel", ((Provider) serverAddViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel", ((Provider) serverSelectViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel", ((Provider) signupViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel", ((Provider) symbolDetailsViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel", ((Provider) themeSwitcherViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel", ((Provider) webLoginViewModelProvider)).put("com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel", ((Provider) webViewViewModelProvider)).build();
    }

    /**
     * Sets the ScreenViewModel members after the constructor has returned, so inside the view
     * model's constructor errorI18n and reporter are not yet set. errorI18nProvider is
     * DoubleCheck-scoped, while the reporter is asked of ErrorReportsModule each time.
     */
    private AccountStatementViewModel injectAccountStatementViewModel(
        AccountStatementViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private AccountToolbarViewModel injectAccountToolbarViewModel(
        AccountToolbarViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private AccountsViewModel injectAccountsViewModel(AccountsViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private CashBalancesViewModel injectCashBalancesViewModel(CashBalancesViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private CreateCashOrderViewModel injectCreateCashOrderViewModel(
        CreateCashOrderViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private DebugViewModel injectDebugViewModel(DebugViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    /**
     * Same two members as the other screen view models; the LastUserLoginViewModel passed in has
     * already received a method reference for building LogoutInteractor instances on demand.
     */
    private LastUserLoginViewModel injectLastUserLoginViewModel(LastUserLoginViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private HistoryViewModel injectHistoryViewModel(HistoryViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private MenuViewModel injectMenuViewModel(MenuViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private ModifyCashOrderViewModel injectModifyCashOrderViewModel(
        ModifyCashOrderViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private NetOrdersViewModel injectNetOrdersViewModel(NetOrdersViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private NetPositionsViewModel injectNetPositionsViewModel(NetPositionsViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private OrdersViewModel injectOrdersViewModel(OrdersViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private PasscodeChangeViewModel injectPasscodeChangeViewModel(
        PasscodeChangeViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private PasscodeCreateViewModel injectPasscodeCreateViewModel(
        PasscodeCreateViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    /**
     * The passcode-entry view model gets the same shared ErrorI18n as every other screen, so
     * message lookups through it are consistent across screens.
     */
    private PasscodeEnterViewModel injectPasscodeEnterViewModel(PasscodeEnterViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private PortfolioViewModel injectPortfolioViewModel(PortfolioViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private PositionDetailsViewModel injectPositionDetailsViewModel(
        PositionDetailsViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private PositionsViewModel injectPositionsViewModel(PositionsViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private ServerAddViewModel injectServerAddViewModel(ServerAddViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private ServerSelectViewModel injectServerSelectViewModel(ServerSelectViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private SignupViewModel injectSignupViewModel(SignupViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private ThemeSwitcherViewModel injectThemeSwitcherViewModel(ThemeSwitcherViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    private WebLoginViewModel injectWebLoginViewModel(WebLoginViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    /**
     * Last of the same-shaped helpers; any new ScreenViewModel subclass needs an equivalent helper
     * and a SwitchingProvider case that calls it, or its errorI18n and reporter stay unset.
     */
    private WebViewViewModel injectWebViewViewModel(WebViewViewModel instance) {
      ScreenViewModel_MembersInjector.injectErrorI18n(instance, singletonCImpl.errorI18nProvider.get());
      ScreenViewModel_MembersInjector.injectReporter(instance, ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));
      return instance;
    }

    /**
     * get() switches on id. Most cases build through a _Factory.newInstance call and then the
     * matching inject helper. Cases 3, 5, 16, 25, 26, 38 and 40 call a constructor or factory and
     * return the result directly. Cases 4, 17, 18 and 31 return interactors or a repo, not view
     * models.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel 
          // Worked trace: get() builds a CurrentAccountInteractor, whose constructor asks for its
          // own AccountsRepo. It then takes a second AccountsRepo from accountsRepoProvider and
          // builds an AccountStatementInteractor with its own repo and ApiFactory. Finally it
          // fetches the shared notification channel and injects errorI18n and reporter.
          return (T) viewModelCImpl.injectAccountStatementViewModel(AccountStatementViewModel_Factory.newInstance(singletonCImpl.currentAccountInteractorProvider.get(), singletonCImpl.accountsRepoProvider.get(), viewModelCImpl.accountStatementInteractor(), singletonCImpl.appNotificationChannelProvider.get()));

          case 1: // com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel 
          // The analytics argument sits between the two account collaborators here, while
          // AccountsViewModel below takes them in the other order; argument positions must follow
          // each constructor, not a common pattern.
          return (T) viewModelCImpl.injectAccountToolbarViewModel(AccountToolbarViewModel_Factory.newInstance(singletonCImpl.currentAccountInteractorProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule), singletonCImpl.accountsRepoProvider.get()));

          case 2: // com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel 
          return (T) viewModelCImpl.injectAccountsViewModel(AccountsViewModel_Factory.newInstance(singletonCImpl.accountsRepoProvider.get(), singletonCImpl.currentAccountInteractorProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 3: // com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel 
          // DoubleCheck.lazy over the unscoped biometricInteractorProvider defers building a
          // BiometricInteractor until the Lazy's first get(), after which the same instance is
          // returned for this view model's lifetime.
          return (T) new BiometricPromptViewModel(singletonCImpl.currentUserInteractorProvider.get(), DoubleCheck.lazy(viewModelCImpl.biometricInteractorProvider), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));

          case 4: // com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor 
          // Each get() builds a new BiometricInteractor with its own BiometricRepo and
          // OnboardRepo; callers that need one shared instance must hold on to it or go through a
          // Lazy.
          return (T) new BiometricInteractor(viewModelCImpl.biometricRepo(), singletonCImpl.authRepoProvider.get(), viewModelCImpl.onboardRepo(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel 
          // Takes the interactor eagerly, so a BiometricInteractor is created together with the
          // view model rather than on first use.
          return (T) new BiometricSetupViewModel(viewModelCImpl.biometricInteractorProvider.get(), singletonCImpl.appNotificationChannelProvider.get());

          case 6: // com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel 
          return (T) viewModelCImpl.injectCashBalancesViewModel(CashBalancesViewModel_Factory.newInstance(singletonCImpl.accountsRepoProvider.get()));

          case 7: // com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel 
          return (T) viewModelCImpl.injectCreateCashOrderViewModel(CreateCashOrderViewModel_Factory.newInstance(viewModelCImpl.instrumentRepo(), viewModelCImpl.orderEntryRepo(), singletonCImpl.appNotificationChannelProvider.get()));

          case 8: // com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel 
          // Five collaborators, all built per call except the scoped AppConfigRepo; a new
          // KoinInterop is constructed only to read sharedConfigRepo(), and connectionStateAware()
          // and pushTokenInteractor() each produce fresh wrappers over root-scoped state.
          return (T) viewModelCImpl.injectDebugViewModel(DebugViewModel_Factory.newInstance(singletonCImpl.envInteractor(), singletonCImpl.appConfigRepoProvider.get(), singletonCImpl.koinInterop().sharedConfigRepo(), singletonCImpl.connectionStateAware(), singletonCImpl.pushTokenInteractor()));

          case 9: // com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel 
          return (T) viewModelCImpl.injectHistoryViewModel(HistoryViewModel_Factory.newInstance(singletonCImpl.currentAccountInteractorProvider.get(), viewModelCImpl.historyInteractor(), singletonCImpl.appNotificationChannelProvider.get()));

          case 10: // com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel 
          // Eight arguments: login() builds a new LoginInteractor, the BiometricInteractor is
          // deferred through DoubleCheck.lazy, and envInteractor() creates an EnvInteractor
          // separate from the one inside the scoped CachingConnectionSpecProvider.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonCImpl.appConfigRepoProvider.get(), singletonCImpl.login(), viewModelCImpl.externalLinksInteractor(), DoubleCheck.lazy(viewModelCImpl.biometricInteractorProvider), singletonCImpl.envInteractor(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule), singletonCImpl.connectionStateAware()));

          case 11: // com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel 
          // koinInterop() creates a new KoinInterop per call, so the use case returned by
          // resolveUrlParamsUseCase() comes from a fresh interop object each time this view model
          // is built.
          return (T) viewModelCImpl.injectMenuViewModel(MenuViewModel_Factory.newInstance(singletonCImpl.currentUserInteractorProvider.get(), singletonCImpl.userRepo(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule), singletonCImpl.koinInterop().resolveUrlParamsUseCase()));

          case 12: // com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel 
          // Combines an OrderEntryRepo, an OrdersRepo and a ChartsRepo, each over its own fresh
          // API from a new ApiFactory.
          return (T) viewModelCImpl.injectModifyCashOrderViewModel(ModifyCashOrderViewModel_Factory.newInstance(viewModelCImpl.orderEntryRepo(), singletonCImpl.ordersRepo(), viewModelCImpl.chartsRepo(), singletonCImpl.appNotificationChannelProvider.get()));

          case 13: // com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel 
          return (T) viewModelCImpl.injectNetOrdersViewModel(NetOrdersViewModel_Factory.newInstance(singletonCImpl.ordersRepo(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 14: // com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel 
          return (T) viewModelCImpl.injectNetPositionsViewModel(NetPositionsViewModel_Factory.newInstance(viewModelCImpl.positionsRepo(), singletonCImpl.currentAccountInteractorProvider.get(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 15: // com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel 
          // The only collaborator is a NewsRepo built per call over the per-user store and a fresh
          // NewsApi.
          return (T) viewModelCImpl.injectNewsListViewModel(NewsListViewModel_Factory.newInstance(viewModelCImpl.newsRepo()));

          case 16: // com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel 
          // The OnboardInteractor is behind a Lazy; when it is first resolved, case 17 runs and
          // eagerly builds a new PasscodeInteractor (case 18) and a new BiometricInteractor (case
          // 4).
          return (T) new OnboardViewModel(DoubleCheck.lazy(viewModelCImpl.onboardInteractorProvider), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));

          case 17: // com.fenvetro.aurora.mobile.android.interactors.OnboardInteractor 
          // OnboardInteractor's two interactors and its own OnboardRepo are all new, so it shares
          // no instance with a PasscodeInteractor or BiometricInteractor held elsewhere.
          return (T) new OnboardInteractor(viewModelCImpl.passcodeInteractorProvider.get(), viewModelCImpl.biometricInteractorProvider.get(), viewModelCImpl.onboardRepo());

          case 18: // com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor 
          // PasscodeInteractor takes the unscoped AuthRepo, so each instance reads auth data
          // through its own AuthRepo over the per-user store.
          return (T) new PasscodeInteractor(viewModelCImpl.passcodeRepo(), singletonCImpl.authRepoProvider.get(), viewModelCImpl.onboardRepo(), singletonCImpl.appScopeProvider.get());

          case 19: // com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel 
          return (T) viewModelCImpl.injectOrdersViewModel(OrdersViewModel_Factory.newInstance(singletonCImpl.ordersRepo(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 20: // com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel 
          // passcodeInteractorProvider.get() and logoutInteractor() each create a
          // PasscodeInteractor, so this view model holds two distinct instances, one directly and
          // one inside the LogoutInteractor.
          return (T) viewModelCImpl.injectPasscodeChangeViewModel(PasscodeChangeViewModel_Factory.newInstance(viewModelCImpl.passcodeInteractorProvider.get(), viewModelCImpl.logoutInteractor(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 21: // com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel 
          return (T) viewModelCImpl.injectPasscodeCreateViewModel(PasscodeCreateViewModel_Factory.newInstance(viewModelCImpl.passcodeInteractorProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 22: // com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel 
          // Both interactors are taken eagerly and login() builds a new LoginInteractor, so
          // entering this screen constructs the full login chain at once.
          return (T) viewModelCImpl.injectPasscodeEnterViewModel(PasscodeEnterViewModel_Factory.newInstance(viewModelCImpl.passcodeInteractorProvider.get(), viewModelCImpl.biometricInteractorProvider.get(), singletonCImpl.login(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 23: // com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel 
          return (T) viewModelCImpl.injectPortfolioViewModel(PortfolioViewModel_Factory.newInstance(viewModelCImpl.portfolioRepo(), singletonCImpl.currentAccountInteractorProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 24: // com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel 
          return (T) viewModelCImpl.injectPositionsViewModel(PositionsViewModel_Factory.newInstance(viewModelCImpl.positionsRepo(), singletonCImpl.currentAccountInteractorProvider.get(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 25: // com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel 
          return (T) new ProfileDeletionViewModel(singletonCImpl.userRepo(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule));

          case 26: // com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel 
          // Built with only a PermissionsRepo and returned as is, so it receives only what its
          // constructor takes.
          return (T) new PushNotificationPermissionViewModel(viewModelCImpl.permissionsRepo());

          case 27: // com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel 
          // Five arguments, three of them repos built per call, with RecentSearchesInteractor
          // holding yet another InstrumentRepo besides the one passed first.
          return (T) viewModelCImpl.injectSearchViewModel(SearchViewModel_Factory.newInstance(viewModelCImpl.instrumentRepo(), viewModelCImpl.recentSearchesInteractor(), viewModelCImpl.favouritesRepo(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule), singletonCImpl.appNotificationChannelProvider.get()));

          case 28: // com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel 
          return (T) viewModelCImpl.injectServerAddViewModel(ServerAddViewModel_Factory.newInstance(singletonCImpl.envInteractor(), singletonCImpl.appNotificationChannelProvider.get()));

          case 29: // com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel 
          // Takes only an EnvInteractor, a new one over its own EnvRepo; environment data reaches
          // it through the shared envs store, not through a shared interactor.
          return (T) viewModelCImpl.injectServerSelectViewModel(ServerSelectViewModel_Factory.newInstance(singletonCImpl.envInteractor()));

          case 30: // com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel 
          // Worked count: one call creates two BiometricInteractors and two PasscodeInteractors,
          // one of each directly and one of each inside logoutInteractor(). It also creates two
          // SettingsRepos, one for the view model and one inside OneClickTradingInteractor, and a
          // new UserRepo.
          return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModel_Factory.newInstance(viewModelCImpl.biometricInteractorProvider.get(), viewModelCImpl.passcodeInteractorProvider.get(), viewModelCImpl.settingsRepoProvider.get(), viewModelCImpl.oneClickTradingInteractor(), viewModelCImpl.logoutInteractor(), singletonCImpl.userRepo(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule), singletonCImpl.appNotificationChannelProvider.get()));

          case 31: // com.fenvetro.aurora.mobile.android.repos.SettingsRepo 
          // Same construction as the activity-level provider id 0, but owned by this component, so
          // it never returns the instance that fragments or RootActivity received.
          return (T) new SettingsRepo(singletonCImpl.userDataStoreOfPreferences());

          case 32: // com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel 
          return (T) viewModelCImpl.injectSignupViewModel(SignupViewModel_Factory.newInstance(viewModelCImpl.externalLinksInteractor(), singletonCImpl.appConfigRepoProvider.get(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 33: // com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel 
          // PasscodeInteractor is deferred through a Lazy, so it is built only if the splash logic
          // asks for it; the other five arguments are created or fetched at once.
          return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(singletonCImpl.currentUserInteractorProvider.get(), DoubleCheck.lazy(viewModelCImpl.passcodeInteractorProvider), viewModelCImpl.externalLinksInteractor(), singletonCImpl.appConfigRepoProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule), singletonCImpl.connectionStateAware()));

          case 34: // com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel 
          return (T) viewModelCImpl.injectThemeSwitcherViewModel(ThemeSwitcherViewModel_Factory.newInstance(viewModelCImpl.settingsRepoProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule)));

          case 35: // com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel 
          // Takes a new LoginInteractor, a new ConnectionStateAware wrapper over the shared
          // ConnectionStateContext, and this component's SettingsRepo.
          return (T) viewModelCImpl.injectWebLoginViewModel(WebLoginViewModel_Factory.newInstance(singletonCImpl.login(), singletonCImpl.connectionStateAware(), viewModelCImpl.settingsRepoProvider.get()));

          case 36: // com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel 
          return (T) viewModelCImpl.injectWebViewViewModel(WebViewViewModel_Factory.newInstance(singletonCImpl.appConfigRepoProvider.get(), viewModelCImpl.settingsRepoProvider.get()));

          case 37: // com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel 
          // viewModelCImpl::logoutInteractor is a method reference, so each call the view model
          // makes through it builds a fresh LogoutInteractor with its own interactors, instead of
          // one being created up front.
          return (T) viewModelCImpl.injectLastUserLoginViewModel(LastUserLoginViewModel_Factory.newInstance(singletonCImpl.authStateAware(), singletonCImpl.login(), singletonCImpl.appNotificationChannelProvider.get(), AnalyticsModule_AnalyticsFactory.analytics(singletonCImpl.analyticsModule), viewModelCImpl::logoutInteractor));

          case 38: // com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel 
          // Built with only the scoped AppConfigRepo and returned directly, so it gets only what
          // its constructor takes.
          return (T) SymbolDetailsViewModel_Factory.newInstance(singletonCImpl.appConfigRepoProvider.get());

          case 39: // com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel 
          return (T) viewModelCImpl.injectPositionDetailsViewModel(PositionDetailsViewModel_Factory.newInstance(viewModelCImpl.positionsRepo()));

          case 40: // com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel 
          // A new KoinInterop is created just to obtain getCurrentAccountUseCase(), and the view
          // model is returned as the factory makes it.
          return (T) CreateOrderViewModel_Factory.newInstance(singletonCImpl.koinInterop().getCurrentAccountUseCase());

          // Reached only when initialize assigns an id with no case; the id in the error
          // identifies which provider field was misnumbered.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the root, so services can use singleton bindings and per-call helpers but nothing
   * from activity or view-model levels.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebasePushService(FirebasePushService firebasePushService) {
      injectFirebasePushService2(firebasePushService);
    }

    private FirebasePushService injectFirebasePushService2(FirebasePushService instance) {
      // Both members are built per injection: a PushTokenInteractor with its own UserRepo and
      // ApiFactory, and a ConnectionStateAware wrapper over the scoped ConnectionStateContext.
      FirebasePushService_MembersInjector.injectPushInteractor(instance, singletonCImpl.pushTokenInteractor());
      FirebasePushService_MembersInjector.injectConnectionStateAware(instance, singletonCImpl.connectionStateAware());
      return instance;
    }
  }

  /**
   * Root of the tree. It keeps the thirteen modules, provider fields for app-wide bindings and
   * private helpers that build unscoped objects on each call. DoubleCheck-wrapped providers give
   * one shared instance per SingletonCImpl, covering coroutine scopes, data stores, the current
   * user, the pipe factory, config, auth and connection state, and notification channels.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final PreferencesModule preferencesModule;

    private final CoroutineScopesModule coroutineScopesModule;

    private final UserModule userModule;

    private final TransportModule transportModule;

    private final AnalyticsModule analyticsModule;

    private final ConnectionModule connectionModule;

    private final PipesModule pipesModule;

    private final AppScopeModule appScopeModule;

    private final ErrorReportsModule errorReportsModule;

    private final DataStoreModule dataStoreModule;

    private final AuthModule authModule;

    private final AppModule appModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Scoped; also returned typed as NotificationSender by notificationSender() and handed to
     * KoinInterop through a raw Provider cast, so all three routes reach the same object.
     */
    private Provider<AppNotificationChannel> appNotificationChannelProvider;

    private Provider<SupportNotificationChannel> supportNotificationChannelProvider;

    private Provider<AppScope> provideAppScopeProvider;

    private Provider<AppConfigRepo> appConfigRepoProvider;

    private Provider<CurrentUserInteractor> currentUserInteractorProvider;

    private Provider<DataStoreProvider> dataStoreProvider;

    private Provider<DataStore<Preferences>> appConfigDataStoreProvider;

    private Provider<CoroutineScope> appScopeProvider;

    private Provider<DataStore<Preferences>> lastUserDataStoreProvider;

    private Provider<AccountsRepo> accountsRepoProvider;

    private Provider<DataStore<Preferences>> envsDataStoreProvider;

    private Provider<DataStore<Preferences>> envCacheDataStoreProvider;

    private Provider<CachingConnectionSpecProvider> cachingConnectionSpecProvider;

    /**
     * Bare provider with id 5: every get() calls PipesModule_ApiFactoryFactory again over the
     * cached PipeFactory, which is why each *Api helper below works on a new ApiFactory.
     */
    private Provider<ApiFactory> apiFactoryProvider;

    private Provider<PipestoneClientModel> providePipestoneClientModelProvider;

    /**
     * Unscoped (id 13), so every get() recomputes the name from the CurrentUserInteractor;
     * CurrentUserPrefsHolder receives this provider rather than a string so it can ask again
     * later.
     */
    private Provider<String> nameProvider;

    private Provider<DataStoreModule.CurrentUserPrefsHolder> currentUserPrefsHolderProvider;

    private Provider<PipeFactory> pipeFactoryProvider;

    private Provider<AuthRepo> authRepoProvider;

    private Provider<CurrentAccountInteractor> currentAccountInteractorProvider;

    private Provider<AuthStateContext> authStateContextProvider;

    private Provider<ErrorI18NImpl> errorI18NImplProvider;

    private Provider<ErrorI18n> errorI18nProvider;

    private Provider<ConnectionStateContext> connectionStateContextProvider;

    /**
     * Starts as an empty DelegateFactory and receives its real provider in initialize; consumers
     * capture this placeholder, which forwards get() to the delegate once set.
     */
    private Provider<Disconnected> disconnectedProvider;

    private Provider<Connected> connectedProvider;

    private Provider<Connecting> connectingProvider;

    private Provider<TransportLifecycleObserver> transportLifecycleObserverProvider;

    /**
     * Unscoped (id 28), pointing at the root-level logoutInteractor() helper;
     * LogoutWatcherInteractor holds this provider and gets a new LogoutInteractor per get().
     */
    private Provider<LogoutInteractor> logoutInteractorProvider;

    private Provider<LogoutWatcherInteractor> logoutWatcherInteractorProvider;

    /**
     * Stores every module first, then calls initialize; SwitchingProvider cases read these fields
     * at get() time, so the modules must be in place before any provider is used.
     */
    private SingletonCImpl(DataStoreModule dataStoreModuleParam,
        PreferencesModule preferencesModuleParam, AppModule appModuleParam,
        AnalyticsModule analyticsModuleParam, ApplicationContextModule applicationContextModuleParam,
        ErrorReportsModule errorReportsModuleParam, PipesModule pipesModuleParam,
        ConnectionModule connectionModuleParam, CoroutineScopesModule coroutineScopesModuleParam,
        TransportModule transportModuleParam, AppScopeModule appScopeModuleParam,
        UserModule userModuleParam, AuthModule authModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.coroutineScopesModule = coroutineScopesModuleParam;
      this.userModule = userModuleParam;
      this.transportModule = transportModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.connectionModule = connectionModuleParam;
      this.pipesModule = pipesModuleParam;
      this.appScopeModule = appScopeModuleParam;
      this.errorReportsModule = errorReportsModuleParam;
      this.dataStoreModule = dataStoreModuleParam;
      this.authModule = authModuleParam;
      this.appModule = appModuleParam;

      initialize(dataStoreModuleParam, preferencesModuleParam, appModuleParam, analyticsModuleParam, applicationContextModuleParam, errorReportsModuleParam, pipesModuleParam, connectionModuleParam, coroutineScopesModuleParam, transportModuleParam, appScopeModuleParam, userModuleParam, authModuleParam);

    }

    /**
     * Not scoped, but its only caller is case 4, which is DoubleCheck-cached, so it runs once per
     * SingletonCImpl.
     */
    private DataStoreFileProvider dataStoreFileProvider() {
      return DataStoreModule_DataStoreFileProviderFactory.dataStoreFileProvider(dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UserPreferencesProvider userPreferencesProvider() {
      return PreferencesModule_ProvideUserPreferencesFactoryFactory.provideUserPreferencesFactory(preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), currentUserInteractorProvider.get());
    }

    private ClientInfo clientInfo() {
      // Built from the application Context; its only consumer is clientBuilder(), which in turn
      // feeds the scoped PipeFactory in case 6.
      return PipesModule_ClientInfoFactory.clientInfo(pipesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ClientBuilder clientBuilder() {
      return PipesModule_ClientBuilderFactory.clientBuilder(pipesModule, clientInfo());
    }

    /**
     * Reads appVersion from AppModule with the application Context; the value is recomputed on
     * every envInteractor() call rather than cached.
     */
    private long namedLong() {
      return appModule.appVersion(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private EnvRepo envRepo() {
      return new EnvRepo(CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), appScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), envsDataStoreProvider.get());
    }

    /**
     * New per call with its own EnvRepo: CachingConnectionSpecProvider keeps one,
     * ConnectionStateContext another, and the login, debug and server view models each get their
     * own, all reading the same scoped envs store.
     */
    private EnvInteractor envInteractor() {
      return new EnvInteractor(namedLong(), pipesModule.maxApiVersion(), envRepo());
    }

    private EnvResolutionCache envResolutionCache() {
      return new EnvResolutionCache(envCacheDataStoreProvider.get());
    }

    private EnvResolver envResolver() {
      // Pairs the env cache store with a reporter from ErrorReportsModule; used only by case 7, so
      // in practice one EnvResolver exists per CachingConnectionSpecProvider.
      return new EnvResolver(envResolutionCache(), ErrorReportsModule_ReporterFactory.reporter(errorReportsModule));
    }

    private ConnectionSpecsProvider connectionSpecsProvider() {
      // Adapts the scoped CachingConnectionSpecProvider through ConnectionModule; its only
      // consumer is the PipeFactory construction in case 6.
      return ConnectionModule_ConnectionSpecProviderFactory.connectionSpecProvider(connectionModule, cachingConnectionSpecProvider.get());
    }

    /**
     * KoinInterop receives the ApiFactory provider, so each lookup through it creates a new
     * ApiFactory over the shared PipeFactory; the current account, the notification channel
     * (a NotificationSender), the current user's preferences and the accounts repo are handed over
     * as providers as well.
     */
    private KoinInterop koinInterop() {
      return new KoinInterop(apiFactoryProvider, currentAccountInteractorProvider, (Provider) appNotificationChannelProvider, this::userDataStoreOfPreferences, accountsRepoProvider);
    }

    private DataStoreModule.CurrentUserPrefsHolder currentUserPrefsHolder() {
      // Receives nameProvider as a Provider, not a String, so the current user's name can be
      // looked up after construction; case 12 is scoped, so one holder exists per SingletonCImpl.
      return new DataStoreModule.CurrentUserPrefsHolder(dataStoreProvider.get(), nameProvider, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DataStore<Preferences> userDataStoreOfPreferences() {
      // Called by every per-user repo; each call runs DataStoreModule_CurrentUserDataStoreFactory
      // again with the shared holder and the current CurrentUserInteractor, so which store a repo
      // gets is decided when that repo is built.
      return DataStoreModule_CurrentUserDataStoreFactory.currentUserDataStore(dataStoreModule, currentUserPrefsHolderProvider.get(), currentUserInteractorProvider.get());
    }

    private AccountsApi accountsApi() {
      return PipesModule_AccountsApiFactory.accountsApi(pipesModule, apiFactoryProvider.get());
    }

    private AccountsRepo accountsRepo() {
      // New per call, with a fresh AccountsApi and the per-user store; accountsRepoProvider (id
      // 11) routes here, so every get() on that provider yields a separate AccountsRepo.
      return new AccountsRepo(appScopeProvider.get(), userDataStoreOfPreferences(), accountsApi());
    }

    private AccountStatementApi accountStatementApi() {
      return PipesModule_AccountStatementApiFactory.accountStatementApi(pipesModule, apiFactoryProvider.get());
    }

    private InstrumentsApi instrumentsApi() {
      return PipesModule_InstrumentsApiFactory.instrumentsApi(pipesModule, apiFactoryProvider.get());
    }

    private HistoryApi historyApi() {
      return PipesModule_HistoryApiFactory.historyApi(pipesModule, apiFactoryProvider.get());
    }

    private AuthApi authApi() {
      return PipesModule_AuthApiFactory.authApi(pipesModule, apiFactoryProvider.get());
    }

    private ChartsApi chartsApi() {
      return PipesModule_ChartsApiFactory.chartsApi(pipesModule, apiFactoryProvider.get());
    }

    private PositionsApi positionsApi() {
      return PipesModule_PositionsApiFactory.positionsApi(pipesModule, apiFactoryProvider.get());
    }

    private NewsApi newsApi() {
      return PipesModule_NewsApiFactory.newsApi(pipesModule, apiFactoryProvider.get());
    }

    private FavouritesApi favouritesApi() {
      return PipesModule_FavouritesApiFactory.favouritesApi(pipesModule, apiFactoryProvider.get());
    }

    private OrdersApi ordersApi() {
      return PipesModule_OrdersApiFactory.ordersApi(pipesModule, apiFactoryProvider.get());
    }

    private AuthRepo authRepo() {
      // Reached through authRepoProvider (id 14), which is unscoped, so each LoginInteractor,
      // PasscodeInteractor or BiometricInteractor ends up with its own AuthRepo.
      return new AuthRepo(userDataStoreOfPreferences());
    }

    private CurrentAccountInteractor currentAccountInteractor() {
      // New per call and each time asks accountsRepoProvider for yet another AccountsRepo, so two
      // CurrentAccountInteractors never share account state through this graph.
      return new CurrentAccountInteractor(accountsRepoProvider.get(), ErrorReportsModule_ReporterFactory.reporter(errorReportsModule));
    }

    private UserRepo userRepo() {
      // Built over a fresh UserApi each time; used by the menu, settings and profile-deletion view
      // models and by every PushTokenInteractor.
      return new UserRepo(userApi());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataStoreModule dataStoreModuleParam,
        final PreferencesModule preferencesModuleParam, AppModule appModuleParam,
        final AnalyticsModule analyticsModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final ErrorReportsModule errorReportsModuleParam, final PipesModule pipesModuleParam,
        final ConnectionModule connectionModuleParam, final CoroutineScopesModule coroutineScopesModuleParam,
        final TransportModule transportModuleParam, final AppScopeModule appScopeModuleParam,
        final UserModule userModuleParam, final AuthModule authModuleParam) {
      // Provider fields are assigned in an order that is free to differ from their ids, since
      // SwitchingProvider looks fields up at get() time; the only hard rule is that all
      // assignments and setDelegate calls finish before the first get().
      this.provideAppScopeProvider = DoubleCheck.provider(new SwitchingProvider<AppScope>(singletonCImpl, 0));
      this.appScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 2));
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreProvider>(singletonCImpl, 4));
      this.lastUserDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 3));
      this.currentUserInteractorProvider = DoubleCheck.provider(new SwitchingProvider<CurrentUserInteractor>(singletonCImpl, 1));
      this.envsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 8));
      this.envCacheDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 9));
      this.cachingConnectionSpecProvider = DoubleCheck.provider(new SwitchingProvider<CachingConnectionSpecProvider>(singletonCImpl, 7));
      this.pipeFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PipeFactory>(singletonCImpl, 6));
      // Left unscoped on purpose of the binding as declared: a new ApiFactory per get(), in
      // contrast to the scoped PipeFactory on the line before.
      this.apiFactoryProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.providePipestoneClientModelProvider = DoubleCheck.provider(new SwitchingProvider<PipestoneClientModel>(singletonCImpl, 10));
      this.nameProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.currentUserPrefsHolderProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreModule.CurrentUserPrefsHolder>(singletonCImpl, 12));
      this.accountsRepoProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.authRepoProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.currentAccountInteractorProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.appConfigDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 17));
      this.appConfigRepoProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepo>(singletonCImpl, 16));
      this.authStateContextProvider = DoubleCheck.provider(new SwitchingProvider<AuthStateContext>(singletonCImpl, 18));
      this.errorI18NImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      // Wraps the unscoped ErrorI18NImpl provider in DoubleCheck under the ErrorI18n type; the raw
      // cast lets the implementation provider stand in for Provider<ErrorI18n>. Every shown
      // consumer uses errorI18nProvider, so one ErrorI18NImpl exists per SingletonCImpl.
      this.errorI18nProvider = DoubleCheck.provider((Provider) errorI18NImplProvider);
      this.appNotificationChannelProvider = DoubleCheck.provider(new SwitchingProvider<AppNotificationChannel>(singletonCImpl, 19));
      // Four connection-state bindings form a cycle. ConnectionStateContext needs Disconnected;
      // Disconnected needs the context and Connecting; Connecting needs Disconnected and
      // Connected; Connected needs Connecting and Disconnected. Empty DelegateFactory placeholders
      // let these be handed out before their real providers exist.
      this.connectionStateContextProvider = new DelegateFactory<>();
      this.disconnectedProvider = new DelegateFactory<>();
      this.connectingProvider = new DelegateFactory<>();
      // A plain SwitchingProvider rather than a placeholder, because it is assigned before any
      // provider that captures it can run; every get() builds a new Connected.
      this.connectedProvider = new SwitchingProvider<>(singletonCImpl, 24);
      // Connecting is scoped and shared, Disconnected is unscoped and new per get(), and
      // ConnectionStateContext is scoped. Trace: the context's constructor receives
      // DoubleCheck.lazy(disconnectedProvider), so no Disconnected is built during it; when one is
      // later built, its call to connectionStateContextProvider.get() returns the already cached
      // context.
      DelegateFactory.setDelegate(connectingProvider, DoubleCheck.provider(new SwitchingProvider<Connecting>(singletonCImpl, 23)));
      DelegateFactory.setDelegate(disconnectedProvider, new SwitchingProvider<Disconnected>(singletonCImpl, 22));
      DelegateFactory.setDelegate(connectionStateContextProvider, DoubleCheck.provider(new SwitchingProvider<ConnectionStateContext>(singletonCImpl, 21)));
      // Scoped observer holding the shared ConnectionStateContext and app scope; RootActivity
      // receives this same instance.
      this.transportLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<TransportLifecycleObserver>(singletonCImpl, 25));
      this.supportNotificationChannelProvider = DoubleCheck.provider(new SwitchingProvider<SupportNotificationChannel>(singletonCImpl, 26));
      this.logoutInteractorProvider = new SwitchingProvider<>(singletonCImpl, 28);
      // Scoped; its first get() captures the unscoped logoutInteractorProvider assigned on the
      // line before, so that field must be set first only in the sense that both must be set
      // before any get().
      this.logoutWatcherInteractorProvider = DoubleCheck.provider(new SwitchingProvider<LogoutWatcherInteractor>(singletonCImpl, 27));
    }

    @Override
    public void injectApp(App app) {
      // Delegates to injectApp2, which resolves three members immediately and thereby triggers
      // construction of the current-user and data-store chain.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No contributions to this set are bound anywhere in the component, so the returned set is
      // always empty.
      return Collections.emptySet();
    }

    @Override
    public UserPreferencesRepository userPreferences() {
      // Unlike userPreferencesProvider(), which asks PreferencesModule for a factory, this asks
      // for the current user's preferences repository directly and does so anew on each call.
      return preferencesModule.provideCurrentUserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), currentUserInteractorProvider.get());
    }

    @Override
    public CurrentUserInteractor currUser() {
      // Returns the same scoped CurrentUserInteractor as user(); the two methods are
      // interchangeable entry points to one instance.
      return currentUserInteractorProvider.get();
    }

    @Override
    public ApiFactory api() {
      return apiFactoryProvider.get();
    }

    @Override
    public PipestoneClientModel clientModel() {
      return providePipestoneClientModelProvider.get();
    }

    @Override
    public CurrentUserInteractor user() {
      return currentUserInteractorProvider.get();
    }

    @Override
    public Provider<AccountsRepo> accountRepo() {
      // Returns the provider itself, so every get() by the caller builds a new AccountsRepo.
      return accountsRepoProvider;
    }

    @Override
    public LoginInteractor login() {
      // New LoginInteractor per call. AuthRepo and CurrentAccountInteractor are passed as
      // providers, so it gets a new instance each time it asks. A new KoinInterop is created only
      // to read sharedConfigRepo(), and a new PushTokenInteractor with its own UserRepo is built.
      return new LoginInteractor(currentUserInteractorProvider.get(), authRepoProvider, currentAccountInteractorProvider, AnalyticsModule_AnalyticsFactory.analytics(analyticsModule), appConfigRepoProvider.get(), koinInterop().sharedConfigRepo(), pushTokenInteractor(), ErrorReportsModule_ReporterFactory.reporter(errorReportsModule), appScopeProvider.get(), authStateContextProvider.get(), appNotificationChannelProvider.get());
    }

    @Override
    public EventRepo eventsRepo() {
      // New EventRepo per call over the store resolved for the current user at that moment.
      return new EventRepo(userDataStoreOfPreferences());
    }

    @Override
    public PipeFactory pipes() {
      return pipeFactoryProvider.get();
    }

    @Override
    public AuthStateAware authStateAware() {
      // New AuthStateAware per call, built by AuthModule over the scoped AuthStateContext, so all
      // such wrappers observe one shared auth state.
      return AuthModule_AuthStateAware1Factory.authStateAware1(authModule, authStateContextProvider.get());
    }

    @Override
    public NotificationSender notificationSender() {
      // Returns the scoped AppNotificationChannel under its NotificationSender type; it is the
      // same object injected into activities, fragments and view models as a notification channel.
      return appNotificationChannelProvider.get();
    }

    @Override
    public ConnectionStateAware connectionStateAware() {
      // New wrapper per call over the scoped ConnectionStateContext; the debug, login, splash and
      // web-login view models and the push service each get their own wrapper over that one
      // context.
      return ConnectionModule_ConnectionStateAwareFactory.connectionStateAware(connectionModule, connectionStateContextProvider.get());
    }

    @Override
    public OrdersRepo ordersRepo() {
      // Not scoped; every call builds an OrdersRepo over a fresh OrdersApi, so the order view
      // models do not share one repo.
      return new OrdersRepo(ordersApi());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private PushTokenInteractor pushTokenInteractor() {
      // Each call builds a new UserRepo, and therefore a new UserApi from a new ApiFactory,
      // alongside the shared app scope and application Context.
      return new PushTokenInteractor(userRepo(), appScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * First call triggers a chain. provideAppScopeProvider builds the AppScope;
     * userPreferencesProvider() gets the CurrentUserInteractor (id 1), which needs the coroutine
     * scope (id 2) and the last-user store (id 3). That store forces the DataStoreProvider (id 4)
     * and its file provider. koinInterop() then builds a new KoinInterop.
     */
    private App injectApp2(App instance) {
      DXMarketApplication_MembersInjector.injectAppScope(instance, provideAppScopeProvider.get());
      DXMarketApplication_MembersInjector.injectUserPrefsProvider(instance, userPreferencesProvider());
      DXMarketApplication_MembersInjector.injectKoinInterop(instance, koinInterop());
      return instance;
    }

    private UserApi userApi() {
      return PipesModule_UserApiFactory.userApi(pipesModule, apiFactoryProvider.get());
    }

    private LogoutInteractor logoutInteractor() {
      // Builds BiometricInteractor and PasscodeInteractor inline, each with its own repos, because
      // their providers live in ViewModelCImpl and this class holds no reference to any view-model
      // component; userDataStoreOfPreferences() is called four times, once per repo.
      return new LogoutInteractor(authRepoProvider.get(), pushTokenInteractor(), ErrorReportsModule_ReporterFactory.reporter(errorReportsModule), authStateContextProvider.get(), new BiometricInteractor(new BiometricRepo(userDataStoreOfPreferences()), authRepoProvider.get(), new OnboardRepo(userDataStoreOfPreferences()), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), new PasscodeInteractor(new PasscodeRepo(userDataStoreOfPreferences()), authRepoProvider.get(), new OnboardRepo(userDataStoreOfPreferences()), appScopeProvider.get()), appScopeProvider.get());
    }

    /**
     * Unlike the lower levels, this switch needs only the root; every case reads other providers
     * through singletonCImpl at get() time, and DoubleCheck around most of these ids ensures such
     * a case runs at most once per SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenvetro.dxmarket.client.ui.app.AppScope 
          // AppScope comes from AppScopeModule with the application Context; it is a different
          // object from the kotlinx CoroutineScope of case 2.
          return (T) AppScopeModule_ProvideAppScopeFactory.provideAppScope(singletonCImpl.appScopeModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor 
          // Needs the coroutine scope and the last-user store, so its first construction also
          // creates the DataStoreProvider through case 3.
          return (T) new CurrentUserInteractor(singletonCImpl.appScopeProvider.get(), singletonCImpl.lastUserDataStoreProvider.get());

          case 2: // kotlinx.coroutines.CoroutineScope of the app 
          // Comes from CoroutineScopesModule with no other inputs; being scoped, every consumer
          // that takes the app coroutine scope shares this one.
          return (T) CoroutineScopesModule_AppScopeFactory.appScope(singletonCImpl.coroutineScopesModule);

          case 3: // last user DataStore<Preferences> 
          // Requires the DataStoreProvider and the Context; scoped, so only one last-user store
          // exists per SingletonCImpl.
          return (T) DataStoreModule_LastUserDataStoreFactory.lastUserDataStore(singletonCImpl.dataStoreModule, singletonCImpl.dataStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider 
          // Its inputs include dataStoreFileProvider(), the IO dispatcher and the app scope; the
          // envs, env cache, app config and last-user stores are all obtained through this one
          // provider.
          return (T) DataStoreModule_DataStoreProviderFactory.dataStoreProvider(singletonCImpl.dataStoreModule, singletonCImpl.dataStoreFileProvider(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.appScopeProvider.get());

          case 5: // com.fenvetro.aurora.mobile.pipes.api.ApiFactory 
          // Wraps the cached PipeFactory; because provider id 5 is not scoped, this case runs on
          // every get().
          return (T) PipesModule_ApiFactoryFactory.apiFactory(singletonCImpl.pipesModule, singletonCImpl.pipeFactoryProvider.get());

          case 6: // com.fenvetro.aurora.mobile.pipes.PipeFactory 
          // First get() builds clientBuilder() and connectionSpecsProvider(). The latter forces
          // CachingConnectionSpecProvider (id 7), which builds an EnvInteractor (reading the envs
          // store, id 8) and an EnvResolver (reading the env cache store, id 9).
          return (T) PipesModule_PipeFactoryFactory.pipeFactory(singletonCImpl.pipesModule, singletonCImpl.clientBuilder(), singletonCImpl.connectionSpecsProvider());

          case 7: // com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider 
          // Scoped, so the EnvInteractor and EnvResolver it receives are the only ones the
          // PipeFactory's connection specs ever see.
          return (T) new CachingConnectionSpecProvider(singletonCImpl.envInteractor(), singletonCImpl.envResolver());

          case 8: // envs DataStore<Preferences> 
          return (T) DataStoreModule_EnvsDataStoreFactory.envsDataStore(singletonCImpl.dataStoreModule, singletonCImpl.dataStoreProvider.get());

          case 9: // env cache DataStore<Preferences> 
          return (T) DataStoreModule_EnvCacheDataStoreFactory.envCacheDataStore(singletonCImpl.dataStoreModule, singletonCImpl.dataStoreProvider.get());

          case 10: // com.fenvetro.dxmarket.client.net.PipestoneClientModel 
          // Built from the shared PipeFactory, so clientModel() callers and the connection-state
          // classes work over the same pipe factory.
          return (T) TransportModule_ProvidePipestoneClientModelFactory.providePipestoneClientModel(singletonCImpl.transportModule, singletonCImpl.pipeFactoryProvider.get());

          case 11: // com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo 
          // Delegates to accountsRepo(); the provider for this id is unscoped, so each get()
          // reaches here and builds a new repo.
          return (T) singletonCImpl.accountsRepo();

          case 12: // com.fenvetro.aurora.mobile.android.di.DataStoreModule.CurrentUserPrefsHolder 
          return (T) singletonCImpl.currentUserPrefsHolder();

          case 13: // current user name 
          // Recomputed on every get() from the current CurrentUserInteractor, so the name reflects
          // whoever is current at the time of the call.
          return (T) UserModule_NameFactory.name(singletonCImpl.userModule, singletonCImpl.currentUserInteractorProvider.get());

          case 14: // com.fenvetro.aurora.mobile.android.repos.AuthRepo 
          return (T) singletonCImpl.authRepo();

          case 15: // com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor 
          return (T) singletonCImpl.currentAccountInteractor();

          case 16: // com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo 
          // Scoped; reads the app config store from case 17, so the config store is created the
          // first time this repo is needed.
          return (T) new AppConfigRepo(singletonCImpl.appConfigDataStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // app config DataStore<Preferences> 
          return (T) DataStoreModule_AppConfigDataStoreFactory.appConfigDataStore(singletonCImpl.dataStoreModule, singletonCImpl.dataStoreProvider.get());

          case 18: // com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext 
          // Scoped; holds the app coroutine scope, the PipeFactory and a reporter, and is shared
          // by AuthStateAware wrappers, LoginInteractor and every LogoutInteractor.
          return (T) new AuthStateContext(singletonCImpl.appScopeProvider.get(), singletonCImpl.pipeFactoryProvider.get(), ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));

          case 19: // com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel 
          // Needs errorI18nProvider, which is scoped, so the channel and every ScreenViewModel use
          // the same ErrorI18n.
          return (T) new AppNotificationChannel(singletonCImpl.appScopeProvider.get(), singletonCImpl.errorI18nProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl 
          return (T) new ErrorI18NImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext 
          // The Disconnected state is passed as a Lazy over the delegate placeholder, which is
          // what keeps this constructor from re-entering the cycle described in initialize.
          return (T) new ConnectionStateContext(singletonCImpl.appScopeProvider.get(), DoubleCheck.lazy(singletonCImpl.disconnectedProvider), singletonCImpl.pipeFactoryProvider.get(), singletonCImpl.envInteractor(), ErrorReportsModule_ReporterFactory.reporter(singletonCImpl.errorReportsModule));

          case 22: // com.fenvetro.aurora.mobile.android.interactors.connection.Disconnected 
          // Receives the cached context instance and the Connecting placeholder as a Provider, so
          // the next state is resolved only when a transition asks for it.
          return (T) new Disconnected(singletonCImpl.pipeFactoryProvider.get(), singletonCImpl.connectionStateContextProvider.get(), singletonCImpl.connectingProvider);

          case 23: // com.fenvetro.aurora.mobile.android.interactors.connection.Connecting 
          // Scoped; gets Disconnected and Connected as providers, so each transition it makes can
          // obtain a new Disconnected or Connected object.
          return (T) new Connecting(singletonCImpl.pipeFactoryProvider.get(), singletonCImpl.appNotificationChannelProvider.get(), singletonCImpl.connectionStateContextProvider.get(), singletonCImpl.disconnectedProvider, singletonCImpl.connectedProvider, singletonCImpl.appScopeProvider.get());

          case 24: // com.fenvetro.aurora.mobile.android.interactors.connection.Connected 
          // Unscoped and rebuilt per get(); its links back to Connecting and Disconnected are
          // providers, so building it never forces construction of another state.
          return (T) new Connected(singletonCImpl.pipeFactoryProvider.get(), singletonCImpl.appNotificationChannelProvider.get(), singletonCImpl.connectionStateContextProvider.get(), singletonCImpl.connectingProvider, singletonCImpl.disconnectedProvider);

          case 25: // com.fenvetro.aurora.mobile.android.interactors.connection.TransportLifecycleObserver 
          // Scoped; the same observer is injected into RootActivity, and it reads the shared
          // ConnectionStateContext at construction.
          return (T) new TransportLifecycleObserver(singletonCImpl.connectionStateContextProvider.get(), singletonCImpl.appScopeProvider.get());

          case 26: // com.fenvetro.aurora.mobile.android.presentation.notification.SupportNotificationChannel 
          // Scoped wrapper around the shared AppNotificationChannel plus the Context; MainFragment
          // receives this instance.
          return (T) new SupportNotificationChannel(singletonCImpl.appNotificationChannelProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutWatcherInteractor 
          // Scoped; receives accountsRepoProvider and logoutInteractorProvider as providers, so
          // each check or logout it performs can fetch a new AccountsRepo or LogoutInteractor.
          return (T) new LogoutWatcherInteractor(singletonCImpl.currentUserInteractorProvider.get(), singletonCImpl.accountsRepoProvider, singletonCImpl.logoutInteractorProvider, singletonCImpl.appScopeProvider.get());

          case 28: // com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor 
          // Delegates to the root-level logoutInteractor() helper, which builds its own biometric
          // and passcode interactors inline.
          return (T) singletonCImpl.logoutInteractor();

          // Any id not listed above signals a mismatch between initialize and this switch.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per retained activity scope; it owns only the ActivityRetainedLifecycle binding and
   * creates activity builders, passing itself down so view-model builders are rooted here.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck ensures this component returns one ActivityRetainedLifecycle for its whole
      // life, no matter how many activities are built from it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a new ActivityCBuilder that shares this retained component, so activities
      // built from it share one lifecycle object and one source of view-model builders.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call triggers case 0 below.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single-case switch for the lifecycle binding, following the same id scheme as the other
     * levels.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle from ActivityRetainedComponentManager's static lifecycle
          // factory, with no module instance needed.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring mismatch and fails with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
