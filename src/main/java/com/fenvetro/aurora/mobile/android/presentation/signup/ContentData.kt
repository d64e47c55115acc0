/*
 * Shows the signup screen: an image that fills the free height, then a primary sign-up button and
 * a text link at the bottom. Each button click is sent to onAction as a SignupViewModel.Input, so
 * this composable holds no state and leaves all decisions to the caller. Both buttons get fixed
 * content descriptions through small semantics helpers.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryButton as ActionButton
import com.fenvetro.dxmarket.library.R.drawable as DrawableRes
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryTextButton as LinkButton
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding

@Composable
fun ContentData(
    data: SignupViewModel.Data,
    modifier: Modifier = Modifier,
    onAction: (SignupViewModel.Input) -> Unit,
) {
    // After screenPadding, a further 100dp is reserved at the bottom. Children are kept 16dp
    // apart.
    Column(
        modifier = modifier
            .fillMaxSize()
            .screenPadding()
            .padding(bottom = 100.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, fill = true) gives the image all height the buttons leave free, which pushes
        // the buttons to the bottom. The null description means screen readers skip it.
        Image(
            painter = painterResource(id = DrawableRes.signup),
            contentDescription = null,
            modifier = Modifier.weight(1f, true),
        )

        // A tap sends Input.SignupInput through the dispatchSignUp helper below.
        ActionButton(
            text = stringResource(StringIds.signupButton),
            onClick = { onAction.dispatchSignUp() },
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Sets a fixed identifier as the content description, so this node exposes it
                    // instead of relying on the visible text.
                    signUpSemantics()
                }
        )

        // The 35dp top padding adds to the column's 16dp spacing, giving a 51dp gap below the
        // sign-up button.
        LinkButton(
            text = stringResource(StringIds.haveAccountButton),
            onClick = { onAction.dispatchHaveAccount() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 35.dp)
                .semantics(mergeDescendants = false) {
                    haveAccountSemantics()
                }
        )
    }
}

/**
 * Keeps the semantics identifiers out of the composable body. Each helper only sets
 * contentDescription.
 */
private fun SemanticsPropertyReceiver.signUpSemantics() {
    contentDescription = "button_sign_up"
}

private fun SemanticsPropertyReceiver.haveAccountSemantics() {
    contentDescription = "button_have_account"
}

/**
 * An extension on the callback type: this(...) invokes the callback itself with the matching Input
 * object.
 */
private fun ((SignupViewModel.Input) -> Unit).dispatchSignUp() {
    this(SignupViewModel.Input.SignupInput)
}

private fun ((SignupViewModel.Input) -> Unit).dispatchHaveAccount() {
    this(SignupViewModel.Input.HaveAccountInput)
}
