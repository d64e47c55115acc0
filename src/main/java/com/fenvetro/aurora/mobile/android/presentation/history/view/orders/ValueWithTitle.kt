/*
 * Renders a two-line block at 12sp: a value in the surface text color with medium weight, and
 * beneath it a lighter title in the card label color. The preview shows it inside the app theme
 * with sample strings.
 */
package com.fenvetro.aurora.mobile.android.presentation.history.view.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.dxmarket.library.R

@Composable
fun ValueWithTitle(
    value: String,
    title: String,
    modifier: Modifier = Modifier
) {
    // Top arrangement and start alignment keep the two lines stacked and flush to the leading
    // edge. The caller's modifier goes on this column, so sizing and padding apply to the pair as
    // a whole.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = value,
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
        )
        Text(
            text = title,
            color = colorResource(R.color.card_label_text),
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ValueWithTitlePreview() {
    AuroraTheme {
        ValueWithTitle(
            "10 USD",
            "Commission"
        )
    }
}
