/*
 * Declares the dependency graph that Hilt and Dagger build for the app: one root component and
 * seven child components nested by Android lifecycle. SingletonC sits at the top and holds the
 * app-wide modules; ActivityRetainedC and ServiceC hang under it, ActivityC and ViewModelC under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each child is reached through a small builder module that installs it and binds its builder to
 * Hilt's generic builder type, and the parent exposes that builder through an entry point
 * interface. At runtime a child can only be built from an existing parent, so the root must exist
 * before any activity, service or fragment asks to be injected. A child sees every binding of its
 * ancestors plus its own modules.
 */
package com.fenvetro.aurora.wl;

import com.fenvetro.aurora.mobile.android.di.AnalyticsModule;
import com.fenvetro.aurora.mobile.android.di.AppModule;
import com.fenvetro.aurora.mobile.android.di.AuthModule;
import com.fenvetro.aurora.mobile.android.di.ConnectionModule;
import com.fenvetro.aurora.mobile.android.di.CoroutineDispatchersModule;
import com.fenvetro.aurora.mobile.android.di.CoroutineScopesModule;
import com.fenvetro.aurora.mobile.android.di.DataStoreModule;
import com.fenvetro.aurora.mobile.android.di.ErrorReportsModule;
import com.fenvetro.aurora.mobile.android.di.PipesModule;
import com.fenvetro.aurora.mobile.android.di.UserModule;
import com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchCoordinator_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchFragment_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuFragment_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.trading.TradingFragment_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationModule;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderFragment_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioCoordinator_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioFragment_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity_GeneratedInjector;
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel_HiltModules;
import com.fenvetro.aurora.mobile.android.services.FirebasePushService_GeneratedInjector;
import com.fenvetro.aurora.mobile.apollo.di.AppScopeModule;
import com.fenvetro.aurora.mobile.apollo.di.AuthorizedScopeModule;
import com.fenvetro.aurora.mobile.apollo.di.TransportModule;
import com.fenvetro.aurora.mobile.apollo.preferences.di.PreferencesModule;
import com.fenvetro.dxmarket.client.ui.DxFragmentFactoryEntryPoint;
import com.fenvetro.dxmarket.client.ui.app.AppScopeEntryPoint;
import com.fenvetro.dxmarket.client.ui.autorized.main.AuthorizedScopeEntryPoint;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator_GeneratedInjector;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsEntryPoint;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl_GeneratedInjector;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator_GeneratedInjector;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsFlowScopeEntryPoint;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.FullWatchlistScopeEntryPoint;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment_GeneratedInjector;
import com.fenvetro.dxmarket.client.ui.login.signup.SignupFragment_GeneratedInjector;
import com.fenvetro.dxmarket.client.ui.order.editor.ModifyOrderMetricsCardViewHolderEntryPoint;
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module declarations; Dagger reads the annotations on the
 * nested types, and nothing outside instantiates or calls the outer class itself.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder can't be instantiated; only its nested types matter.
   */
  private App_HiltComponents() {
  }

  /**
   * Installing this module in SingletonC is what makes ActivityRetainedC a child of the root, so
   * retained-scope code can reach every singleton binding.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the Hilt manager that keeps view-model-surviving state ask the root for an
     * ActivityRetainedComponentBuilder without knowing the concrete ActivityRetainedC.Builder
     * type; the root exposes it through the ActivityRetainedComponentBuilderEntryPoint it
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Puts ServiceC under SingletonC, so injected services share the app-wide bindings instead of
   * getting a separate graph.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager fetches the generic ServiceComponentBuilder through
     * ServiceComponentBuilderEntryPoint on the root and uses it to build one ServiceC for the
     * service being injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not in the root, so each ActivityC is built under a retained
   * component and can read the bindings that outlive configuration changes.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reads this builder via ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC; if this binding were dropped that entry point would have nothing to
     * return and the component graph would not compile.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          AppModule.class,
          com.fenvetro.aurora.mobile.android.presentation.base.di.AppModule.class,
          AppScopeModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          AuthorizedScopeModule.class,
          ConnectionModule.class,
          CoroutineDispatchersModule.class,
          CoroutineScopesModule.class,
          DataStoreModule.class,
          ErrorReportsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NotificationModule.class,
          PipesModule.class,
          PreferencesModule.class,
          TransportModule.class,
          UserModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      DxFragmentFactoryEntryPoint,
      AppScopeEntryPoint, AuthorizedScopeEntryPoint, QuoteDetailsEntryPoint,
      AllWatchlistsFlowScopeEntryPoint, FullWatchlistScopeEntryPoint,
      ModifyOrderMetricsCardViewHolderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in ActivityC, so each FragmentC is created inside an activity graph and sees
   * activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this builder through FragmentComponentBuilderEntryPoint on
     * ActivityC and builds one FragmentC for the fragment being attached.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Fragment-level graph. It implements one injector interface per injectable fragment or
   * coordinator class, and Dagger writes a members-injection method for each; a new class that
   * needs injection at this level must add its injector interface here. It also carries the
   * fragment default view model factory entry point and the builder for views that live inside a
   * fragment, installed by ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccountSelectorFragment_GeneratedInjector,
      SearchCoordinator_GeneratedInjector, SearchFragment_GeneratedInjector, MenuFragment_GeneratedInjector, CreateCashOrderFragment_GeneratedInjector, ModifyCashOrderFragment_GeneratedInjector, PortfolioCoordinator_GeneratedInjector, PortfolioFragment_GeneratedInjector, TradingFragment_GeneratedInjector, TradingScreenFlowCoordinator_GeneratedInjector, QuoteDetailsFlowCoordinatorImpl_GeneratedInjector, WatchlistFlowCoordinator_GeneratedInjector, MainFragment_GeneratedInjector, SignupFragment_GeneratedInjector, StudiesListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder that Hilt drives through the generic FragmentComponentBuilder type; the fragment
     * instance is bound on it before build() is called.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Makes ViewC a child of ActivityC, so plain views get the activity graph but no fragment
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager requests this builder through ViewComponentBuilderEntryPoint on
     * ActivityC when a view attached directly to an activity is injected.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each view model graph lives under the retained component
   * and outlives activity recreation along with the view model it serves.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory uses this builder, with the SavedStateHandle and the view model
     * lifecycle bound on it, to build one ViewModelC per view model instance it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created inside a fragment can reach fragment bindings, unlike
   * views under ViewC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * The fragment component hands this builder to ViewComponentManager through
     * ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * No modules of its own; every binding it resolves comes from FragmentC and the components above
   * it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder that ViewComponentManager drives when the view's context belongs to a fragment; the
     * view is bound before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Activity-level graph and the parent of both fragment and plain view components, through the
   * two builder modules in its list. The wrapped Hilt modules supply activity bindings and the
   * default view model factory that activities fall back to. RootActivity is the only activity
   * injected here; another activity that needs injection must add its injector interface to this
   * list.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements RootActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that ActivityComponentManager obtains from the retained component and completes with
    // the activity instance before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Graph built once per view model. Each BindsModule listed here contributes one view model
   * provider into the multibinding that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint, keyed by view model class. The view models here must match the
   * KeyModule list in ActivityRetainedC: a key there with no provider here leaves the factory
   * asking this map for a view model it does not contain.
   */
  @Subcomponent(
      modules = {
          AccountStatementViewModel_HiltModules.BindsModule.class,
          AccountToolbarViewModel_HiltModules.BindsModule.class,
          AccountsViewModel_HiltModules.BindsModule.class,
          BiometricPromptViewModel_HiltModules.BindsModule.class,
          BiometricSetupViewModel_HiltModules.BindsModule.class,
          CashBalancesViewModel_HiltModules.BindsModule.class,
          CreateCashOrderViewModel_HiltModules.BindsModule.class,
          CreateOrderViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          LastUserLoginViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          ModifyCashOrderViewModel_HiltModules.BindsModule.class,
          NetOrdersViewModel_HiltModules.BindsModule.class,
          NetPositionsViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          OnboardViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          PasscodeChangeViewModel_HiltModules.BindsModule.class,
          PasscodeCreateViewModel_HiltModules.BindsModule.class,
          PasscodeEnterViewModel_HiltModules.BindsModule.class,
          PortfolioViewModel_HiltModules.BindsModule.class,
          PositionDetailsViewModel_HiltModules.BindsModule.class,
          PositionsViewModel_HiltModules.BindsModule.class,
          ProfileDeletionViewModel_HiltModules.BindsModule.class,
          PushNotificationPermissionViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ServerAddViewModel_HiltModules.BindsModule.class,
          ServerSelectViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SymbolDetailsViewModel_HiltModules.BindsModule.class,
          ThemeSwitcherViewModel_HiltModules.BindsModule.class,
          WebLoginViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder used by HiltViewModelFactory; each build() yields a fresh component, so bindings
    // scoped to this component are never shared between two view models.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Views attached straight to an activity get this component; it adds no modules and only passes
   * on ActivityC and its parents' bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder that ViewComponentManager completes with the view before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Retained graph that survives configuration changes and parents both ActivityC and ViewModelC.
   * The KeyModules listed here contribute the class keys of the Hilt-managed view models; the
   * activity and fragment view model factories check a requested class against these keys to
   * decide whether to build it through ViewModelC or fall back to the default factory. The same
   * view models appear in ViewModelC's BindsModule list, and the two lists must be edited
   * together. The lifecycle module supplies the retained lifecycle that the manager exposes
   * through ActivityRetainedLifecycleEntryPoint.
   */
  @Subcomponent(
      modules = {
          AccountStatementViewModel_HiltModules.KeyModule.class,
          AccountToolbarViewModel_HiltModules.KeyModule.class,
          AccountsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BiometricPromptViewModel_HiltModules.KeyModule.class,
          BiometricSetupViewModel_HiltModules.KeyModule.class,
          CashBalancesViewModel_HiltModules.KeyModule.class,
          CreateCashOrderViewModel_HiltModules.KeyModule.class,
          CreateOrderViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          LastUserLoginViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          ModifyCashOrderViewModel_HiltModules.KeyModule.class,
          NetOrdersViewModel_HiltModules.KeyModule.class,
          NetPositionsViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          OnboardViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          PasscodeChangeViewModel_HiltModules.KeyModule.class,
          PasscodeCreateViewModel_HiltModules.KeyModule.class,
          PasscodeEnterViewModel_HiltModules.KeyModule.class,
          PortfolioViewModel_HiltModules.KeyModule.class,
          PositionDetailsViewModel_HiltModules.KeyModule.class,
          PositionsViewModel_HiltModules.KeyModule.class,
          ProfileDeletionViewModel_HiltModules.KeyModule.class,
          PushNotificationPermissionViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ServerAddViewModel_HiltModules.KeyModule.class,
          ServerSelectViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SymbolDetailsViewModel_HiltModules.KeyModule.class,
          ThemeSwitcherViewModel_HiltModules.KeyModule.class,
          WebLoginViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that the retained-component manager obtains from SingletonC and builds once per
    // activity scope that survives configuration changes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level graph, a direct child of SingletonC; it injects the push notification service
   * and has no modules, so that service only receives root bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebasePushService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    /**
     * Builder that ServiceComponentManager completes with the service instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
