/*
 * Builds the menu screen state by combining the current user with the menu items from the user
 * repo, and turns screen inputs into analytics events and navigation effects. The init block
 * collects the combined flow and publishes each result through data, or reports failures through
 * error. All inputs go through reduce. Theme changes are pushed into themeFlow, which is handed to
 * userRepo.menuItems. A Retry input triggers the same retryPolicy that the init flow waits on.
 * Clicks on URL items resolve both a light and a dark variant of the URL before the effect is
 * emitted.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu

import android.os.Parcelable
import app.ui.ResolveUrlParamsUseCase
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.analytics.Events.Menu.LinkClick
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.Retry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.retryWith
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import com.fenvetro.aurora.mobile.model.AppUrl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import kotlinx.parcelize.Parcelize

class MenuViewModel(
    currentUserInteractor: CurrentUserInteractor,
    userRepo: UserRepo,
    private val analytics: AnalyticsTracker,
    private val resolveUrlParamsUseCase: ResolveUrlParamsUseCase,
) : ScreenViewModel<MenuViewModel.Data, MenuViewModel.Effect>() {

    /**
     * Shared between retryWith in init and the Retry input: after an error the flow stays stopped
     * until requestRetry is called on this same instance.
     */
    private val retryPolicy = Retry()

    // Emits whether the system is in dark theme; the menu items are reloaded for it
    private val themeFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Entry point for the UI: each Input sent here is handled by reduce.
     */
    val onAction = input(::reduce)

    init {
        launch {
            // combine emits only after both the user flow and the menu flow have produced a value,
            // then again whenever either of them changes.
            combine(
                    currentUserInteractor.user(),
                    userRepo.menuItems(themeFlow),
                ) { user, list ->
                    val buttons = list
                        .filter { it.displayMode == MenuItem.DisplayMode.PRIMARY_BUTTON }
                        .map { it.toDataItemOf() }
                    // The Settings entry and a Divider always lead the list, followed by MENU_ITEM
                    // entries in repo order. For example, [News as PRIMARY_BUTTON, TradeHistory as
                    // MENU_ITEM] gives buttons [News] and menuItems [Settings, Divider,
                    // TradeHistory]. A null user gives an empty userName. Items with any other
                    // display mode appear in neither list.
                    val menuList = listOf(
                        Data.Item.Settings(userName = user ?: ""),
                        Data.Item.Divider,
                    ) + list
                        .filter { it.displayMode == MenuItem.DisplayMode.MENU_ITEM }
                        .map { it.toDataItemOf() }
                    Data(buttons = buttons, menuItems = menuList)
                }
                .retryWith(retryPolicy) { error(it) }
                .collect { data(it as Data) }
        }
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            Input.Retry -> {
                // The loading state is set first, so the screen shows progress until the retried
                // flow produces data or another error.
                loading()
                retryPolicy.requestRetry()
            }
            is Input.OnMenuItemClick -> handleItemClick(input.item)
            is Input.OnThemeChanged -> themeFlow.emit(input.isSystemInDarkTheme)
        }
    }

    private suspend fun handleItemClick(item: Data.Item) {
        // Divider and Title are handled as non-clickable, so sending either in OnMenuItemClick
        // throws out of reduce. Every other item logs an analytics event before its effect.
        when (item) {
            is Data.Item.Divider -> throw IllegalStateException("Impossible")
            is Data.Item.Title -> throw IllegalStateException("Impossible")
            is Data.Item.ExternalUrl -> handleExternalUrl(item)
            is Data.Item.InternalUrl -> handleInternalUrl(item)
            is Data.Item.News -> {
                analytics.logEvent(LinkClick.News)
                emitEffect(Effect.OpenNews)
            }
            is Data.Item.TradeHistory -> {
                analytics.logEvent(LinkClick.History)
                emitEffect(Effect.OpenTradeHistory)
            }
            is Data.Item.AccountStatement -> {
                analytics.logEvent(LinkClick.AccountStatement)
                emitEffect(Effect.OpenAccountStatement)
            }
            is Data.Item.Settings -> {
                analytics.logEvent(Events.Menu.SettingsClick)
                emitEffect(Effect.OpenSettings)
            }
        }
    }

    /**
     * External links become ToWeb, which carries no name and is tagged EXTERNAL_WEB when the URL
     * is resolved.
     */
    private suspend fun handleExternalUrl(item: Data.Item.ExternalUrl) {
        LOG.i("onMenuItemClick - ExternalUrl")
        val urlTheme = getUrlTheme(
            url = item.url,
            type = AppUrl.Type.EXTERNAL_WEB,
            params = item.params.map { AppUrl.Param(it) },
        )
        analytics.logEvent(LinkClick.External(item.name, item.url))
        emitEffect(Effect.ToWeb(urlTheme))
    }

    /**
     * Internal links become ToWebView, which keeps the item name. The URL is tagged INTERNAL_WEB
     * when it is resolved.
     */
    private suspend fun handleInternalUrl(item: Data.Item.InternalUrl) {
        LOG.i("onMenuItemClick - InternalUrl")
        val urlTheme = getUrlTheme(
            url = item.url,
            type = AppUrl.Type.INTERNAL_WEB,
            params = item.params.map { AppUrl.Param(it) },
        )
        analytics.logEvent(LinkClick.Internal(item.name, item.url))
        emitEffect(Effect.ToWebView(item.name, urlTheme))
    }

    /**
     * Maps each repo item type to the matching screen item, one to one. Settings is never produced
     * here because it is built only in init from the user.
     */
    private fun MenuItem.toDataItemOf(): Data.Item {
        return when (this) {
            is MenuItem.AccountStatement -> Data.Item.AccountStatement(icon)
            is MenuItem.Divider -> Data.Item.Divider
            is MenuItem.News -> Data.Item.News(icon)
            is MenuItem.TradeHistory -> Data.Item.TradeHistory(icon)
            is MenuItem.Title -> Data.Item.Title(name)
            is MenuItem.ExternalUrl -> Data.Item.ExternalUrl(
                name = name,
                url = url,
                icon = icon,
                params = params
            )
            is MenuItem.InternalUrl -> Data.Item.InternalUrl(
                name = name,
                url = url,
                icon = icon,
                params = params
            )
        }
    }

    /**
     * Resolves the same AppUrl twice in sequence, first with false for the light URL and then with
     * true for the dark URL, so the UI can pick one without another call.
     */
    private suspend fun getUrlTheme(url: String, type: AppUrl.Type, params: List<AppUrl.Param>): UrlTheme {
        return UrlTheme(
            lightThemeUrl = resolveUrlParamsUseCase(false, AppUrl(url, type, params)),
            darkThemeUrl = resolveUrlParamsUseCase(true, AppUrl(url, type, params)),
        )
    }

    /**
     * Events the screen sends into onAction.
     */
    sealed interface Input {
        data class OnMenuItemClick(val item: Data.Item) : Input
        data class OnThemeChanged(val isSystemInDarkTheme: Boolean) : Input
        object Retry : Input
    }

    /**
     * Item extends Parcelable, so every concrete item type is annotated with Parcelize.
     */
    @Parcelize
    data class Data(val buttons: List<Item>, val menuItems: List<Item>) : ScreenViewModel.DataState {
        sealed class Item : Parcelable {
            @Parcelize
            data class Settings(val userName: String) : Item()

            @Parcelize
            data class Title(val name: String) : Item()

            @Parcelize
            data class ExternalUrl(
                val name: String,
                val url: String,
                val icon: String,
                val params: List<String> = emptyList(),
            ) : Item()

            @Parcelize
            data class News(val icon: String) : Item()

            @Parcelize
            data class TradeHistory(val icon: String) : Item()

            @Parcelize
            data class AccountStatement(val icon: String) : Item()

            @Parcelize
            data class InternalUrl(
                val name: String,
                val url: String,
                val icon: String,
                val params: List<String> = emptyList(),
            ) : Item()

            @Parcelize
            object Divider : Item()
        }
    }

    /**
     * Navigation requests sent to the UI through emitEffect, separately from the Data state.
     */
    sealed interface Effect {
        data class ToWebView(val name: String, val url: UrlTheme) : Effect
        data class ToWeb(val url: UrlTheme) : Effect
        object OpenNews : Effect
        object OpenTradeHistory : Effect
        object OpenAccountStatement : Effect
        object OpenSettings : Effect
    }

    /**
     * Both resolved variants of one link. Which one is opened is left to the receiver of the
     * effect.
     */
    data class UrlTheme(val lightThemeUrl: String, val darkThemeUrl: String)

    companion object {
        /**
         * Log tag is the simple class name.
         */
        private val LOG = LoggerFactory.create(MenuViewModel::class.java.simpleName)
    }
}
