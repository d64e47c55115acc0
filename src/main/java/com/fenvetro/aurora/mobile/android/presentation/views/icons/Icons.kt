/*
 * Puts an Aurora alias on Icons that returns the rounded Material set, and adds two
 * drawable-backed vectors to that set. Each vector is loaded from resources on its first
 * composable read and kept in a file-level variable that every later caller shares.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.icons

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.fenvetro.dxmarket.library.R

/**
 * Because of this alias, Icons.Aurora.Visibility resolves to the rounded Material icon.
 */
val Icons.Aurora: Icons.Rounded
    get() = Icons.Rounded

private lateinit var inlineErrorBacking: ImageVector

val Icons.Rounded.InlineError: ImageVector
    @Composable get() {
        // Only the first read builds the vector. Later reads return the cached instance and skip
        // the resource lookup.
        if (!::inlineErrorBacking.isInitialized) {
            inlineErrorBacking = ImageVector.vectorResource(id = R.drawable.ic_inline_error)
        }
        return inlineErrorBacking
    }

private lateinit var hintInfoBacking: ImageVector

val Icons.Rounded.HintInfo: ImageVector
    @Composable get() {
        if (!::hintInfoBacking.isInitialized) {
            hintInfoBacking = ImageVector.vectorResource(id = R.drawable.ic_hint_info)
        }
        return hintInfoBacking
    }
