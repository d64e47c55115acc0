package com.fenvetro.aurora.mobile.common.data.menu

import app.ui.MappingRegistry
import app.ui.MenuApi
import app.ui.MenuRepository
import com.fenvetro.aurora.mobile.pipes.coroutines.requestFlow
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO
import com.fenvetro.mobile.dxplatform.api.menu.ThemeEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * Menu Repository, providing the items of the navigation menu.
 *
 * @param menuApi The API used to fetch menu data asynchronously.
 * @param mapper The mapper to convert response objects to data models.
 */
public class MenuRepoImpl(
    private val menuApi: MenuApi,
    private val mapper: MappingRegistry
) : MenuRepository {

    /**
     * Request menu items adaptive to the theme.
     *
     * @param darkTheme whether the dark theme is enabled.
     * @return a flow of menu items objects.
     */
    override fun getMenuItems(darkTheme: Boolean): Flow<List<MenuItem>> {
        // The request object is built fresh on every call, so each flow carries only the theme
        // passed in here.
        val menuRequestTO = MenuRequestTO()
        // Any false value, including the default, maps to the light theme; there is no third
        // option.
        menuRequestTO.setTheme(if (darkTheme) ThemeEnum.DARK else ThemeEnum.LIGHT)
        // Each response emitted by the request flow is mapped to a whole list, so collectors get
        // full replacements rather than increments.
        return menuApi.menu().requestFlow(menuRequestTO)
            .map { mapper.map<MenuResponseTO, List<MenuItem>>(it) }
    }

}
