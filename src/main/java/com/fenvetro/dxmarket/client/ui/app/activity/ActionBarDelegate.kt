/*
 * Contract for installing an activity's toolbar as its action bar, linking it to navigation and
 * restyling it from a ToolbarConfiguration.
 */
package com.fenvetro.dxmarket.client.ui.app.activity

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration

interface ActionBarDelegate {

    fun setup(toolbar: Toolbar)

    fun setNavController(nav: NavController)

    fun onSupportNavigateUp(): Boolean

    fun updateActionBar(toolbarConfiguration: ToolbarConfiguration)
}
