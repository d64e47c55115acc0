package app.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

// Animates only the item's placement; fade-in and fade-out are disabled.
public fun LazyStaggeredGridItemScope.animatePlacement(
    modifier: Modifier,
    placementSpec: FiniteAnimationSpec<IntOffset>,
): Modifier = modifier.animateItem(null, placementSpec, null)
