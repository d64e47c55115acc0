/*
 * Supplies true and false to previews, so each boolean-parameterised preview renders twice.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.preview

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class BooleanPreviewParameterProvider : CollectionPreviewParameterProvider<Boolean>(
    listOf(true, false)
)
