/*
 * Each pattern is built once as a NavRoute, nested to mirror its graph. Navigating takes a filled
 * copy, and screens read the values back from the entry's Bundle. Path values go into their
 * placeholders, and query values are appended after the pattern's "?" part is cut off. Readers
 * fall back to null, false, 0 or an empty string when a value is absent, except those using
 * requireString, which throw. The enums defined here travel as constant names and are matched back
 * by exact name.
 */
package com.fenvetro.aurora.mobile.android.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Every destination of the app's navigation graphs. Each route is a [NavRoute]: its pattern with
 * the declared arguments; routes that carry values build a filled [NavRoute] to navigate to, and
 * read the values back from the entry's arguments.
 */
object Routes {

    /**
     * A nullable string argument defaulting to null, so a query key that is left out reads back as
     * null.
     */
    private fun optionalString(name: String): NamedNavArgument = navArgument(name) {
        type = NavType.StringType
        nullable = true
        defaultValue = null
    }

    /**
     * Boolean arguments cannot be nullable, so the default stands in when the query key is absent.
     */
    private fun optionalBool(name: String, default: Boolean): NamedNavArgument = navArgument(name) {
        type = NavType.BoolType
        defaultValue = default
    }

    /**
     * Null when either the bundle or the key is missing.
     */
    private fun Bundle?.string(name: String): String? = this?.getString(name)

    /**
     * For values a screen needs; a null bundle or a missing key throws IllegalStateException
     * naming the argument.
     */
    private fun Bundle?.requireString(name: String): String =
        this?.getString(name) ?: error("Route argument '$name' is missing")

    /** Fills each "{name}" of the pattern with its value, URI-encoded. */
    private fun NavRoute.with(vararg values: Pair<String, Any?>): NavRoute =
        NavRoute(values.fold(route) { r, (name, value) -> fillParam(r, name, Uri.encode(value.toString())) })

    /** Drops the optional "?a={a}&b={b}" part of a pattern and appends the given values instead. */
    private fun NavRoute.withQuery(vararg values: Pair<String, String?>): NavRoute =
        NavRoute(values.fold(route.substringBefore('?')) { r, (name, value) -> NavRoute.appendQueryParam(r, name, value) })

    /** The login graph: its start is the splash, which decides the next screen. */
    object Login : NavRoute("login") {
        // Private; callers reach them through form() and passcode().
        private val Form = NavRoute(this, "form")
        private val Passcode = NavRoute(this, "passcode")

        fun form(): NavRoute = Form

        fun passcode(): NavRoute = Passcode

        /** Portal links: sign-in opens the form, the others open the portal page in the login web view. */
        object LinkRoute {
            /**
             * A plain substring test on the whole link: one containing "/portal/mobile/sign-in"
             * goes to the form, and any other becomes a WebViewLogin route carrying the whole link
             * as its url.
             */
            fun toRoute(link: String): NavRoute =
                if (link.contains("/portal/mobile/sign-in")) form() else WebViewLogin.withUrl(link)
        }

        object LoginLastUser : NavRoute(Login, "last_user?from={from}", optionalString("from")) {
            enum class FromDestination { Splash, Passcode }

            /**
             * The query value is the constant's name, so Passcode travels as "Passcode" and
             * fromArguments can match it back.
             */
            fun route(from: FromDestination): NavRoute = withQuery("from" to from.name)

            fun toRoute(from: FromDestination): NavRoute = route(from)

            /**
             * Null when the key is absent or its value names no constant; the match is exact and
             * case-sensitive.
             */
            fun fromArguments(args: Bundle?): FromDestination? =
                args.string("from")?.let { name -> FromDestination.values().firstOrNull { it.name == name } }
        }

        object WebViewLogin : NavRoute(Login, "web?url={url}", optionalString("url")) {
            fun withUrl(url: String): NavRoute = withQuery("url" to url)

