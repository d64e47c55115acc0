/*
 * Places an element 6dp after the reference's end and centers it vertically on the reference,
 * since both its top and bottom are linked to the reference.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CashLabelConstraints(
  private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(reference.end, margin = 6.dp)
      top.linkTo(reference.top)
      bottom.linkTo(reference.bottom)
    }
  }
}
