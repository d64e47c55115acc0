/*
 * Stacks an element directly above the reference, with its bottom on the reference's top and its
 * start aligned to the reference's start edge.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TypeLabelConstraints(
  private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      bottom.linkTo(reference.top)
      start.linkTo(reference.start)
    }
  }
}
