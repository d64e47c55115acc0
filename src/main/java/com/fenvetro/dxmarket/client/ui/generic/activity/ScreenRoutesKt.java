/*
 * Maps each main-screen value to a navigation route and navigates to string routes with fixed
 * options. navigateTo hands singleTopOptions to NavController.navigate, so each navigation through
 * it launches single-top and then applies popUpToStartInclusive to the same options builder.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import com.fenvetro.aurora.mobile.android.navigation.NavRoute;
import com.fenvetro.aurora.mobile.android.navigation.Routes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.ui.NavigationKtKt;
import kotlin.Unit;

public abstract class ScreenRoutesKt {
    public static final void navigateTo(NavController navController, String route) {
        // Both checks throw before any navigation when an argument is null.
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        navController.navigate(route, ScreenRoutesKt::singleTopOptions);
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the Kotlin options lambda that navigate
     * expects.
     */
    public static final Unit singleTopOptions(NavOptionsBuilder navOptionsBuilder) {
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        navOptionsBuilder.setLaunchSingleTop(true);
        NavigationKtKt.popUpToStartInclusive(navOptionsBuilder);
        return Unit.INSTANCE;
    }

    public static final NavRoute toRoute(MainViewModel.State.Screen screen) {
        Intrinsics.checkNotNullParameter(screen, "<this>");
        switch (screen) {
            case Home:
                return Routes.Main.Home.INSTANCE;
            case Watchlist:
                return Routes.Main.Watchlists.INSTANCE;
            case Portfolio:
                // Portfolio and Search build a route per call through create, Portfolio with both
                // arguments null, while the other screens reuse a shared instance.
                return Routes.Main.Portfolio.INSTANCE.create(null, null);
            case Search:
                return Routes.Main.Search.INSTANCE.create();
            case Menu:
                return Routes.Main.Menu.INSTANCE;
            // Reached by any Screen constant not listed above, which then throws instead of
            // returning no route.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
