/*
 * Reads the boolean splash argument from the back stack entry's arguments and sends it to the
 * splash view model inside a Loaded input.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavBackStackEntry
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel

internal suspend fun sendSplashStart(entry: NavBackStackEntry, model: SplashViewModel) =
    model.onAction(SplashViewModel.Input.Loaded(Routes.Splash.boolArg(entry.arguments)))
