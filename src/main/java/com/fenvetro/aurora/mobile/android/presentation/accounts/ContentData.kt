/*
 * Renders the loaded accounts screen as a lazy list of account cards with a currency picker drawn
 * over the list's top padding. Each vertical scroll delta passes through a nested-scroll
 * connection first, which updates a remembered offset that slides the picker up before the list
 * handles the scroll. The list's scroll state also drives the picker's elevation. Card taps, long
 * presses and picker choices are turned into Input events and passed to onAction.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel.Data
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel.Input
import com.fenvetro.aurora.mobile.android.presentation.accounts.view.AccountCard
import com.fenvetro.aurora.mobile.android.presentation.accounts.view.CurrencyPicker

import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.trackElevationState

@Composable
internal fun ContentData(
  data: Data,
  onAction: (Input) -> Unit,
  modifier: Modifier = Modifier,
  state: LazyListState = rememberLazyListState(),
) {
  // Pixel offset of the picker, kept between minus 64dp in pixels and 0; at density 2 that is -128
  // to 0.
  var offset by remember { mutableFloatStateOf(0f) }
  val density = LocalDensity.current
  // Shifts the currency picker up by at most 64dp while the list is scrolled
  val connection = object : NestedScrollConnection {
    override fun onPreScroll(
      available: Offset,
      source: NestedScrollSource,
    ): Offset {
      // Scrolling up adds negative y, so at density 2 an offset of -100 plus -50 clamps to -128,
      // and a positive delta moves it back toward 0.
      offset = (offset + available.y).coerceAtMost(0f)
        .coerceAtLeast(-with(density) { 64.dp.toPx() })
      // The default implementation returns Offset.Zero, so nothing is consumed and the list still
      // scrolls by the full delta.
      return super.onPreScroll(available, source)
    }
  }
  Box(
    modifier = modifier
      .fillMaxSize()
      .nestedScroll(connection),
    contentAlignment = Alignment.TopStart,
  ) {
    // The 56dp top padding leaves room for the picker while its offset is 0.
    LazyColumn(
      state = state,
      contentPadding = PaddingValues(
        start = 16.dp,
        top = 56.dp,
        end = 16.dp,
        bottom = 16.dp
      ),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      // A card is selected only when its accountId equals data.selectedAccountId; a tap sends a
      // balance click, a long press sends a selection.
      items(data.accounts) { account ->
        val isSelected = account.accountId == data.selectedAccountId
        AccountCard(
          data = account,
          isSelected = isSelected,
          isCompact = false,
          onClick = {
            onAction(Input.AccountBalanceClick(account))
          },
          onLongClick = {
            onAction(Input.AccountSelected(account))
          }
        )
      }
    }
    // Animates between 0dp and 6dp, depending on the boolean that trackElevationState reports for
    // the list state.
    val elevation by animateDpAsState(
      targetValue = if (trackElevationState(state).value) 6.dp else 0.dp,
      label = "currency_picker_elevation"
    )
    // Drawn after the list, so it sits on top inside the Box; the offset lambda is read at
    // placement, and toInt truncates the float pixels toward zero.
    CurrencyPicker(
      selected = data.currentDisplayCurrency,
      options = data.currencyDisplayOptions,
      onClick = {
        onAction(Input.CurrencySelectorClick)
      },
      onOptionSelect = {
        onAction(Input.CurrencySelected(it))
      },
      modifier = Modifier
        .fillMaxWidth()
        .offset { IntOffset(x = 0, y = offset.toInt()) },
      elevation = elevation,
    )
  }
}
