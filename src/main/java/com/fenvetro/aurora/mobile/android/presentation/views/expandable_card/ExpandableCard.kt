package com.fenvetro.aurora.mobile.android.presentation.views.expandable_card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview

/**
 * Simple and reusable component represents collapsible header.
 *
 * @param headerContent - component representing always visible header.
 * @param bodyContent - component representing app content for this layer.
 * @param isExpanded - determines if content should be initially legible.
 * @param modifier for the shell of the card.
 * @param onHeaderClick - callback for any custom logic when clicking on header.
 */
@Composable
fun ExpandableCard(
    headerContent: @Composable (Modifier) -> Unit,
    bodyContent: @Composable (Modifier) -> Unit,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onHeaderClick: (() -> Unit)? = null
) {

    // The flag only seeds the remembered state on first composition. Passing a different value
    // later does not expand or collapse the card.
    val expandableState = rememberExpandableState(isExpanded)
    // When the caller passes no click handler, a header click toggles the state remembered here. A
    // custom handler replaces that toggle, so toggling is then up to the caller.
    ExpandableCard(
        headerContent = headerContent,
        bodyContent = bodyContent,
        modifier = modifier,
        expandableState = expandableState,
        onHeaderClick = onHeaderClick ?: { expandableState.toggle() }
    )
}

/**
 * Simple and reusable component represents collapsible header.
 *
 * @param headerContent - component representing always visible header.
 * @param bodyContent - component representing app content for this layer.
 * @param modifier for the shell of the card.
 * @param expandableState - holds state of expanded or collapsed card.
 * @param onHeaderClick - callback for any custom logic when clicking on header.
 */
@Composable
fun ExpandableCard(
    headerContent: @Composable (Modifier) -> Unit,
    bodyContent: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    expandableState: ExpandableState = rememberExpandableState(),
    onHeaderClick: () -> Unit = { expandableState.toggle() },
) {
    // Turning the elevation overlay off keeps the header and body from picking up the
    // elevation-based surface tint, so the card keeps the plain colours its content gives it.
    CompositionLocalProvider(LocalElevationOverlay provides null) {
        ConstraintLayout(modifier.wrapContentHeight()) {
            val (header, body) = createRefs()
            Box(
                Modifier
                    .constrainAs(header) {
                        centerHorizontallyTo(parent)
                        top.linkTo(parent.top)
                    }
                    .clickable(onClick = onHeaderClick)
            ) {
                // A fresh Modifier goes to the content, so the caller's modifier shapes only the
                // outer shell.
                headerContent(Modifier)
            }
            if (expandableState.isExpanded) Box(
                Modifier.constrainAs(body) {
                    // The body is chained under the header and nothing ties it to the parent's
                    // bottom, so with wrapContentHeight the card's height is the header plus the
                    // body.
                    top.linkTo(header.bottom)
                }
            ) {
                bodyContent(Modifier)
            }
        }
    }
}

@DayNightPreview
@Composable
fun ExpandableCardPreview() {
    AuroraTheme {
        ExpandableCard(
            headerContent = { },
            bodyContent = { },
            isExpanded = false
        )
    }
}

@DayNightPreview
@Composable
fun ExpandableCardPreviewLongHeader() {
    AuroraTheme {
        ExpandableCard(
            headerContent = { },
            bodyContent = { },
            isExpanded = false
        )
    }
}
