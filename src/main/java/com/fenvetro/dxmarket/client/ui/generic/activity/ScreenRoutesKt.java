package com.fenvetro.dxmarket.client.ui.generic.activity;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import com.fenvetro.aurora.mobile.android.navigation.NavRoute;
import com.fenvetro.aurora.mobile.android.navigation.Routes;

import kotlin.NoWhenBranchMatchedException;

import app.ui.NavigationKt;
import app.ui.kp0;
import app.ui.qK1;

public abstract class ScreenRoutesKt {
    /**
     * Navigates with single-top options, so repeating the current route does not stack a second
     * copy of it.
     */
    public static final void navigateTo(NavController navController, String route) {
        kp0.h(navController, "<this>");
        kp0.h(route, "route");
        navController.navigate(route, ScreenRoutesKt::singleTopOptions);
    }

    /**
     * Sets launch-single-top and pops the back stack up to and including the start destination, so
     * each screen change leaves one entry.
     */
    public static final qK1 singleTopOptions(NavOptionsBuilder navOptionsBuilder) {
        kp0.h(navOptionsBuilder, "$this$navigate");
        navOptionsBuilder.setLaunchSingleTop(true);
        NavigationKt.popUpToStartInclusive(navOptionsBuilder);
        return qK1.a;
    }

    /**
     * Maps each main screen to its route; a screen without a branch throws
     * NoWhenBranchMatchedException.
     */
    public static final NavRoute toRoute(MainViewModel.State.Screen screen) {
        kp0.h(screen, "<this>");
        switch (screen) {
            case Home:
                return Routes.Main.HomeFragmentRoute.INSTANCE;
            case Watchlist:
                return Routes.Main.WatchlistFragmentRoute.INSTANCE;
            case Portfolio:
                // Portfolio is built through its defaulting factory with both optional arguments
                // left to their defaults.
                return Routes.Main.Portfolio.create$default(Routes.Main.Portfolio.INSTANCE, null, null, 3, null);
            case Search:
                return Routes.Main.SearchFragmentRoute.create();
            case Menu:
                return Routes.Main.MenuFragmentRoute.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
