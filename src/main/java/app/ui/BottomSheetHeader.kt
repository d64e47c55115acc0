/*
 * Builds a sheet header: a full-width row with a title or custom content at the start and a close
 * button at the end. titleHeader wraps a plain string as an AnnotatedString and passes it to
 * annotatedTitleHeader. That function styles the title and hands it as content to closeableHeader,
 * which lays out the row. The close callback, modifier and padding pass unchanged down this chain,
 * and each level uses the same default padding.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvetro.dxmarket.library.R

@Composable
fun annotatedTitleHeader(
    title: AnnotatedString,
    modifier: Modifier = Modifier,
    values: PaddingValues = SheetHeaderDefaults.contentPadding(),
    onCloseClick: () -> Unit
) {
    closeableHeader(
        modifier = modifier,
        onCloseClick = onCloseClick,
        values = values
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Base style is the theme's h5 with weight set to Medium and color taken from a
            // resource; span styles inside the AnnotatedString are applied over this base.
            Text(
                text = title,
                style = MaterialTheme.typography.h5,
                fontWeight = FontWeight.Medium,
                color = colorResource(id = R.color.sheet_header_title))
        }
    }
}

@Composable
fun titleHeader(
    title: String,
    modifier: Modifier = Modifier,
    values: PaddingValues = SheetHeaderDefaults.contentPadding(),
    onCloseClick: () -> Unit
) {
    annotatedTitleHeader(
        modifier = modifier,
        title = AnnotatedString(title),
        onCloseClick = onCloseClick,
        values = values
    )
}

@Composable
fun closeableHeader(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = SheetHeaderDefaults.contentPadding(),
    content: @Composable () -> Unit
) {
    // Padding comes after fillMaxWidth, so the row spans the full width and the padding insets its
    // children inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(values),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This column aligns itself to the vertical center, overriding the row's Top alignment for
        // the content only; the close button stays top-aligned.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content.invoke()
        }

        // The weighted spacer takes all leftover width, pushing the close button to the far end
        // whatever the content's width.
        Spacer(modifier = Modifier.weight(1F))

        IconButton(
            modifier = Modifier
                .size(44.dp),
            onClick = onCloseClick
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
