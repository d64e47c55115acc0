/*
 * Builds one notification card from helpers that live outside this function: notificationColors
 * supplies the colours, notificationStateChange builds from onDismiss the check that decides
 * whether a swipe completes, and notificationTextStyles supplies the text styles. The animated
 * vertical padding is passed down as State to NotificationContent, so the card and its content
 * follow the same inset.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData
import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType

/**
 * One notification: a card in the colours of its type that the user swipes away to either side.
 * The first card of the list keeps a wider inset from the top.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NotificationCard(
    data: NotificationData,
    isHeader: Boolean,
    onDismiss: () -> Unit,
) {
    val colors = notificationColors(data)
    val stateChange = notificationStateChange(onDismiss)
    // confirmStateChange receives the target DismissValue, but only its ordinal reaches the
    // helper's function. That function's Boolean result decides whether the card settles in that
    // value.
    val dismissState = rememberDismissState(confirmStateChange = { stateChange(it.ordinal) })
    // Animated so that a card which becomes, or stops being, the first row eases between 8 dp and
    // 4 dp instead of jumping.
    val snackbarPadding = animateDpAsState(if (isHeader) 8.dp else 4.dp)
    // With an empty background, nothing is drawn behind the card as it slides away.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.StartToEnd, DismissDirection.EndToStart),
        background = {},
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = snackbarPadding.value),
            shape = MaterialTheme.shapes.medium,
            color = colors.background,
            elevation = 4.dp,
        ) {
            Box(modifier = Modifier.padding(start = 8.dp)) {
                // Only COMMON notifications get the info icon; every other type shows the error
                // outline icon.
                NotificationContent(
                    icon = rememberVectorPainter(
                        if (data.type == NotificationType.COMMON) Icons.Outlined.Info else Icons.Outlined.ErrorOutline
                    ),
                    colors = colors,
                    snackbarPadding = snackbarPadding,
                    notificationData = data,
                    styles = notificationTextStyles(),
                )
            }
        }
    }
}
