/*
 * Pins an element to the parent's start and vertically between the reference's top and bottom; the
 * 4dp top margin shifts that centering slightly downward.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IconButtonConstraints(
  private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      start.linkTo(parent.start)
      top.linkTo(reference.top, margin = 4.dp)
      bottom.linkTo(reference.bottom)
    }
  }
}
