/*
 * Defines analytics event classes and the enum values they report, grouped under nested objects
 * that mirror app screens. Each event class passes a fixed event name and key-value pairs to the
 * AnalyticsEvent constructor. Enum arguments contribute their analyticsValue string rather than
 * their constant name, so renaming a constant leaves the sent data unchanged. Enums that are not
 * nested in an event class only supply strings, and no event in this file takes them as arguments.
 */
package com.fenvetro.aurora.mobile.android.analytics

import common.AnalyticsEvent

object Events {

    object BottomMenu {

        /** Element of the bottom navigation menu. */
        enum class Item(
            /** String value of the element sent in analytics event. */
            val analyticsValue: String
        ) {
            /**
             * These strings are lowercase forms of the constant names; changing one changes what
             * analytics receives for that menu item.
             */
            WATCHLIST("watchlist"),
            PORTFOLIO("portfolio"),
            SEARCH("search"),
            MENU("menu")
        }
    }

    object Instrument {

        object Details {

            /**
             * PortfolioChange accepts a null instrument, while Type.Change requires a non-null
             * one; how a null pair value is handled depends on AnalyticsEvent.
             */
            object Chart {

                /**
                 * User changed the portfolio items shown on the instrument chart.
                 */
                class PortfolioChange(
                    instrument: String?,
                    value: Portfolio,
                    previous: Portfolio
                ) : AnalyticsEvent(
                    "instrument_details_chart_portfolio_change",
                    "instrument" to instrument,
                    "value" to value.analyticsValue,
                    "previous" to previous.analyticsValue
                ) {

                    /**
                     * Both value and previous come from this enum, so one event records a
                     * transition: switching from no overlay to positions sends value "positions"
                     * and previous "none".
                     */
                    enum class Portfolio(val analyticsValue: String) {
                        NONE("none"),
                        ORDERS("orders"),
                        POSITIONS("positions")
                    }
                }

                object Type {

                    /**
                     * User changed the type of the instrument chart.
                     */
                    class Change(
                        instrument: String,
                        value: ChartType,
                        previous: ChartType
                    ) : AnalyticsEvent(
                        "instrument_details_chart_type_change",
                        "instrument" to instrument,
                        "value" to value.analyticsValue,
                        "previous" to previous.analyticsValue
                    ) {

                        /**
                         * Switching the chart from line to candle sends value "candle" and
                         * previous "line", together with the instrument under the key
                         * "instrument".
                         */
                        enum class ChartType(val analyticsValue: String) {
                            BAR("bar"),
                            CANDLE("candle"),
                            LINE("line")
                        }
                    }
                }
            }
        }
    }

    object Order {

        object Create {

            object Expiration {

                /** Selected time in force in order dialog. */
                enum class Item(val analyticsValue: String) {
                    /**
                     * Unlike the lowercase strings in the other enums, these values are uppercase
                     * and equal to the constant names, and UNDEFINED is sent as the literal string
                     * "UNDEFINED".
                     */
                    GTC("GTC"),
                    GTD("GTD"),
                    DAY("DAY"),
                    IOC("IOC"),
                    FOK("FOK"),
                    SESSION("SESSION"),
                    FAK("FAK"),
                    KEEP_REMAINDER("KEEP_REMAINDER"),
                    CONDITIONAL("CONDITIONAL"),
                    UNDEFINED("UNDEFINED")
                }
            }

            object OrderType {

                /** Selected order type in order dialog. */
                enum class Item(val analyticsValue: String) {
                    /**
                     * Each cash variant has its own constant and string, so CASH_LIMIT is reported
                     * separately from LIMIT.
                     */
                    MARKET("MARKET"),
                    STOP("STOP"),
                    LIMIT("LIMIT"),
                    OCO("OCO"),
                    CASH_MARKET("CASH_MARKET"),
                    CASH_STOP("CASH_STOP"),
                    CASH_LIMIT("CASH_LIMIT"),
                    UNDEFINED("UNDEFINED")
                }
            }
        }
    }

    object Portfolio {

        /** Display mode of the positions in the portfolio. */
        enum class DisplayMode(val analyticsValue: String) {
            /**
             * The strings are lowercase forms of the constant names, so NET is reported as "net".
             */
            NET("net"),
            SINGLE("single")
        }

        /** Selected tab page in portfolio. */
        enum class PortfolioTab(val analyticsValue: String) {
            POSITIONS("positions"),
            ORDERS("orders")
        }
    }

    object Watchlist {

        object Main {

            /**
             * User clicked to add an instrument to the watchlist.
             */
            class InstrumentAdd(watchlist: String, source: Source) : AnalyticsEvent(
                "watchlists_instrument_add_click",
                "watchlist" to watchlist,
                "source" to source.analyticsValue
            ) {

                /**
                 * InstrumentAdd("Tech", Source.EMPTY) sends the event
                 * watchlists_instrument_add_click with watchlist "Tech" and source "empty".
                 */
                enum class Source(val analyticsValue: String) {
                    FLOATING("floating"),
                    EMPTY("empty")
                }

            }

            /**
             * User changed the mode of viewing watchlists items.
             *
             * @param watchlist Name of the watchlist.
             * @param mode New value.
             */
            class ModeChange(watchlist: String, mode: Mode) : AnalyticsEvent(
                "watchlists_mode_change",
                "value" to mode.analyticsValue,
                "watchlist" to watchlist
            ) {

                /**
                 * The mode is sent under the key "value", not "mode", and that pair is passed
                 * before "watchlist", the reverse of the constructor's parameter order.
                 */
                enum class Mode(val analyticsValue: String) {
                    LIST("list"),
                    CARD("card")
                }

            }
        }

        object Selector {

            /** Type of the selected watchlist. */
            enum class WatchlistType(val analyticsValue: String) {
                /**
                 * The strings are lowercase, so PRIVATE is reported as "private".
                 */
                PRIVATE("private"),
                PUBLIC("public")
            }
        }
    }
}
