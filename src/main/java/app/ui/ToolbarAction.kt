package app.ui

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.fenvetro.dxmarket.client.ui.generic.ElevationBuilder
import com.fenvetro.dxmarket.library.R

/**
 * The title and navigation icon a screen puts on its own toolbar; the icon is tinted with the
 * given colour. Without an icon it is the navigation icon in its tint.
 */
data class ToolbarAction(
    val title: CharSequence,
    @DrawableRes val navigationIconId: Int = R.drawable.navigation_icon,
    @ColorRes val navigationIconColorRes: Int = R.color.navigation_icon_tint,
)

/**
 * Shows the action's title and tinted icon; a tap on the icon runs onClick.
 */
fun Toolbar.navigationAction(action: ToolbarAction, onClick: (View) -> Unit): Toolbar {
    title = action.title
    navigationIcon = ContextCompat.getDrawable(context, action.navigationIconId)?.mutate()?.also {
        DrawableCompat.setTint(it, ContextCompat.getColor(context, action.navigationIconColorRes))
    }
    setNavigationOnClickListener(onClick)
    return this
}

/**
 * Raises the toolbar by the toolbar shadow while the given view is scrolled away from its top;
 * with no view the toolbar stays flat.
 */
fun Toolbar.applyElevation(scrolled: View?): Toolbar {
    ElevationBuilder()
        .setObserver(this)
        .setElevation(resources.getDimension(R.dimen.toolbar_shadow))
        .setObservable(scrolled)
        .build()
    return this
}