            /**
             * The argument is optional in the pattern, but this reader requires it: a route
             * without a url value throws here.
             */
            fun url(args: Bundle?): Uri = Uri.parse(args.requireString("url"))
        }
    }

    object Splash : NavRoute(Login, "splash?fromSignup={fromSignup}", optionalBool("fromSignup", false)) {
        /**
         * The flag travels as "true" or "false", which the BoolType argument parses back.
         */
        fun route(fromSignup: Boolean): NavRoute = withQuery("fromSignup" to fromSignup.toString())

        /**
         * False when the flag is absent or the bundle is null.
         */
        fun boolArg(args: Bundle?): Boolean = args?.getBoolean("fromSignup") ?: false
    }

    object Signup : NavRoute(Login, "signup") {
        fun route(): NavRoute = this
    }

    object Onboard : NavRoute("onboard") {
        /**
         * Plain values rather than nested objects, reached as Routes.Onboard.Passcode.setup and
         * the like.
         */
        object Passcode {
            val confirmation = NavRoute(Onboard, "passcode/confirmation")
            val setup = NavRoute(Onboard, "passcode/setup")
        }

        object Biometric {
            val confirmation = NavRoute(Onboard, "biometric/confirmation")
            val setup = NavRoute(Onboard, "biometric/setup")
        }
    }

    object Debug : NavRoute("debug") {
        object Env {
            val add = NavRoute(Debug, "env/add")
            val select = NavRoute(Debug, "env/select")
        }
    }

    /** A page opened in a Custom Tab (or the browser). */
    object Chrome : NavRoute("chrome?url={url}", optionalString("url")) {
        fun pattern(): String = route

        fun withUrl(url: String): NavRoute = withQuery("url" to url)

        /**
         * Lets callers write Routes.Chrome(url) for withUrl(url).
         */
        operator fun invoke(url: String): NavRoute = withUrl(url)

        fun url(args: Bundle?): Uri = Uri.parse(args.requireString("url"))
    }

    /** A page opened in the in-app web view, with an optional title. */
    object WebView : NavRoute("webview?url={url}&title={title}", optionalString("url"), optionalString("title")) {
        /**
         * Both values go through withQuery, which starts again from the pattern cut at "?", so its
         * placeholders never reach the filled route.
         */
        operator fun invoke(url: String, title: String?): NavRoute = withQuery("url" to url, "title" to title)

        fun forUrl(url: String): NavRoute = invoke(url, null)

        fun url(args: Bundle?): Uri = Uri.parse(args.requireString("url"))

        fun title(args: Bundle?): String? = args.string("title")
    }

    object Main : NavRoute("main") {
        object Home : NavRoute(Main, "home") {
            fun path(): String = route
        }

        object Watchlists : NavRoute(Main, "watchlists") {
            /**
             * Private; reached only through toAllWatchlists() and toAddInstrument().
             */
            private val AllWatchlists = NavRoute(this, "all")
            private val AddInstrument = NavRoute(this, "add_instrument")

            fun toAllWatchlists(): NavRoute = AllWatchlists

            fun toAddInstrument(): NavRoute = AddInstrument

            /**
             * Both screens share one pattern shape and differ only in the first path segment.
             */
            object CreateWatchlist : WatchlistRoute("create")

            object EditWatchlist : WatchlistRoute("edit")

            /** A watchlist screen that receives the watchlist's name, type, active flag and id. */
            open class WatchlistRoute(path: String) : NavRoute(
                Watchlists, "$path/{id}?name={name}&type={type}&active={active}",
                NavRoute.typedArg("id", NavType.IntType), optionalString("name"), optionalString("type"),
                optionalBool("active", false),
            ) {
                /**
                 * Cuts the query part and puts id into "{id}" unencoded. It then appends name and
                 * type (type as its toString()) through appendQueryParam and adds the flag as a
                 * literal "&active=true" or "&active=false". With id 5, "{id}" becomes "5".
                 */
                fun buildRoute(name: String, type: Any, isActive: Boolean, id: Int): NavRoute =
                    NavRoute(NavRoute.appendQueryParam(NavRoute.appendQueryParam(
                        fillParam(route.substringBefore('?'), "id", id), "name", name), "type", type.toString()) +
                        "&active=$isActive")

                fun nameOf(args: Bundle?): String? = args.string("name")

                fun typeOf(args: Bundle?): String? = args.string("type")

                fun isActive(args: Bundle?): Boolean = args?.getBoolean("active") ?: false

                /**
                 * 0 when the bundle is null; getInt also gives 0 for a missing key.
                 */
                fun idOf(args: Bundle?): Int = args?.getInt("id") ?: 0
            }
        }

