/*
 * Shows a horizontally scrolling row of shortcut buttons driven by a ShortcutsStore.
 * ShortcutsWidget reports store results to analytics and collects the store state. It passes that
 * state to ShortcutsStateContent along with loading, error and content slots. The content slot
 * hides itself when there are no items and otherwise sizes buttons so two or three fit the width.
 * A click sends an OnItemClick intent back to the store.
 */
package com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.common.chart.shared.AnalyticsMiddleware
import com.fenvetro.aurora.mobile.common.chart.shared.rememberAnalyticsMiddleware
import com.fenvetro.aurora.mobile.common.feature.shortcuts.NetworkError
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore.ShortcutsIntent
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore.ShortcutsState
import com.fenvetro.aurora.mobile.model.AppUrl

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.AppTheme
import app.ui.LoadFailed
import app.ui.LoadSucceeded
import app.ui.ShortcutWidgetItem
import com.fenvetro.dxmarket.library.R.string as StringIds

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

import org.koin.compose.koinInject

@Composable
fun ShortcutsWidget(
    store: ShortcutsStore,
    paddingValuesWhenVisible: PaddingValues,
    modifier: Modifier = Modifier,
    analytics: AnalyticsTracker = koinInject(),
) {
    // Analytics gets load results from the state flow and failures from NetworkError labels, each
    // turned into an AnalyticsMiddleware.Error that keeps the throwable and attempt number.
    rememberAnalyticsMiddleware(
        ::LoadSucceeded,
        ::LoadFailed,
        store.stateFlow,
        store.labels
            .filterIsInstance<NetworkError>()
            .map { AnalyticsMiddleware.Error(it.throwable, it.attemptNumber) },
        analytics,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The error slot throws if it is ever composed, since ShortcutsWidgetError only raises an
        // exception.
        ShortcutsStateContent(
            state = store.stateFlow.collectAsState().value,
            loading = { ShortcutsWidgetLoading(Modifier.padding(paddingValuesWhenVisible)) },
            error = { ShortcutsWidgetError() }
        ) { state ->
            ShortcutsWidgetContent(
                state = state,
                onIntent = store::accept,
                paddingValuesWhenVisible = paddingValuesWhenVisible,
            )

        }
    }
}

@Composable
fun ShortcutsWidgetContent(
    state: ShortcutsState,
    onIntent: (ShortcutsIntent) -> Unit,
    paddingValuesWhenVisible: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // When the item list becomes empty, the whole block and its padding animate away, so the
    // widget takes no space; animateContentSize smooths height changes.
    AnimatedVisibility(
        visible = state.shortcutItems.isNotEmpty(),
        modifier = modifier
            .fillMaxWidth()
            .padding(paddingValuesWhenVisible)
            .animateContentSize()
    ) {
        ShortcutsWidgetData(state, onIntent)
    }
}

@Composable
fun ShortcutsWidgetData(
    state: ShortcutsState,
    onIntent: (ShortcutsIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = ShortcutsDimens
    BoxWithConstraints(modifier = modifier) {
        // Example: with maxWidth 360dp, horizontalPadding 16dp and itemSpacing 8dp, itemSize is
        // 328dp. Below the breakpoint with five items, each button is (328 - 8) / 2 = 160dp, and
        // the other three are reached by scrolling.
        val maxWidth = this.maxWidth
        val horizontalPadding = dimens.horizontalPadding * 2
        val itemSize =
            maxWidth - horizontalPadding 
        val maxWidthDp = maxWidth
        // Narrow screens fit two buttons per view and wider ones fit three.
        val maxItems = if (maxWidthDp < dimens.wideBreakpoint) 2 else 3
        // The lower bound of 1 keeps the divisor nonzero for an empty list. The upper bound means
        // extra items overflow into the horizontal scroll instead of shrinking.
        val safeItemCount = state.shortcutItems.size.coerceIn(1, maxItems)
        val fixedItemWidth = (itemSize - dimens.itemSpacing * (safeItemCount - 1)) / safeItemCount
        ShortcutsLayout(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = dimens.horizontalPadding)
        ) {
            state.shortcutItems.forEach { item ->
                // In-app links show a localized title, other links their own name
                val iconName = if (item.appUrl.type == AppUrl.Type.IN_APP) {
                    mapUrlToIconName(item.appUrl.url)
                } else {
                    item.title
                }

                val widgetItem = ShortcutWidgetItem(
                    iconName,
                    item.icon
                )
                ShortcutsItemButton(
                    item = widgetItem,
                    modifier = Modifier.shortcutsLayoutItem(widgetItem.name).width(fixedItemWidth),
                    onClick = { onIntent(ShortcutsIntent.OnItemClick(item)) },
                )
            }
        }
    }
}


@Composable
fun ShortcutsWidgetError() {
    // This throws IllegalStateException during composition.
    error("Error state not supported for ShortcutsWidget")
}
@Composable
fun ShortcutsWidgetLoading(modifier: Modifier = Modifier) {
    val dimens = ShortcutsDimens
    // Placeholders take the surface background color through placeholderColorLocal.
    CompositionLocalProvider(placeholderColorLocal provides AppTheme.colors.background.surface) {
        Row(
            modifier = modifier.padding(horizontal = dimens.horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Defined inside the Row so that weight(1f) from RowScope is available, which makes
            // all placeholders share the leftover width equally.
            @Composable
            fun Item() =
                PlaceholderBlock(
                    dimens.placeholderWidth,
                    Modifier.weight(1f)
                )

            // There are always three placeholders, even where the loaded content would fit only
            // two per view.
            Item()
            Spacer(modifier = Modifier.width(dimens.itemSpacing))
            Item()
            Spacer(modifier = Modifier.width(dimens.itemSpacing))
            Item()
        }
    }
}

@Composable
internal fun mapUrlToIconName(url: String): String {
    // Only these three in-app URLs map to localized titles, and any other URL yields an empty
    // string.
    return when (url) {
        "app://content/account/statement" -> stringResource(StringIds.accountStatement)
        "app://content/news" -> stringResource(StringIds.news)
        "app://content/history/trades" -> stringResource(StringIds.historyTrades)
        else -> ""
    }
}
