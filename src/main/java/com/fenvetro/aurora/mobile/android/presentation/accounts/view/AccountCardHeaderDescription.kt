/*
 * Gives the account card header's semantics node the fixed content description
 * "account_card_header", so the header can be located through semantics.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

fun SemanticsPropertyReceiver.setAccountCardHeaderDescription() {
    contentDescription = "account_card_header"
}
