/*
 * Produces placeholder Latin text of a requested word count for preview content.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.preview

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

fun loremImpsum(amount: Int): String = LoremIpsum(amount).values.first()
