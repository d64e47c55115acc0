package app

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import app.ui.ThemeAttributes
import app.ui.ToolbarAction
import app.ui.navigationAction

/** The title and close icon of a screen's own toolbar: the icon the theme sets in iconAttr, else icon. */
data class ToolbarModel(val title: CharSequence, @AttrRes val iconAttr: Int, @DrawableRes val icon: Int)

/** Shows the model's title and icon, in the navigation icon's tint; a tap on the icon runs onClick. */
fun Toolbar.bind(model: ToolbarModel, onClick: (View) -> Unit): Toolbar {
    val themed = ThemeAttributes.resolveTypedValue(context, model.iconAttr)?.resourceId?.takeIf { it != 0 }
    return navigationAction(ToolbarAction(model.title, themed ?: model.icon), onClick)
}
