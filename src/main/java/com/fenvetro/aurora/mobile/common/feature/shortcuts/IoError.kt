package com.fenvetro.aurora.mobile.common.feature.shortcuts

import com.fenvetro.aurora.mobile.core.exceptions.IOException

/**
 * A shortcut's link could not be resolved (transport error); the link opens unresolved.
 */
data class IoError(val exception: IOException) : ShortcutsStore.ShortcutsEvent
