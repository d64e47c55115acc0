/*
 * Lays out a notification's body as an optional tinted icon plus a column holding an optional
 * upper-cased one-line title and a description of up to four lines. Whether an icon is given
 * decides the column's padding, and its horizontal inset shrinks by the current value of
 * snackbarPadding, which is read here so the layout recomposes when it changes.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationData

@Composable
internal fun NotificationContent(
    icon: Painter?,
    colors: NotificationColors,
    snackbarPadding: State<Dp>,
    notificationData: NotificationData,
    styles: NotificationTextStyles,
) {
    if (icon != null) {
        // The icon has no content description and reuses the title color as its tint.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = colors.title,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = 8.dp,
            ),
        )
    }

    // Icon and Column are emitted as siblings, so the caller's layout decides how they are placed.
    // With an icon, the column starts 30.dp in and its end inset is 12.dp minus snackbarPadding,
    // for example 12 - 4 = 8.dp. snackbarPadding must stay at or below 12.dp, because padding
    // rejects negative values.
    val modifier = if (icon != null) {
        Modifier
            .fillMaxWidth()
            .padding(
                start = 30.dp,
                top = 8.dp,
                end = 12.dp - snackbarPadding.value,
                bottom = 0.dp,
            )
    } else {
        // Without an icon, both sides get 12.dp minus snackbarPadding, and top and bottom get
        // 8.dp.
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 12.dp - snackbarPadding.value,
                vertical = 8.dp,
            )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title leaves only the description. The title is upper-cased with the current
        // locale list.
        if (notificationData.title != null) {
            Text(
                text = notificationData.title.toUpperCase(LocaleList.current),
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // Fixed content description labels the node instead of its varying text.
                        contentDescription = "notification_title"
                    },
                style = styles.title,
                color = colors.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The description is always shown and is ellipsized after four lines.
        Text(
            text = notificationData.description,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = "notification_data"
                },
            style = styles.description,
            color = colors.description,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
        )
    }
}
