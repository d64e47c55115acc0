/*
 * Fills the available space with one centred no-matches message, in the placeholder text colour
 * and the theme's h6 style.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenvetro.dxmarket.library.R

/**
 * Shown when a typed query matched no instrument: one centred line, like the empty placeholder.
 */
@Composable
fun ContentNoMatches(modifier: Modifier = Modifier) {
    // Centre arrangement and centre alignment put the message in the middle of the area on both
    // axes.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Text alignment centres the message's lines when it wraps; the column's alignment only
        // centres the text block itself.
        Text(
            text = stringResource(R.string.search_no_matches),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.placeholder_text_color),
            style = MaterialTheme.typography.h6
        )
    }
}
