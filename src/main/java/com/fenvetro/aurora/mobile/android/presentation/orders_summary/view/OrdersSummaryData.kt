/*
 * Renders the open-orders summary card, switching between an empty view with a watchlist button
 * and a tappable row that shows the open order count. OrdersSummaryData crossfades on whether
 * openOrdersCount is above zero, and both branches wrap their content in OrdersSummaryDataBase,
 * which places the shared title above it. Taps are reported only by passing OrdersSummaryIntent
 * values to onIntent, so the displayed state changes only when the caller supplies a new
 * OrdersSummaryState.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders_summary.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppIcons
import app.ui.AppTheme
import app.ui.ListItem
import app.ui.SecondaryButton
import com.fenvetro.dxmarket.library.R.string as StringsRes
import app.ui.iconSet
import app.ui.listAdd
import app.ui.time
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryIntent
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryState
import kotlinx.coroutines.flow.filter

/**
 * Shown when openOrdersCount is zero or below; its button sends OnTapOpenWatchlists through
 * onIntent.
 */
@Composable
private fun EmptyData(
  onIntent: (OrdersSummaryIntent) -> Unit,
  modifier: Modifier = Modifier
) {
  OrdersSummaryDataBase(
    modifier = modifier,
    content = {
      SecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(StringsRes.open_watchlist_action),
        iconImpl = AppIcons.iconSet.listAdd,
        onClick = { onIntent.invoke(OrdersSummaryIntent.OnTapOpenWatchlists.INSTANCE) },
      )
    }
  )
}

/**
 * Expects a state whose openOrdersCount is above zero; tapping the row sends OrdersClick.
 */
@Composable
private fun NotEmptyData(
  data: OrdersSummaryState,
  onIntent: (OrdersSummaryIntent) -> Unit,
  modifier: Modifier = Modifier
) {
  OrdersSummaryDataBase(
    modifier = modifier,
    content = {
      ListItem(
        onClick = { onIntent.invoke(OrdersSummaryIntent.OrdersClick.INSTANCE) },
        title = {
          Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
          ) {
            Text(stringResource(StringsRes.open_orders_regular_button_text))
            // Bullet separator in the secondary text colour, placed between the label and the
            // count.
            Text(" \u2022 ", color = AppTheme.colors.text.secondary)
            // For a change from 3 to 4, the new text enters from one height below and the old text
            // leaves one height upward. SizeTransform with clip false lets the sliding text draw
            // outside the bounds while the width changes.
            AnimatedContent(
              targetState = data.openOrdersCount,
              // A growing count slides upward, a shrinking one slides downward.
              transitionSpec = {
                (if (targetState > initialState) {
                  (slideInVertically { height -> height } + fadeIn()).togetherWith(
                    slideOutVertically { height -> -height } + fadeOut()
                  )
                } else {
                  (slideInVertically { height -> -height } + fadeIn()).togetherWith(
                    slideOutVertically { height -> height } + fadeOut()
                  )
                }).using(
                  SizeTransform(clip = false)
                )
              },
              label = "open_orders_count_animated_content"
            ) { count ->
              Text(
                text = "$count",
                modifier = Modifier
              )
            }
          }
        },
        icon = AppIcons.iconSet.time
      )
    }
  )
}

/**
 * Shared layout for both branches, with the title first and a 16 dp gap between children.
 */
@Composable
private fun OrdersSummaryDataBase(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(StringsRes.open_orders_list_title),
      color = AppTheme.colors.text.primary,
      style = AppTheme.typography.title,
    )
    // Content is invoked inside the Column, so its children follow the same spacedBy arrangement
    // as the title.
    content.invoke()
  }
}

@Composable
fun OrdersSummaryData(
  data: OrdersSummaryState,
  onIntent: (OrdersSummaryIntent) -> Unit,
  modifier: Modifier = Modifier
) {
  // Keyed on a Boolean, so going from 2 to 5 keeps the same branch and only animates the count,
  // while going from 1 to 0 crossfades to the empty view.
  Crossfade(
    targetState = data.openOrdersCount > 0,
    modifier = modifier
  ) {
    if (it) {
      // Only non-empty states pass, so the last count stays visible while fading to the empty view.
      val state by snapshotFlow { data }.filter {
        // collectAsState starts from the current data, and any later state with a count of 0 is
        // dropped before it reaches the row.
        it.openOrdersCount > 0
      }.collectAsState(data)
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // No modifier is passed here because the caller's modifier is already applied to the
        // Crossfade.
        NotEmptyData(state, onIntent)
      }
    } else {
      // This branch also gets no modifier and relies on the Crossfade for placement.
      EmptyData(onIntent)
    }
  }
}
