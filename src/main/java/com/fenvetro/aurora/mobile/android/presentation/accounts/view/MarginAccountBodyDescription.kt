/*
 * Labels the margin account body's semantics node with the fixed content description
 * "margin_account_card_body", so it can be found through semantics.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

fun SemanticsPropertyReceiver.setMarginAccountBodyDescription() {
    contentDescription = "margin_account_card_body"
}
