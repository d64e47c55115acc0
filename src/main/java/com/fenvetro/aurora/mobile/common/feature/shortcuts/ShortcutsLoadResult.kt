package com.fenvetro.aurora.mobile.common.feature.shortcuts

import app.ui.ShortcutIntentData

/**
 * Messages from the shortcuts executor to its reducer.
 */
sealed interface ShortcutsLoadResult {
    data class Loaded(val items: List<ShortcutIntentData>) : ShortcutsLoadResult
}
