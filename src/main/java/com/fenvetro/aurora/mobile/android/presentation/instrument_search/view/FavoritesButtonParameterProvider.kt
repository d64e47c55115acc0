/*
 * Gives previews both favourite states, false then true, so each renders once per value.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class FavoritesButtonParameterProvider : CollectionPreviewParameterProvider<Boolean>(listOf(false, true))
