package app.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration

/**
 * Applies a toolbar configuration to a toolbar inside a screen's own layout, the way the activity's
 * action bar delegate applies it to the action bar: title (none while a custom view is shown), up
 * indicator, logo, background, elevation, custom view and visibility.
 */
fun Toolbar.configure(configuration: ToolbarConfiguration) {
    title = if (configuration.isShowCustomToolbarView) "" else configuration.toolbarTitle
    navigationIcon = if (configuration.isDisplayHomeAsUpEnabled) configuration.getUpIndicator(context) else null
    logo = if (configuration.isUseToolbarLogo) configuration.getLogo(context) else null
    configuration.getBackground(context)?.let { background = it }
    elevation = configuration.getElevation(context) ?: 0f
    if (configuration.isShowCustomToolbarView) {
        configuration.getCustomToolbarView(context)?.takeIf { it.parent == null }?.let(::addView)
    }
    visibility = if (configuration.isToolbarVisible) View.VISIBLE else View.GONE
}
