/*
 * Shows a biometric check whose steps are driven by the view model's mode flow. Launcher mode
 * starts an activity-result contract and reports only that it returned. Prompt mode shows a system
 * biometric prompt on the hosting activity and reports success or failure back to the view model
 * as a Result. User or system cancellation is kept apart from real errors by exception type.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_prompt

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvetro.aurora.mobile.android.errors.BiometricCanceledException
import com.fenvetro.aurora.mobile.android.errors.BiometricException
import app.ui.BiometricStatusContract
import com.fenvetro.dxmarket.library.R.string as StringIds

@Composable
fun BiometricPrompt(
    model: BiometricPromptViewModel = hiltViewModel(),
) {
    // The flow starts as null, so nothing is launched until the view model emits its first mode.
    val state by model.mode().collectAsState(null)

    // The contract's output is ignored; the view model is only told that the launcher returned.
    val launcher = rememberLauncherForActivityResult(BiometricStatusContract(LocalContext.current)) {
        model.eventHandler()(BiometricPromptViewModel.Event.LauncherResult)
    }
    val context = LocalContext.current

    // The effect is keyed on the mode, so it runs once per distinct mode; emitting an equal mode
    // again does not relaunch the prompt.
    LaunchedEffect(state) {
        when (state) {
            is BiometricPromptViewModel.Mode.Launcher -> launcher.launch(Unit)

            is BiometricPromptViewModel.Mode.Prompt ->
                createBiometricPrompt(context) { result ->
                    model.eventHandler()(BiometricPromptViewModel.Event.PromptResult(result))
                }
                    .authenticate(createPromptInfo(context))

            null -> Unit
        }
    }
}

fun createBiometricPrompt(
    context: Context,
    onFinish: (Result<Unit>) -> Unit,
): BiometricPrompt {
    // The context must reach an AppCompatActivity through its wrapper chain; otherwise the
    // non-null assertion throws.
    return BiometricPrompt(
        context.findActivity()!!,
        ContextCompat.getMainExecutor(context),
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Both branches throw, so onFailure always runs and turns the exception into a
                // failed Result.
                runCatching {
                    // Cancellation by the user or the system is reported apart from real errors
                    if (errorCode in arrayOf(BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_CANCELED)) {
                        throw BiometricCanceledException()
                    } else {
                        throw BiometricException(
                            errorCode,
                            errString.toString(),
                        )
                    }
                }.onFailure {
                    onFinish(Result.failure(it))
                }
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult,
            ) {
                // The authentication result, including any crypto object, is discarded; only
                // success is reported.
                onFinish(Result.success(Unit))
            }
        },
    )
}

fun createPromptInfo(
    context: Context,
    title: Int = StringIds.biometric_prompt_title,
    subtitle: Int = StringIds.biometric_prompt_subtitle,
    cancel: Int? = StringIds.biometric_prompt_cancel,
    confirmationRequired: Boolean = false,
): BiometricPrompt.PromptInfo {
    // A null cancel resource skips the string lookup and leaves the prompt without a negative
    // button.
    return createPromptInfo(
        context.getString(title),
        context.getString(subtitle),
        cancel?.let { context.getString(it) },
        confirmationRequired,
    )
}

fun createPromptInfo(
    title: String,
    subtitle: String,
    cancel: String?,
    confirmationRequired: Boolean,
): BiometricPrompt.PromptInfo {
    return BiometricPrompt.PromptInfo
        .Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .apply {
            // With only BIOMETRIC_WEAK allowed, build() rejects a prompt that has no negative
            // button text, so a null cancel fails here.
            if (cancel != null) {
                setNegativeButtonText(cancel)
            }
        }
        .setConfirmationRequired(confirmationRequired)
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        .build()
}

/**
 * Walks baseContext links until it reaches an activity, returning null at the first context that
 * is not a wrapper.
 */
private tailrec fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
