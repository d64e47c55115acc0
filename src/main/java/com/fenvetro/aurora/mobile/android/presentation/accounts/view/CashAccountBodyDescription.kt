/*
 * Labels the cash account body's semantics node with the fixed content description
 * "cash_account_card_body", so it can be found through semantics.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

fun SemanticsPropertyReceiver.setCashAccountBodyDescription() {
    contentDescription = "cash_account_card_body"
}