        object Portfolio : NavRoute(Main, "portfolio?tab={tab}&positions={positions}", optionalString("tab"), optionalString("positions")) {
            enum class Tab { Positions, Orders }

            enum class PositionsState { Aggregated, AggregatedExpanded }

            @JvmOverloads
            fun create(tab: Tab? = null, positionsState: PositionsState? = null): NavRoute =
                withQuery("tab" to tab?.name, "positions" to positionsState?.name)

            fun toRoute(): NavRoute = create()

            /**
             * Exact name match; null for an absent key or an unknown name.
             */
            fun tabFrom(args: Bundle?): Tab? = args.string("tab")?.let { name -> Tab.values().firstOrNull { it.name == name } }

            fun positionsStateFrom(args: Bundle?): PositionsState? =
                args.string("positions")?.let { name -> PositionsState.values().firstOrNull { it.name == name } }
        }

        object Search : NavRoute(Main, "search") {
            @JvmStatic
            fun create(): NavRoute = this
        }

        object Menu : NavRoute(Main, "menu") {
            private val History = NavRoute(this, "history")

            val AccountStatement = NavRoute(this, "account_statement")

            fun history(): NavRoute = History
        }

        object Account : NavRoute(Main, "account") {
            object Settings : NavRoute(Account, "settings") {
                private val ThemeSwitcher = NavRoute(this, "theme")

                fun themeSwitcher(): NavRoute = ThemeSwitcher

                object Passcode {
                    private val Change = NavRoute(Settings, "passcode/change")
                    private val Create = NavRoute(Settings, "passcode/create")

                    fun change(): NavRoute = Change

                    fun create(): NavRoute = Create
                }

                object ProfileDeletion {
                    private val Confirmation = NavRoute(Settings, "profile_deletion/confirmation")
                    private val Completed = NavRoute(Settings, "profile_deletion/completed")

                    fun confirmation(): NavRoute = Confirmation

                    fun completed(): NavRoute = Completed
                }
            }
        }

        object Accounts : NavRoute(Main, "accounts") {
            fun route(): String = route

            fun path(): String = route
        }

        object HistoryDetails : NavRoute(Main, "history_details") {
            fun route(): String = route
        }

        object Tab {
            object News : NavRoute(Main, "news") {
                object Article : NavRoute(News, "article?url={url}", optionalString("url")) {
                    fun destination(url: String): NavRoute = withQuery("url" to url)

                    fun route(): String = route

                    fun url(args: Bundle?): Uri = Uri.parse(args.requireString("url"))
                }
            }
        }
    }

    object SymbolDetailsRoutes : NavRoute("symbol/{symbol}", NavRoute.typedArg("symbol", NavType.StringType)) {
        /**
         * with URI-encodes the symbol, so "EUR/USD" is filled as "EUR%2FUSD" and stays one path
         * segment.
         */
        fun buildRoute(symbol: String): NavRoute = with("symbol" to symbol)

        fun getSymbol(args: Bundle?): String = args.requireString("symbol")

        /**
         * The pattern spells out the "symbol/{symbol}" prefix itself instead of naming a parent
         * route.
         */
        object InstrumentInfoScreen : NavRoute("symbol/{symbol}/info", NavRoute.typedArg("symbol", NavType.StringType)) {
            fun buildRoute(symbol: String): NavRoute = with("symbol" to symbol)

