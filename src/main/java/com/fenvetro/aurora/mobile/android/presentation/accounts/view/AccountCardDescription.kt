/*
 * Sets the fixed content description "account_card" on a semantics node so the card can be found
 * through semantics.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

fun SemanticsPropertyReceiver.setAccountCardDescription() {
    contentDescription = "account_card"
}
