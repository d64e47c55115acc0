/*
 * Handles web login effects. A Success effect moves onboarding on by calling
 * goToNextOnboardingStep with the onboarding model, the navigator and the onAction callback.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel

internal suspend fun handleWebLoginEffect(
    effect: WebLoginViewModel.Effect,
    model: OnboardViewModel,
    navController: NavController,
    onAction: () -> Unit
) {
    when (effect) {
        is WebLoginViewModel.Effect.Success -> goToNextOnboardingStep(model, navController, onAction)
    }
}
