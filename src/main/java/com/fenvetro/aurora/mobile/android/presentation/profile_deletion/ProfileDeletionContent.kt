/*
 * Shows a confirmation dialog for deleting the profile and maps its buttons to
 * ProfileDeletionViewModel inputs: dismiss sends Cancel, confirm sends Confirm, both through
 * onAction.
 */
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
        text = stringResource(StringIds.profileDeletionMessage),
        negativeText = stringResource(StringIds.profileDeletionDismiss),
        positiveButtonStyle = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.error),
        positiveText = stringResource(StringIds.confirm),
        onNegativeClick = { onAction(ProfileDeletionViewModel.Input.Cancel) },
        onPositiveClick = { onAction(ProfileDeletionViewModel.Input.Confirm) }
    )
}
