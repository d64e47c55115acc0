/*
 * Draws an uppercased settings section heading in the additional title colour, with a themed
 * preview.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.theme.locals.screenPadding
import com.fenvetro.dxmarket.library.R

@Composable
fun GroupTitle(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so an 8 dp bottom screenPadding is appended after it; the
    // text is uppercased when drawn, so "Some title" shows as "SOME TITLE".
    Text(
        modifier = modifier
            .screenPadding(bottom = 8.dp),
        text = title.uppercase(),
        color = colorResource(id = R.color.additional_title_text),
        fontSize = 14.sp
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun GroupTitlePreview() {
    AuroraTheme {
        GroupTitle("Some title")
    }
}
