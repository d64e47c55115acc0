package app.ui

import com.fenvetro.aurora.mobile.model.AppUrl

/**
 * One shortcut on the home screen: its title, the link it opens and its icon.
 */
data class ShortcutIntentData(
    val title: String,
    val appUrl: AppUrl,
    val icon: String?,
)

/** A link to open, with the title of the page it opens. */
data class LinkTarget(val title: String, val url: AppUrl)
