/*
 * Signs in, then builds MenuViewModel over a CurrentUserInteractor on the session prefs, the user
 * repo on the server, and link resolving that returns each url unchanged. After the user name is
 * stored and a theme is sent, the menu must start with seven fixed rows and continue with two link
 * items from the server. Clicking the news row must then emit OpenNews.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu

import app.ui.ResolveUrlParamsUseCase
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor_Factory
import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel.Data.Item
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo_Factory
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the menu screen's view model as the app wires it: the server's menu items under the user's settings row. */
@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {
    private val s = StandInSession().apply { logIn() }
    private val user = CurrentUserInteractor_Factory.newInstance(s.scope, s.prefs)
    /**
     * Returns each AppUrl's url as it is, whatever the theme.
     */
    private val links = object : ResolveUrlParamsUseCase { override suspend fun invoke(dark: Boolean, url: AppUrl) = url.url }
    private val vm = s.injected(MenuViewModel_Factory.newInstance(user, UserRepo_Factory.newInstance(s.api.user()), Analytics.MANAGER, links))

    @After
    fun stop() = s.stop()

    @Test
    fun showsTheServersMenuItemsAndOpensNews() {
        // The user name stored here is the one the settings row must show.
        runBlocking { user.updateUser("demo") }
        // The menu is only awaited after a theme change has been sent.
        vm.onAction(MenuViewModel.Input.OnThemeChanged(false))
        val items = s.await { s.data<MenuViewModel.Data>(vm)?.menuItems }!!
        assertEquals(listOf(Item.Settings("demo"), Item.Divider, Item.Title("Account"), Item.News(""), Item.TradeHistory(""),
            Item.AccountStatement(""), Item.Divider), items.take(7))
        // Every item after the first seven must be an internal or external link; any other kind
        // fails the cast.
        assertEquals(listOf("Deposit", "Help centre"), items.drop(7).map { (it as? Item.InternalUrl)?.name ?: (it as Item.ExternalUrl).name })

        // Index 3 is the News item in the order asserted above.
        vm.onAction(MenuViewModel.Input.OnMenuItemClick(items[3]))
        assertEquals(MenuViewModel.Effect.OpenNews, s.await { runBlocking { withTimeoutOrNull(10) { vm.results().first() } } })
    }
}
