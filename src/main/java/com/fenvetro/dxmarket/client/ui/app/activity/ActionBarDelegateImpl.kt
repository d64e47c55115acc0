/*
 * Drives an AppCompatActivity's support action bar. setup installs the toolbar, and
 * setNavController links the bar to a NavController so titles and the up arrow follow
 * destinations. updateActionBar then overrides the bar from a configuration. Call setup before
 * updateActionBar, which does nothing while the activity has no support action bar.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.fenvetro.dxmarket.client.extensions.compatDrawable
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.library.R

class ActionBarDelegateImpl(private val activity: AppCompatActivity) : ActionBarDelegate {

    /**
     * Stays null until setNavController is called; until then onSupportNavigateUp reports false.
     */
    private var nav: NavController? = null

    override fun setup(toolbar: Toolbar) {
        activity.setSupportActionBar(toolbar)
    }

    override fun setNavController(nav: NavController) {
        this.nav = nav
        activity.setupActionBarWithNavController(nav)
    }

    override fun onSupportNavigateUp() = nav?.navigateUp() ?: false

    override fun updateActionBar(toolbarConfiguration: ToolbarConfiguration) {
        val supportActionBar = activity.supportActionBar ?: return

        // The title is blanked when a custom view is shown, so the bar does not draw both.
        var title: CharSequence? = ""
        if (!toolbarConfiguration.isShowCustomToolbarView) {
            title = toolbarConfiguration.toolbarTitle
        }
        supportActionBar.title = title

        // This only turns up and home display on; a false flag leaves the earlier settings in
        // place.
        if (toolbarConfiguration.isDisplayHomeAsUpEnabled) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
        }
        if (toolbarConfiguration.getLogo(activity) != null) {
            supportActionBar.setDisplayShowHomeEnabled(true)
            supportActionBar.setLogo(toolbarConfiguration.getLogo(activity))
        }
        // Without a configured indicator, the library back arrow is used and replaces any earlier
        // indicator.
        if (toolbarConfiguration.getUpIndicator(activity) != null) {
            supportActionBar.setHomeAsUpIndicator(toolbarConfiguration.getUpIndicator(activity))
        } else {
            supportActionBar.setHomeAsUpIndicator(activity.compatDrawable(R.drawable.ic_back))
        }

        if (toolbarConfiguration.getBackground(activity) != null) {
            supportActionBar.setBackgroundDrawable(toolbarConfiguration.getBackground(activity))
        }

        supportActionBar.setDisplayUseLogoEnabled(toolbarConfiguration.isUseToolbarLogo)
        supportActionBar.setDisplayShowCustomEnabled(toolbarConfiguration.isShowCustomToolbarView)
        // A null elevation gives a flat bar at 0.
        supportActionBar.elevation = toolbarConfiguration.getElevation(activity) ?: 0f
        if (toolbarConfiguration.isShowCustomToolbarView) {
            supportActionBar.setCustomView(toolbarConfiguration.getCustomToolbarView(activity),
                ActionBar.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }

        // show and hide are called only when the bar's visibility actually has to change.
        if (!toolbarConfiguration.isToolbarVisible && supportActionBar.isShowing) {
            supportActionBar.hide()
        } else if (toolbarConfiguration.isToolbarVisible && !supportActionBar.isShowing) {
            supportActionBar.show()
        }
    }
}
