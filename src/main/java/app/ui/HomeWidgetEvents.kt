package app.ui

import com.fenvetro.mobile.dx.library.analytics.core.Event
import kotlin.time.Duration

/** The open orders row of the orders summary was tapped. */
object OrdersClickEvent : Event("orders_summary_orders_click")

/** The orders summary, showing no orders, offered the watchlists and the user took them. */
object OpenWatchlistsTapEvent : Event("orders_summary_open_watchlists_click")

/** The positions summary's "see all" button was tapped. */
object PositionsSummarySeeAllClickEvent : Event("positions_summary_see_all_click")

/** How long the orders summary took to load. */
class SummaryCount(duration: Duration) :
    Event("orders_summary_load_finish", "duration_ms" to duration.inWholeMilliseconds)

/** The orders summary failed to load (a failed attempt, retried). */
class SummaryResult(duration: Duration, throwable: Throwable?, attemptNumber: Long?) :
    Event("orders_summary_load_error", loadErrorParams(duration, throwable, attemptNumber))

/** How long the positions summary took to load. */
class LoadSuccessEvent(duration: Duration) :
    Event("positions_summary_load_finish", "duration_ms" to duration.inWholeMilliseconds)

/** The positions summary failed to load (a failed attempt, retried). */
class LoadFailureEvent(duration: Duration, throwable: Throwable?, attemptNumber: Long?) :
    Event("positions_summary_load_error", loadErrorParams(duration, throwable, attemptNumber))

/** How long the shortcuts took to load. */
class LoadSucceeded(duration: Duration) :
    Event("shortcuts_load_finish", "duration_ms" to duration.inWholeMilliseconds)

/** The shortcuts failed to load (a failed attempt, retried). */
class LoadFailed(duration: Duration, throwable: Throwable?, attemptNumber: Long?) :
    Event("shortcuts_load_error", loadErrorParams(duration, throwable, attemptNumber))

private fun loadErrorParams(duration: Duration, throwable: Throwable?, attemptNumber: Long?): Map<String, Any> =
    buildMap {
        put("duration_ms", duration.inWholeMilliseconds)
        throwable?.let { put("error", it.message ?: it.javaClass.name) }
        attemptNumber?.let { put("attempt", it) }
    }

/** A shortcut was tapped: its title, link, where the link opens and its 1-based place (-1: not listed). */
class AnalyticsShortcutEvent(title: String, url: String, type: com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType, position: Int) :
    Event("shortcuts_item_click", "title" to title, "url" to url, "type" to type.string, "position" to position)

/** The account card's account name was tapped: the account selector opens. */
object ChangeAccountEvent : Event("account_card_change_account_click")

/** The account card's currency was tapped: the metrics currency selector opens. */
object OpenCurrencySelectorEvent : Event("account_card_currency_selector_click")

/** The cash account card's details button was tapped. */
object OpenCashAccountEvent : Event("account_card_details_click")

/** The account card's primary button was tapped: its name, link and where the link opens. */
class PrimaryButtonClickEvent(name: String, url: String, type: com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType) :
    Event("account_card_primary_button_click", "name" to name, "url" to url, "type" to type.string)