            fun getSymbol(args: Bundle?): String = args.requireString("symbol")
        }

        object TradingScreenCompose : NavRoute("symbol/{symbol}/trading", NavRoute.typedArg("symbol", NavType.StringType)) {
            fun buildRoute(symbol: String): NavRoute = with("symbol" to symbol)

            fun getSymbol(args: Bundle?): String = args.requireString("symbol")
        }

        object InstrumentInfoWidget : NavRoute(
            "symbol/{symbol}/widget?description={description}",
            NavRoute.typedArg("symbol", NavType.StringType), optionalString("description"),
        ) {
            /**
             * Encodes the symbol with Uri.encode, as with does, and leaves the description to
             * appendQueryParam.
             */
            fun buildRoute(symbol: String, description: String): NavRoute =
                NavRoute(NavRoute.appendQueryParam(fillParam(route.substringBefore('?'), "symbol", Uri.encode(symbol)), "description", description))

            fun getSymbol(args: Bundle?): String = args.requireString("symbol")

            /**
             * An empty string, not null, when no description was passed.
             */
            fun getInstrumentDescription(args: Bundle?): String = args.string("description") ?: ""
        }
    }

    /**
     * The query keys "group" and "symbol" differ from the argument names their placeholders
     * declare, so buildRoute appends under those keys while the readers ask the Bundle for
     * orderGroupId and instrumentSymbol.
     */
    object OrderDetails : NavRoute(
        "order/{orderId}?group={orderGroupId}&symbol={instrumentSymbol}",
        NavRoute.typedArg("orderId", NavType.LongType), optionalString("orderGroupId"), optionalString("instrumentSymbol"),
    ) {
        /**
         * orderId goes into its placeholder as a Long, unencoded; group and symbol values, null or
         * not, are passed to appendQueryParam as they are.
         */
        fun buildRoute(orderId: Long, orderGroupId: String?, instrumentSymbol: String?): NavRoute =
            NavRoute(NavRoute.appendQueryParam(NavRoute.appendQueryParam(
                fillParam(route.substringBefore('?'), "orderId", orderId), "group", orderGroupId), "symbol", instrumentSymbol))

        fun orderId(args: Bundle?): Long = args?.getLong("orderId") ?: 0L

        fun orderGroupId(args: Bundle?): String? = args.string("orderGroupId")

        fun instrumentSymbol(args: Bundle?): String? = args.string("instrumentSymbol")
    }

    /** Resolves a position by its code to the single or net position screen. */
    object PositionDetails : NavRoute("position?code={code}", optionalString("code")) {
        /**
         * Throws when the code is missing, though it is declared as an optional query argument.
         */
        fun getCode(args: Bundle?): String = args.requireString("code")

        /**
         * Both share PositionRoute's account, code and instrument path and differ in the segment
         * after "position/".
         */
        object SinglePosition : PositionRoute("single")

        object NetPosition : PositionRoute("net")

        /** One position of an account, by its code and instrument. */
        open class PositionRoute(path: String) : NavRoute(
            "position/$path/{accountId}/{code}/{instrumentSymbol}",
            NavRoute.typedArg("accountId", NavType.LongType), NavRoute.typedArg("code", NavType.StringType),
            NavRoute.typedArg("instrumentSymbol", NavType.StringType),
        ) {
            // Each value is turned into a string and URI-encoded by with, so accountId 42 fills
            // "{accountId}" with "42".
            fun toRoute(accountId: Long, code: String, instrumentSymbol: String): NavRoute =
                with("accountId" to accountId, "code" to code, "instrumentSymbol" to instrumentSymbol)

            fun getAccountId(args: Bundle?): Long = args?.getLong("accountId") ?: 0L

            fun getCode(args: Bundle?): String = args.requireString("code")

            fun getInstrumentSymbol(args: Bundle?): String = args.requireString("instrumentSymbol")
        }
    }

    object OrderEntry {
        enum class OrderType { Market, Limit, Stop, Oco }
    }
}
