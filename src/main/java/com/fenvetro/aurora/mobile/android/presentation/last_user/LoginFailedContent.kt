/*
 * Shows a failed login as a centred column inside 24 dp padding, with a heading, the error's
 * message and two full-width buttons that only call back to the caller.
 */
package com.fenvetro.aurora.mobile.android.presentation.last_user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryButton
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryTextButton
import com.fenvetro.dxmarket.library.R

/**
 * The saved-token login failed: the error, then a retry and a logout button.
 */
@Composable
internal fun LoginFailedContent(
    error: Throwable,
    onBiometricsLogin: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy with CenterVertically keeps 8 dp between the children and centres the group
    // vertically when it is shorter than the available height.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.lastUserLoginFailed), style = MaterialTheme.typography.h6)
        // A throwable with no message shows an empty line, which still takes its 8 dp spacing.
        Text(text = error.message ?: "", style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
        // Retry calls onBiometricsLogin; the buttons use a fresh Modifier, so the caller's
        // modifier applies only to the column.
        AuroraPrimaryButton(text = stringResource(R.string.lastUserRetry), modifier = Modifier.fillMaxWidth(), onClick = onBiometricsLogin)
        AuroraPrimaryTextButton(text = stringResource(R.string.lastUserLogout), modifier = Modifier.fillMaxWidth(), onClick = onLogout)
    }
}
