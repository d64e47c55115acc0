package com.fenvetro.aurora.mobile.android.presentation.profile_deletion

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog

@Composable
fun ProfileDeletionContent(onAction: (ProfileDeletionViewModel.Input) -> Unit) {
    AuroraDialog(
        title = stringResource(StringIds.profileDeletionTitle),
        message = stringResource(StringIds.profileDeletionMessage),
        dismissButtonText = stringResource(StringIds.profileDeletionDismiss),
        confirmButtonTextStyle = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.error),
        confirmButtonText = stringResource(StringIds.confirm),
        onDismiss = { onAction(ProfileDeletionViewModel.Input.Cancel) },
        onConfirm = { onAction(ProfileDeletionViewModel.Input.Confirm) }
    )
}
