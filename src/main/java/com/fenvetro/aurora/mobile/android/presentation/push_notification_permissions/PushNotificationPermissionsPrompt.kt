/*
 * Hosts the view model and renders its state: Idle shows nothing, Requesting launches the system
 * POST_NOTIFICATIONS request, and ShowingRationale shows a dialog whose buttons send Start,
 * Confirm or Dismissed. The permission status and whether a request has been answered are reported
 * back as PermissionStateChanged whenever they change. This closes the loop, because the model
 * picks the next state from those reports.
 */
package com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.permissions.rememberPermissionState
import com.fenvetro.dxmarket.library.R.string as StringIds

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PushNotificationPermissionsPrompt(
    model: PushNotificationPermissionViewModel = hiltViewModel(),
) {
    // Set once the system request has answered, as the older permission state reported it.
    var permissionRequested by remember { mutableStateOf(false) }
    // The callback runs when the system request answers, so the next report carries
    // permissionRequested true. Unless the permission is granted or the rationale is due, this
    // moves the model to Idle instead of requesting again.
    val systemNotificationsPermission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) {
        permissionRequested = true
    }
    val state by model.stateFlow().collectAsState()
    when (state) {
        PushNotificationPermissionViewModel.State.Idle -> {}
        // The key is constant, so the request launches once while the state stays Requesting.
        // Leaving and re-entering Requesting removes and restarts the effect, which launches the
        // request again.
        PushNotificationPermissionViewModel.State.Requesting -> LaunchedEffect(null) {
            systemNotificationsPermission.launchPermissionRequest()
        }
        PushNotificationPermissionViewModel.State.ShowingRationale -> RationaleDialog(
            onRequest = { model.onAction(PushNotificationPermissionViewModel.Input.Start) },
            onConfirm = { model.onAction(PushNotificationPermissionViewModel.Input.Confirm) },
            onDismiss = { model.onAction(PushNotificationPermissionViewModel.Input.Dismissed) },
        )
    }
    // Runs on first composition and again whenever any key changes, so the model first learns the
    // current status. For example, it reads granted and goes Idle, or finds nothing granted,
    // requested or stored and goes Requesting.
    LaunchedEffect(
        systemNotificationsPermission.status.isGranted,
        permissionRequested,
        systemNotificationsPermission.status.shouldShowRationale,
    ) {
        val input = PushNotificationPermissionViewModel.Input.PermissionStateChanged(
            hasPermission = systemNotificationsPermission.status.isGranted,
            shouldShowRationale = systemNotificationsPermission.status.shouldShowRationale,
            permissionRequested = permissionRequested,
        )
        model.onAction(input)
    }
}

/**
 * Holds no state of its own and only passes the three callbacks to AuroraDialog inside a platform
 * Dialog.
 */
@Composable
fun RationaleDialog(
    onRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onConfirm,
    ) {
        // The first action stores the dismissal permanently. The second sends Start, which moves
        // to Requesting and launches the system request. Cancel, like Back, only closes it.
        AuroraDialog(
            title = stringResource(StringIds.rationaleTitle),
            firstActionText = stringResource(StringIds.rationaleFirstAction),
            secondActionText = stringResource(StringIds.rationaleSecondAction),
            cancelActionText = stringResource(StringIds.rationaleCancelAction),
            onFirstAction = onDismiss,
            onSecondAction = onRequest,
            onCancelAction = onConfirm,
        )
    }
}
