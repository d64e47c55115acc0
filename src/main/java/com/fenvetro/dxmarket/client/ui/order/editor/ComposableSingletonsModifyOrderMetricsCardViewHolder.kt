package com.fenvetro.dxmarket.client.ui.order.editor

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource

import com.fenvetro.aurora.mobile.android.presentation.views.Metric
import com.fenvetro.dxmarket.library.R

// Shows one order metric: its value, and its name in the card label colour.
internal val lambda1: @Composable (OrderMetrics) -> Unit = { orderMetrics ->
    Metric(
        { orderMetrics.Value() },
        {
            // Only the name takes the label colour; the value keeps the surrounding content
            // colour.
            CompositionLocalProvider(LocalContentColor provides colorResource(R.color.card_label_text)) {
                orderMetrics.Name()
            }
        }
    )
}
