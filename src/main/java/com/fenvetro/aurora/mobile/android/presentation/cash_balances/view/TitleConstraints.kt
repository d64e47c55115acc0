/*
 * Anchors an element to the parent's bottom and directly after the reference's end, with no
 * margin, and sizes its width to its own content.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(
  private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      bottom.linkTo(parent.bottom)
      start.linkTo(reference.end)
      width = Dimension.wrapContent
    }
  }
}
