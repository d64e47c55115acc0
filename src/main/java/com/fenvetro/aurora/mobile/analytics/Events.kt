/*
 * Defines the app's analytics events as a tree of nested Kotlin objects and classes. Each leaf
 * passes a fixed event name and a list of key-to-value pairs to the library's Event or
 * ScreenViewEvent constructor. Events with no varying data are singletons that can be reused.
 * Events that carry data are classes, and callers build one instance per occurrence from the
 * runtime values. Parameter keys and fixed values are read from the private Params and Values
 * objects. Shared base classes in Portfolio, Order and Account add common pairs before the
 * caller's own, and private toS extensions turn the platform, cash-type and theme types into
 * strings.
 */
package com.fenvetro.aurora.mobile.analytics

import com.fenvetro.mobile.dx.library.analytics.core.Event
import com.fenvetro.mobile.dx.library.analytics.core.ScreenViewEvent

/**
 * The nesting only namespaces the types; what gets logged is the string passed to the constructor.
 * For example, Events.Passcode.Create.Finish.Cancel is logged as "passcode_create_finish" with the
 * pair result to "cancel", and the path Passcode.Create.Finish plays no part in that string.
 */
object Events {

    object BioAuth {
        object Create {
            object SystemSettings : Event("bio_auth_create_system_settings")
            object Confirmation {
                object Screen : ScreenViewEvent("bio_auth_create_confirmation_screen")
                object Ok : Event("bio_auth_create_confirmation_ok")
                object Cancel : Event("bio_auth_create_confirmation_cancel")
            }
        }

        object Enter {
            object Screen : ScreenViewEvent("bio_auth_enter_screen")
            object Finish {
                /**
                 * Cancel, Fail and Success below all read this private constant, so they share one
                 * event name and differ only in the "result" value. A renamed event therefore
                 * stays consistent across its three outcomes.
                 */
                private const val name = "bio_auth_enter_finish"
                object Cancel : Event(name, Params.Result to Values.Result.Cancel)
                object Fail : Event(name, Params.Result to Values.Result.Fail)
                object Success : Event(name, Params.Result to Values.Result.Success)
            }
            /**
             * The message is passed in unchanged under the "message" key. Because it varies per
             * failure, this is a class and each error needs its own instance.
             */
            class Error(message: String) : Event("bio_auth_enter_error", Params.Message to message)
        }
    }

    object Passcode {
        object Create {
            object Screen {
                /**
                 * BySettings and ByOnboard both log "passcode_create_screen" and are told apart
                 * only by "source", which is "settings" or "onboard".
                 */
                private const val name = "passcode_create_screen"
                object BySettings : ScreenViewEvent(name, Params.Source to "settings")
                object ByOnboard : ScreenViewEvent(name, Params.Source to "onboard")
            }
            object Enter : Event("passcode_create_enter")
            object Validate : Event("passcode_create_validate")
            object ValidationError : Event("passcode_create_validation_error")
            /**
             * Unlike Passcode.Enter.Finish, this group has no Fail variant, so the create flow can
             * only report "cancel" or "success" as its result.
             */
            object Finish {
                private const val name = "passcode_create_finish"
                object Cancel : Event(name, Params.Result to Values.Result.Cancel)
                object Success : Event(name, Params.Result to Values.Result.Success)
            }
            object Confirmation {
                object Screen : ScreenViewEvent("passcode_create_confirmation_screen")
                object Ok : Event("passcode_create_confirmation_ok")
                object Cancel : Event("passcode_create_confirmation_cancel")
            }
        }

        object Enter {
            object Screen : ScreenViewEvent("passcode_enter_screen")
            /**
             * This is a plain Event with no parameters, so every wrong passcode entry is logged
             * identically, with nothing to tell the failures apart.
             */
            object Error : Event("passcode_enter_error")
            object Finish {
                private const val name = "passcode_enter_finish"
                object Cancel : Event(name, Params.Result to Values.Result.Cancel)
                object Fail : Event(name, Params.Result to Values.Result.Fail)
                object Success : Event(name, Params.Result to Values.Result.Success)
            }
            /**
             * This event is separate from the Finish group and carries no result, so it does not
             * by itself record how the enter flow ended.
             */
            object Forgot : Event("passcode_enter_forgot")
        }
    }

    object Watchlist {
        object Create {
            object Screen : ScreenViewEvent("watchlist_add_screen")
            object InstrumentAdd : Event("watchlist_add_instrument_add_click")
            object EditName : Event("watchlist_add_edit_name_click")
            /**
             * The edited name goes out under the generic "value" key, not under "watchlist".
             */
            class EditNameDone(value: String) : Event("watchlist_add_edit_name_done_click", Params.Value to value)
            /**
             * This close event puts the watchlist under "value". Most Watchlist.Edit events use
             * the "watchlist" key instead, so queries must match on the key that each event
             * actually uses.
             */
            class CloseScreen(watchlist: String) : Event("watchlist_add_screen_close", Params.Value to watchlist)
        }

        object Edit {
            /**
             * The screen-view event takes the watchlist as a constructor argument, so a new
             * instance is needed for each watchlist shown.
             */
            class Screen(watchlist: String) : ScreenViewEvent("watchlist_edit_screen", Params.Watchlist to watchlist)
            class AddInstrument(watchlist: String) : Event("watchlist_edit_add_instrument_click", Params.Watchlist to watchlist)
            class CheckInstrument(instrument: String) : Event("watchlist_edit_check_instrument", Params.Instrument to instrument)
            class Reorder(watchlist: String) : Event("watchlist_edit_reorder", Params.Watchlist to watchlist)
            /**
             * The pairs are passed in this order: watchlist first, then instrument. RemoveUndo
             * below carries the same two keys so that an undo can be matched to its remove.
             */
            class Remove(watchlist: String, instrument: String) : Event("watchlist_edit_remove_click", Params.Watchlist to watchlist, Params.Instrument to instrument)
            class RemoveUndo(watchlist: String, instrument: String) : Event("watchlist_edit_remove_undo_click", Params.Watchlist to watchlist, Params.Instrument to instrument)
            class CloseScreen(watchlist: String) : Event("watchlist_edit_screen_close", Params.Value to watchlist)
        }

        object Main {
            object Screen : ScreenViewEvent("watchlists_screen")
            object ToolbarClick : Event("watchlists_toolbar_click")
            class SelectorClick(watchlist: String) : Event("watchlists_selector_click", Params.Watchlist to watchlist)
            /**
             * The mode is sent as its lowercase string under "value", for example CARD gives
             * "card". The enum is nested inside this class, so callers write ModeChange.Mode.LIST.
             */
            class ModeChange(watchlist: String, mode: Mode) : Event("watchlists_mode_change", Params.Value to mode.string, Params.Watchlist to watchlist) {
                enum class Mode(val string: String) {
                    LIST("list"),
                    CARD("card")
                }
            }
            class EditClick(watchlist: String) : Event("watchlists_edit_click", Params.Watchlist to watchlist)
            class InstrumentClick(watchlist: String, instrument: String) : Event("watchlists_instrument_click", Params.Watchlist to watchlist, Params.Instrument to instrument)

            /**
             * The source enum says where the add was started: FLOATING gives "floating" and EMPTY
             * gives "empty". Its string goes under the "source" key next to the watchlist.
             */
            class InstrumentAdd(watchlist: String, source: Source) : Event("watchlists_instrument_add_click", Params.Watchlist to watchlist, Params.Source to source.string) {
                enum class Source(val string: String) {
                    FLOATING("floating"),
                    EMPTY("empty")
                }
            }
        }

        object Selector {
            object Screen : ScreenViewEvent("watchlist_selector_screen")
            object CloseScreen : Event("watchlist_selector_screen_close")
            /**
             * The last key is built by concatenation before infix to is applied, because + binds
             * tighter than to. Params.Previous + "_" + Params.Type is therefore "previous_type".
             * Selecting a public list after a private one gives type "public" and previous_type
             * "private".
             */
            class Select(value: String, type: WatchlistType, previous: String, previousType: WatchlistType) : Event("watchlist_selector_select",Params.Value to value, Params.Type to type.string, Params.Previous to previous, Params.Previous + "_" + Params.Type to previousType.string)
            /**
             * Rename, the Delete events and the other rename events below always set "type" to
             * "private" instead of taking a type. Select, Copy, CopyOpen and Reorder take the type
             * from the caller.
             */
            class Rename(value: String) : Event("watchlist_selector_rename_click",Params.Value to value, Params.Type to WatchlistType.PRIVATE.string)
            class RenameError(error: String, value: String, previous: String) : Event("watchlist_selector_rename_error",Params.Error to error, Params.Value to value, Params.Previous to previous, Params.Type to WatchlistType.PRIVATE.string)
            class RenameCancel(value: String) : Event("watchlist_selector_rename_cancel",Params.Value to value, Params.Type to WatchlistType.PRIVATE.string)
            class RenameSuccess(value: String, previous: String) : Event("watchlist_selector_rename_success",Params.Value to value, Params.Type to WatchlistType.PRIVATE.string, Params.Previous to previous)
            class Copy(value: String, type: WatchlistType) : Event("watchlist_selector_copy_click",Params.Value to value, Params.Type to type.string)
            class CopyOpen(value: String, type: WatchlistType) : Event("watchlist_selector_copy_open_click", Params.Value to value, Params.Type to type.string)
            class Delete(value: String) : Event("watchlist_selector_delete_click",Params.Value to value, Params.Type to WatchlistType.PRIVATE.string)
            class DeleteError(error: String, value: String) : Event("watchlist_selector_delete_error",Params.Error to error, Params.Value to value, Params.Type to WatchlistType.PRIVATE.string)
            class DeleteCancel(value: String) : Event("watchlist_selector_delete_cancel",Params.Value to value, Params.Type to WatchlistType.PRIVATE.string)
            class DeleteSuccess(value: String) : Event("watchlist_selector_delete_success",Params.Value to value, Params.Type to WatchlistType.PRIVATE.string)
            class Reorder(value: String, type: WatchlistType) : Event("watchlist_selector_reorder",Params.Value to value, Params.Type to type.string)

            /**
             * The tab type's string is sent under "value" rather than "type", for example PUBLIC
             * gives value "public".
             */
            class TabChange(value: WatchlistType) : Event("watchlist_selector_tab_change",Params.Value to value.string)

            /**
             * The string property, not the enum name, is what reaches the event. Renaming a
             * constant keeps the logged value the same unless its string is changed too.
             */
            enum class WatchlistType(val string: String) {
                PRIVATE("private"),
                PUBLIC("public")
            }
        }
    }

    object Search {
        object Screen : ScreenViewEvent("search_screen")
        object Clear : Event("search_clear")
        /**
         * The selected symbol is sent under the "select" key. ToggleFavourites sends its symbol
         * under "instrument", so the two are stored under different keys.
         */
        class InstrumentSelect(instrumentSymbol: String) : Event("search_instrument_select", Params.Select to instrumentSymbol)
        class RecentInstrumentSelect(instrumentSymbol: String) : Event("search_recent_select", Params.Select to instrumentSymbol)
        class ToggleFavourites(instrumentSymbol: String) : Event("search_toggle_favourites", Params.Instrument to instrumentSymbol)
    }

    object Login {
        object Screen : ScreenViewEvent("login_screen")

        object LoginClick : Event("login_login_click")
        object SignUpClick : Event("login_signup_click")
        object ForgotPasswordClick : Event("login_forgot_password_click")
        /**
         * The Boolean is passed as-is, not turned into a string, so its final form depends on how
         * Event handles non-string values.
         */
        class PasswordVisibilityClick(value: Boolean) : Event("login_password_visibility_click", Params.Value to value)
        class Error(message: String) : Event("login_error", Params.Message to message)

        /**
         * The account id is not logged as given. Its UTF-8 bytes from encodeToByteArray go through
         * sha256(), and the result is hex-encoded with toHexString(). The same id therefore always
         * yields the same acc_code, which lets sessions be joined without sending the raw id.
         * Platform and cash type go through the private toS mappings at the end of this object.
         */
        class Login(accPlatformType: AnalyticsPlatformType, accCashType: AnalyticsCashType, accId: String) : Event(
            name = "login",
            "acc_platform_type" to accPlatformType.toS(),
            "acc_cash_type" to accCashType.toS(),
            "acc_code" to accId.encodeToByteArray().sha256().toHexString()
        )
        /**
         * This has the same three pairs as Login, built the same way, including the hashed
         * acc_code. Only the event name "login_first" differs.
         */
        class LoginFirst(accPlatformType: AnalyticsPlatformType, accCashType: AnalyticsCashType, accId: String) : Event(
            name = "login_first",
            "acc_platform_type" to accPlatformType.toS(),
            "acc_cash_type" to accCashType.toS(),
            "acc_code" to accId.encodeToByteArray().sha256().toHexString()
        )
    }

    object SignUp {
        object Screen : ScreenViewEvent("signup_screen")

        object SignUpClick : Event("signup_signup_click")
        object AlreadyHaveAccountClick : Event("signup_already_have_account_click")
    }

    object Splash {
        object Screen : ScreenViewEvent("splash_screen")

        /**
         * The message is passed through unchanged under "message", like Login.Error and
         * BioAuth.Enter.Error.
         */
        class Error(message: String) : Event("splash_error", Params.Message to message)
        object Retry : Event("splash_retry")
    }

    object Portfolio {
        object Screen : ScreenViewEvent("portfolio_screen")
        /**
         * Both tabs are sent as their lowercase strings, for example switching from orders to
         * positions gives value "positions" and previous "orders".
         */
        class TabSelect(value: PortfolioTab, previous: PortfolioTab) : Event("portfolio_tab_select",Params.Value to value.string, Params.Previous to previous.string)
        /**
         * The tab goes under "tab" and the chosen display mode under "value", so "net" or "single"
         * describes the new state.
         */
        class ToggleDisplayMode(tab: PortfolioTab, value: DisplayMode) : Event("portfolio_toggle_display_mode", Params.Tab to tab.string, Params.Value to value.string)
        class OpenWatchlist(tab: PortfolioTab) : Event("portfolio_open_watchlist", Params.Tab to tab.string)

        enum class PortfolioTab(val string: String) {
            POSITIONS("positions"), ORDERS("orders")
        }
        enum class DisplayMode(val string: String) {
            NET("net"), SINGLE("single")
        }
        /**
         * This base class puts result "ok" and source "soft_button" in front of whatever pairs the
         * subclass passes. Positions.Item.Finish.ByNet.Ok("EURUSD", "42") logs
         * "portfolio_positions_item_close_finish" with result ok, source soft_button, instrument
         * EURUSD, code 42 and mode net, in that order.
         */
        open class ByOk(name: String, vararg params: Pair<String, Any>) : Event(name, Params.Result to Values.Result.Ok, Params.Source to Values.CloseSource.SoftButton, *params)
        /**
         * Only result "cancel" is fixed here; no source is added. Each subclass below passes its
         * own "source" pair so that it can state how the dialog was dismissed.
         */
        open class ByCancel(name: String, vararg params: Pair<String, Any>) : Event(name, Params.Result to Values.Result.Cancel, *params)
        /**
         * The event name comes first, followed by mode "net", instrument and code. The named
         * arguments in the subclasses leave the trailing vararg empty, so those events carry
         * exactly these three pairs.
         */
        open class ByNetMode(
            name: String,
            instrument: String,
            code: String,
            vararg params: Pair<String, Any>
        ) : Event(name, Params.Mode to DisplayMode.NET.string, Params.Instrument to instrument, Params.Code to code, *params)
        /**
         * This matches ByNetMode except that the mode value is "single", read from
         * DisplayMode.SINGLE.
         */
        open class BySingleMode(
            name: String,
            instrument: String,
            code: String,
            vararg params: Pair<String, Any>
        ) : Event(name, Params.Mode to DisplayMode.SINGLE.string, Params.Instrument to instrument, Params.Code to code, *params)
        object Positions {
            class Error(message: String) : Event("portfolio_positions_error", Params.Message to message)
            object RetryClick : Event("portfolio_positions_retry_click")
            object Item {
                object Click {
                    /**
                     * The ByNet and BySingle variants share this name and differ only in their
                     * "mode" pair.
                     */
                    private const val name = "portfolio_positions_item_click"
                    class ByNet(instrument: String, code: String) : ByNetMode(name, instrument = instrument, code = code)
                    class BySingle(instrument: String, code: String) : BySingleMode(name, instrument = instrument, code = code)
                }
                object CloseClick {
                    private const val name = "portfolio_positions_item_close_click"
                    class ByNet(instrument: String, code: String) : ByNetMode(name, instrument = instrument, code = code)
                    class BySingle(instrument: String, code: String) : BySingleMode(name, instrument = instrument, code = code)
                }
                /**
                 * Every Ok and Cancel class under this object logs the one event name declared
                 * below. Result, source and mode together tell the outcomes apart.
                 */
                object Finish {
                    private const val name = "portfolio_positions_item_close_finish"
                    object ByNet {
                        /**
                         * The mode pair is built once in this object and added last to every event
                         * beneath it.
                         */
                        private val netMode = Params.Mode to DisplayMode.NET.string
                        class Ok(instrument: String, code: String) : ByOk(name, Params.Instrument to instrument, Params.Code to code, netMode)

                        object Cancel {
                            /**
                             * A cancel by hard button gives result cancel, source hard_button,
                             * instrument, code and mode net. ByCancel puts the result first, and
                             * the pairs follow in the order written here.
                             */
                            class ByHardButton(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.HardButton, Params.Instrument to instrument, Params.Code to code, netMode)
                            class BySoftButton(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.SoftButton, Params.Instrument to instrument, Params.Code to code, netMode)
                            class ByOutside(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.Outside, Params.Instrument to instrument, Params.Code to code, netMode)
                        }
                    }

                    object BySingle {
                        private val singleMode = Params.Mode to DisplayMode.SINGLE.string
                        class Ok(instrument: String, code: String) : ByOk(name, Params.Instrument to instrument, Params.Code to code, singleMode)

                        object Cancel {
                            class ByHardButton(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.HardButton, Params.Instrument to instrument, Params.Code to code, singleMode)
                            class BySoftButton(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.SoftButton, Params.Instrument to instrument, Params.Code to code, singleMode)
                            class ByOutside(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.Outside, Params.Instrument to instrument, Params.Code to code, singleMode)
                        }
                    }
                }
            }
            object CloseAll {
                object Click {
                    private const val name = "portfolio_positions_close_all_click"
                    /**
                     * The count is passed as an Int under "count" and is not converted to a
                     * string.
                     */
                    class ByNet(count: Int) : Event(name, Params.Mode to DisplayMode.NET.string, Params.Count to count)
                    class BySingle(count: Int) : Event(name, Params.Mode to DisplayMode.SINGLE.string, Params.Count to count)
                }
                object Finish {
                    private const val name = "portfolio_positions_close_all_finish"
                    /**
                     * No extra pairs are given, so this event carries only result "ok" and source
                     * "soft_button" from ByOk, and no instrument, code or mode.
                     */
                    object Ok : ByOk(name)
                    object Cancel {
                        object BySoftButton : ByCancel(name, Params.Source to Values.CloseSource.SoftButton)
                        object ByHardButton : ByCancel(name, Params.Source to Values.CloseSource.HardButton)
                        object ByOutside : ByCancel(name, Params.Source to Values.CloseSource.Outside)
                    }
                }
            }
        }

        /**
         * This group mirrors Positions with "portfolio_orders_" names and reuses the same ByOk,
         * ByCancel, ByNetMode and BySingleMode bases. The pair order for each event is the same as
         * in Positions.
         */
        object Orders {
            class Error(message: String) : Event("portfolio_orders_error", Params.Message to message)
            object RetryClick : Event("portfolio_orders_retry_click")
            object Item {
                object Click {
                    private const val name = "portfolio_orders_item_click"
                    class ByNet(instrument: String, code: String) : ByNetMode(name, instrument = instrument, code = code)
                    class BySingle(instrument: String, code: String) : BySingleMode(name, instrument = instrument, code = code)
                }
                object CloseClick {
                    private const val name = "portfolio_orders_item_close_click"
                    class ByNet(instrument: String, code: String) : ByNetMode(name, instrument = instrument, code = code)
                    class BySingle(instrument: String, code: String) : BySingleMode(name, instrument = instrument, code = code)
                }
                object Finish {
                    private const val name = "portfolio_orders_item_close_finish"
                    object ByNet {
                        private val netMode = Params.Mode to DisplayMode.NET.string
                        class Ok(instrument: String, code: String) : ByOk(name, Params.Instrument to instrument, Params.Code to code, netMode)
                        object Cancel {
                            class ByHardButton(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.HardButton, Params.Instrument to instrument, Params.Code to code, netMode)
                            class BySoftButton(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.SoftButton, Params.Instrument to instrument, Params.Code to code, netMode)
                            class ByOutside(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.Outside, Params.Instrument to instrument, Params.Code to code, netMode)
                        }
                    }

                    object BySingle {
                        private val singleMode = Params.Mode to DisplayMode.SINGLE.string
                        class Ok(instrument: String, code: String) : ByOk(name, Params.Instrument to instrument, Params.Code to code, singleMode)
                        object Cancel {
                            class ByHardButton(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.HardButton, Params.Instrument to instrument, Params.Code to code, singleMode)
                            class BySoftButton(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.SoftButton, Params.Instrument to instrument, Params.Code to code, singleMode)
                            class ByOutside(instrument: String, code: String) : ByCancel(name, Params.Source to Values.CloseSource.Outside, Params.Instrument to instrument, Params.Code to code, singleMode)
                        }
                    }
                }
            }
        }
    }

    object Position {
        object Details {
            /**
             * Positions are identified by instrument and "code" here, while Order events below
             * identify an order by "id".
             */
            class Screen(instrument: String, code: String) : ScreenViewEvent("position_details_screen", Params.Instrument to instrument, Params.Code to code)
            object ScreenClose {
                private const val name = "position_details_screen_close"
                object BySoftButton : Event(name, Params.Source to Values.CloseSource.SoftButton)
                object ByHardButton : Event(name, Params.Source to Values.CloseSource.HardButton)
            }
            class ModifyClick(instrument: String, code: String) : Event("position_details_modify_click", Params.Instrument to instrument, Params.Code to code)
            class CloseClick(instrument: String, code: String) : Event("position_details_close_click", Params.Instrument to instrument, Params.Code to code)
        }

        object NetDetails {
            class Screen(instrument: String) : ScreenViewEvent("position_net_details_screen", Params.Instrument to instrument)
            class CloseClick(instrument: String) : Event("position_net_details_close_click", Params.Instrument to instrument)
            class ItemClick(instrument: String, code: String) : Event("position_net_item_click", Params.Instrument to instrument, Params.Code to code)
            object ScreenClose {
                /**
                 * The "source" value says whether the on-screen control or the device's hardware
                 * back control closed the net screen. Both variants share this one event name.
                 */
                private const val name = "position_net_screen_close"
                object BySoftButton : Event(name, Params.Source to Values.CloseSource.SoftButton)
                object ByHardButton : Event(name, Params.Source to Values.CloseSource.HardButton)
            }
        }

        object Modify {
            class Screen(instrument: String, code: String) : ScreenViewEvent("position_modify_screen", Params.Instrument to instrument, Params.Code to code)
            /**
             * The Boolean is the new state of the switch, sent as "value". The price and points
             * events below carry no value, only instrument and code.
             */
            class ChangeTakeProfit(instrument: String, code: String, value: Boolean) : Event("position_modify_take_profit_switch", Params.Instrument to instrument, Params.Code to code, Params.Value to value)
            class ChangeStopLoss(instrument: String, code: String, value: Boolean) : Event("position_modify_stop_loss_switch", Params.Instrument to instrument, Params.Code to code, Params.Value to value)
            class ChangeTakeProfitPrice(instrument: String, code: String) : Event("position_modify_take_profit_price_change", Params.Instrument to instrument, Params.Code to code)
            class ChangeTakeProfitPoints(instrument: String, code: String) : Event("position_modify_take_profit_points_change", Params.Instrument to instrument, Params.Code to code)
            class ChangeStopLossPrice(instrument: String, code: String) : Event("position_modify_stop_loss_price_change", Params.Instrument to instrument, Params.Code to code)
            class ChangeStopLossPoints(instrument: String, code: String) : Event("position_modify_stop_loss_points_change", Params.Instrument to instrument, Params.Code to code)
            class Send(instrument: String, code: String) : Event("position_modify_send_click", Params.Instrument to instrument, Params.Code to code)
            class Close(instrument: String, code: String) : Event("position_modify_screen_close", Params.Instrument to instrument, Params.Code to code)
        }
    }

    object Order {
        /**
         * This base puts instrument and id first, followed by any extra pairs, which the Close
         * variants use to add "source".
         */
        open class OrderEvent(name: String, instrument: String, id: String, vararg params: Pair<String, Any>) : Event(name, Params.Instrument to instrument, Params.Id to id, *params)
        object Details {
            class Screen(instrument: String, id: String) : ScreenViewEvent("order_details_screen", Params.Instrument to instrument, Params.Id to id)
            /**
             * Close is a class, but its nested subclasses are not inner, so they are built as
             * Details.Close.BySoftButton(...) without a Close instance.
             */
            class Close {
                class BySoftButton(instrument: String, id: String) : OrderEvent("order_details_screen_close", instrument, id, Params.Source to Values.CloseSource.SoftButton)
                class ByHardButton(instrument: String, id: String) : OrderEvent("order_details_screen_close", instrument, id, Params.Source to Values.CloseSource.HardButton)
            }
            class CancelClick(instrument: String, id: String) : OrderEvent("order_details_cancel_click", instrument, id)
            class ModifyClick(instrument: String, id: String) : OrderEvent("order_details_modify_click", instrument, id)
        }

        object Create {
            /**
             * The symbol passed in is sent under the shared "instrument" key, so order-entry
             * events line up with other events on the same key.
             */
            class Screen(instrumentSymbol: String) : ScreenViewEvent("order_entry_screen", Params.Instrument to instrumentSymbol)
            class ChangeSize(instrumentSymbol: String) : Event("order_entry_size_change", Params.Instrument to instrumentSymbol)
            class ChangePrice(instrumentSymbol: String) : Event("order_entry_price_change", Params.Instrument to instrumentSymbol)
            class ChangeTakeProfit(instrumentSymbol: String, value: Boolean) : Event("order_entry_take_profit_switch", Params.Instrument to instrumentSymbol, Params.Value to value)
            class ChangeStopLoss(instrumentSymbol: String, value: Boolean) : Event("order_entry_stop_loss_switch", Params.Instrument to instrumentSymbol, Params.Value to value)
            class ChangeTakeProfitPrice(instrumentSymbol: String) : Event("order_entry_take_profit_price_change", Params.Instrument to instrumentSymbol)
            class ChangeTakeProfitPoints(instrumentSymbol: String) : Event("order_entry_take_profit_points_change", Params.Instrument to instrumentSymbol)
            class ChangeStopLossPrice(instrumentSymbol: String) : Event("order_entry_stop_loss_price_change", Params.Instrument to instrumentSymbol)
            class ChangeStopLossPoints(instrumentSymbol: String) : Event("order_entry_stop_loss_points_change", Params.Instrument to instrumentSymbol)
            class CreateOrder(instrumentSymbol: String) : Event("order_entry_send_click", Params.Instrument to instrumentSymbol)
            class ClickExpiration(instrumentSymbol: String) : Event("order_entry_expiration_click", Params.Instrument to instrumentSymbol)
            class ClickOrderType(instrumentSymbol: String) : Event("order_entry_type_click", Params.Instrument to instrumentSymbol)

            object ChangeSide {
                // The previous side is fixed as the opposite of the new one rather than read from
                // state. ToBuy always gives value "buy" and previous "sell".
                class ToBuy(instrumentSymbol: String) : Event("order_entry_side_change", Params.Instrument to instrumentSymbol, Params.Value to Side.BUY.string, Params.Previous to Side.SELL.string)
                class ToSell(instrumentSymbol: String) : Event("order_entry_side_change", Params.Instrument to instrumentSymbol, Params.Value to Side.SELL.string, Params.Previous to Side.BUY.string)
                enum class Side(val string: String) {
                    BUY("buy"), SELL("sell")
                }
            }

            object Expiration {
                /**
                 * Both the new and old expirations are sent as their item strings, for example GTC
                 * to DAY gives value "DAY" and previous "GTC".
                 */
                class Change(instrumentSymbol: String, value: Item, previous: Item) : Event("order_entry_expiration_change", Params.Instrument to instrumentSymbol, Params.Value to value.string, Params.Previous to previous.string)
                /**
                 * Unlike most enums in this object, these strings are uppercase and match the
                 * constant names, so logged expiration values appear in uppercase.
                 */
                enum class Item(val string: String) {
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
                /**
                 * This works like Expiration.Change but takes OrderType items, for example LIMIT
                 * to MARKET gives value "MARKET" and previous "LIMIT".
                 */
                class Change(instrumentSymbol: String, value: Item, previous: Item) : Event("order_entry_type_change", Params.Instrument to instrumentSymbol, Params.Value to value.string, Params.Previous to previous.string)
                enum class Item(val string: String) {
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

    object Instrument {
        object Details {
            class BuyClick(instrument: String) : Event("instrument_details_buy_click", Params.Instrument to instrument)
            class SellClick(instrument: String) : Event("instrument_details_sell_click", Params.Instrument to instrument)
            class TradeClick(instrument: String) : Event("instrument_details_trade_click", Params.Instrument to instrument)

            object Screen {
                private const val name = "instrument_details_screen"
                /**
                 * Landscape and Portrait log the same screen name and differ only in the
                 * "orientation" pair, read from Values.Orientation.
                 */
                class Landscape(instrument: String) : ScreenViewEvent(name, Params.Orientation to Values.Orientation.Landscape, Params.Instrument to instrument)
                class Portrait(instrument: String) : ScreenViewEvent(name, Params.Orientation to Values.Orientation.Portrait, Params.Instrument to instrument)
            }
            object Chart {
                object Range {
                    class Click(instrument: String) : Event("instrument_details_chart_range_click", Params.Instrument to instrument)
                    /**
                     * The range values are plain strings from the caller and are not checked
                     * against any enum, so any text passed in is logged.
                     */
                    class Change(instrument: String, value: String, previous: String) : Event("instrument_details_chart_range_change", Params.Instrument to instrument, Params.Value to value, Params.Previous to previous)
                }

                /**
                 * The overlay choice goes out as "none", "orders" or "positions" under both value
                 * and previous.
                 */
                class PortfolioChange(
                    instrument: String,
                    value: Portfolio,
                    previous: Portfolio
                ) : Event("instrument_details_chart_portfolio_change", Params.Instrument to instrument, Params.Value to value.string, Params.Previous to previous.string) {
                    enum class Portfolio(val string: String) {
                        NONE("none"),
                        ORDERS("orders"),
                        POSITIONS("positions")
                    }
                }

                class StudiesClick(instrument: String) : Event("instrument_details_chart_studies_click", Params.Instrument to instrument)

                object Type {
                    class Click(instrument: String) : Event("instrument_details_chart_type_click", Params.Instrument to instrument)
                    /**
                     * The chart types map to lowercase strings, for example switching from CANDLE
                     * to LINE gives value "line" and previous "candle".
                     */
                    class Change(
                        instrument: String,
                        value: ChartType,
                        previous: ChartType
                    ) : Event("instrument_details_chart_type_change", Params.Instrument to instrument, Params.Value to value.string, Params.Previous to previous.string) {
                        enum class ChartType(val string: String) {
                            BAR("bar"),
                            CANDLE("candle"),
                            LINE("line")
                        }
                    }
                }
            }
            object Widget {
                object Orders {
                    class Switch(instrument: String) : Event("instrument_details_widget_orders_switch", Params.Instrument to instrument)
                    object Item {
                        /**
                         * Order items in the widget are keyed by "id", while position items below
                         * use "code", which matches the Order and Position groups above.
                         */
                        class Cancel(instrument: String, id: String) : Event("instrument_details_widget_orders_item_cancel", Params.Instrument to instrument, Params.Id to id)
                        class Click(instrument: String, id: String) : Event("instrument_details_widget_orders_item_click", Params.Instrument to instrument, Params.Id to id)
                    }
                }
                class OvernightFeeSwitch(instrument: String) : Event("instrument_details_widget_overnight_fee_switch", Params.Instrument to instrument)
                class ExDividendsSwitch(instrument: String) : Event("instrument_details_widget_exdividends_switch", Params.Instrument to instrument)
                object Positions {
                    object Item {
                        class Close(instrument: String, code: String) : Event("instrument_details_widget_positions_item_close", Params.Instrument to instrument, Params.Code to code)
                        class Click(instrument: String, code: String) : Event("instrument_details_widget_positions_item_click", Params.Instrument to instrument, Params.Code to code)
                        class NetClick(instrument: String, code: String) : Event("instrument_details_widget_positions_item_net_click", Params.Instrument to instrument, Params.Code to code)
                    }
                    class Switch(instrument: String) : Event("instrument_details_widget_positions_switch", Params.Instrument to instrument)
                }
                class NetPlCloseAllClick(instrument: String) : Event("instrument_details_widget_netpl_closeall_click", Params.Instrument to instrument)
                class TradingHoursSwitch(instrument: String) : Event("instrument_details_widget_trading_hours_switch", Params.Instrument to instrument)
                class SummarySwitch(instrument: String) : Event("instrument_details_widget_summary_switch", Params.Instrument to instrument)
            }
        }

        object Studies {
            class Screen(instrumentSymbol: String) : ScreenViewEvent("studies_screen", Params.Instrument to instrumentSymbol)
        }
    }

    object Menu {
        object Screen : ScreenViewEvent("menu_screen")
        object SettingsClick : Event("menu_settings_click")
        /**
         * The constructor is private, so subclasses can only be declared inside this class body.
         * Every link click therefore comes from one of the five types below and carries "name",
         * "url" and "is_external".
         */
        abstract class LinkClick private constructor(linkName: String, url: String, isExternal: Boolean) :
            Event("menu_link_click", "name" to linkName, Params.Url to url, "is_external" to isExternal) {
            /**
             * Internal and External take the link's name and url from the caller and differ only
             * in the is_external flag.
             */
            class Internal(linkName: String, url: String) : LinkClick(linkName, url, isExternal = false)
            class External(linkName: String, url: String) : LinkClick(linkName, url, isExternal = true)
            /**
             * These three singletons fix their own name, an app-internal url and is_external
             * false, so they can be logged without arguments.
             */
            object History : LinkClick("history", url = "app://history", isExternal = false)
            object News : LinkClick("news", url = "app://news", isExternal = false)
            object AccountStatement : LinkClick("account_statement", url = "app://account/statement", isExternal = false)
        }
    }

    object Settings {
        /**
         * The Boolean is the new state of the setting, sent under "value". UsePasscode and
         * OneClickTrading follow the same pattern.
         */
        class UseBioAuth(value: Boolean) : Event("settings_use_bio_auth", Params.Value to value)
        class UsePasscode(value: Boolean) : Event("settings_use_passcode", Params.Value to value)
        object Theme : Event("settings_theme")
        class OneClickTrading(value: Boolean) : Event("settings_one_click_trading", Params.Value to value)
        object DeleteProfile : Event("settings_delete_profile")
        object Logout : Event("settings_logout")
        object ChangePasscode : Event("settings_change_passcode")
        object Screen : ScreenViewEvent("settings_screen")
        object Close {
            /**
             * Both close variants log "settings_close" and differ only in "source".
             */
            object BySoftButton : Event("settings_close", Params.Source to Values.CloseSource.SoftButton)
            object ByHardButton : Event("settings_close", Params.Source to Values.CloseSource.HardButton)
        }

        object ChangePasscodeScreen {
            object Screen : ScreenViewEvent("passcode_change_screen")
            object Current : Event("passcode_change_current")
            object CurrentError : Event("passcode_change_current_error")
            object New : Event("passcode_change_new")
            object Validate : Event("passcode_change_validate")
            object ValidateError : Event("passcode_change_validate_error")
            /**
             * This group reuses the Finish pattern used for passcode entry, with one name and
             * success, cancel and fail outcomes.
             */
            object Finish {
                private const val name = "passcode_change_finish"
                object Success : Event(name, Params.Result to Values.Result.Success)
                object Cancel : Event(name, Params.Result to Values.Result.Cancel)
                object Fail : Event(name, Params.Result to Values.Result.Fail)
            }
        }

        object ProfileDeletionDialog {
            object Screen : ScreenViewEvent("profile_deletion_screen")
            object Finish {
                private const val name = "profile_deletion_finish"
                object Success : Event(name, Params.Result to Values.Result.Success)
                object Cancel : Event(name, Params.Result to Values.Result.Cancel)
                /**
                 * Unlike Success and Cancel, the fail case takes an error string and adds it under
                 * "error" after the result.
                 */
                class Fail(error: String) : Event(name, Params.Result to Values.Result.Fail, Params.Error to error)
            }
        }

        object ThemeSelection {
            object Screen : ScreenViewEvent("theme_screen")
            /**
             * Both themes are turned into strings by the private toS extension at the end of this
             * object.
             */
            class Select(value: AnalyticsAppTheme, previous: AnalyticsAppTheme) : Event("theme_select",Params.Value to value.toS(), Params.Previous to previous.toS())
            object Close {
                object BySoftButton : Event("theme_close", Params.Source to Values.CloseSource.SoftButton)
                object ByHardButton : Event("theme_close", Params.Source to Values.CloseSource.HardButton)
            }
        }
    }

    object Account {
        /**
         * Every account event starts with platform_type, cash_type and a hashed code, followed by
         * any extra pairs. The code is hashed like Login's acc_code, but the keys have no "acc_"
         * prefix.
         */
        open class AccountEvent(name: String, platformType: AnalyticsPlatformType, cashType: AnalyticsCashType, code: String, vararg params: Pair<String, Any>) : Event(
            name = name,
            "platform_type" to platformType.toS(),
            "cash_type" to cashType.toS(),
            Params.Code to code.encodeToByteArray().sha256().toHexString(),
            *params
        )

        object Balances {
            /**
             * The cash type is not a parameter here; it is always CASH, so this event always logs
             * cash_type "cash".
             */
            class Screen(platformType: AnalyticsPlatformType, code: String) : AccountEvent("account_balances_shown",platformType, AnalyticsCashType.CASH,code = code)
        }

        object Selector {
            object Screen : ScreenViewEvent("account_selector_screen")
            object Close {
                object BySoftButton : Event("account_selector_close", Params.Source to Values.CloseSource.SoftButton)
                object ByHardButton : Event("account_selector_close", Params.Source to Values.CloseSource.HardButton)
            }
            /**
             * The previous account's code is hashed the same way as the current one. Its key,
             * "previous_" + Params.Code, is "previous_code", so both codes can be compared without
             * either being logged raw.
             */
            class Select(platformType: AnalyticsPlatformType, cashType: AnalyticsCashType, code: String, previousPlatformType: AnalyticsPlatformType, previousCashType: AnalyticsCashType, previousCode: String) : AccountEvent(
                name = "account_selector_select",
                platformType,
                cashType,
                code,
                "previous_platform_type" to previousPlatformType.toS(),
                "previous_cash_type" to previousCashType.toS(),
                "previous_" + Params.Code to previousCode.encodeToByteArray().sha256().toHexString()
            )
            /**
             * Like Balances.Screen, this passes AnalyticsCashType.CASH as the cash type instead of
             * taking one from the caller.
             */
            class AccountBalancesClick(platformType: AnalyticsPlatformType, code: String) : AccountEvent("account_selector_balances_click",platformType, AnalyticsCashType.CASH,code = code)
            object CurrencySelectorClick : Event("account_selector_currency_selector_click")
            class CurrencySelectorSelect(value: String, previous: String) : Event("account_selector_currency_selector_select",Params.Value to value, Params.Previous to previous)
        }
    }

    object Web {
        /**
         * The title and url are logged as given, with no hashing or trimming.
         */
        class OpenWebView(title: String, url: String) : Event("open_web_view",Params.Title to title, Params.Url to url)
        /**
         * The uri parameter goes under the "url" key, the same key used by OpenWebView and
         * Menu.LinkClick.
         */
        class OpenChromeTab(uri: String) : Event("open_chrome_tab", Params.Url to uri)
    }

    object BottomMenu {
        /**
         * Both the new and old bottom tabs are sent as their lowercase strings, for example moving
         * from search to menu gives value "menu" and previous "search".
         */
        class Select(value: Item, previous: Item) : Event("bottom_menu_select",Params.Value to value.string, Params.Previous to previous.string)

        enum class Item(val string: String) {
            WATCHLIST("watchlist"),
            PORTFOLIO("portfolio"),
            SEARCH("search"),
            MENU("menu")
        }
    }

    object Toolbar {
        object Click : Event("toolbar_click")
    }

    /**
     * Params is private, so only code inside Events can use these keys. Code outside this object
     * must go through the event types, which keeps each key spelled one way.
     */
    private object Params {
        const val Orientation = "orientation"
        const val Id = "id"

        // Enum
        const val Mode = "mode"
        const val Result = "result"
        const val Source = "source"

        // Values
        const val Value = "value"
        const val Previous = "previous"
        const val Count = "count"
        const val Code = "code"
        const val Instrument = "instrument"
        const val Type = "type"
        const val Error = "error"
        const val Watchlist = "watchlist"
        const val Tab = "tab"
        const val Select = "select"
        const val Message = "message"
        const val Title = "title"
        const val Url = "url"
    }

    /**
     * These are the fixed parameter values for results, close sources and orientation, shared by
     * many events. Changing one changes every event that uses it.
     */
    private object Values {
        object Orientation {
            const val Landscape = "landscape"
            const val Portrait = "portrait"
        }

        object Result {
            const val Ok = "ok"
            const val Cancel = "cancel"
            const val Fail = "fail"
            const val Success = "success"
        }

        object CloseSource {
            /**
             * hard_button, soft_button and outside are the three values used for "source" on close
             * and cancel events throughout this object.
             */
            const val HardButton = "hard_button"
            const val SoftButton = "soft_button"
            const val Outside = "outside"
        }
    }

    /**
     * This returns the theme's own string property, so the logged value is whatever that type
     * stores.
     */
    private fun AnalyticsAppTheme.toS(): String {
        return this.string
    }

    private fun AnalyticsPlatformType.toS(): String {
        // The when is an expression with no else branch, so it must cover every platform type.
        // Adding a constant to the enum stops this from compiling until it is mapped here.
        return when(this) {
            AnalyticsPlatformType.DEMO -> "demo"
            AnalyticsPlatformType.LIVE -> "live"
            AnalyticsPlatformType.UNKNOWN -> "unknown"
        }
    }

    private fun AnalyticsCashType.toS(): String {
        // This is exhaustive in the same way, mapping the three cash types to their lowercase
        // strings for the cash_type and acc_cash_type pairs.
        return when(this) {
            AnalyticsCashType.UNKNOWN -> "unknown"
            AnalyticsCashType.CASH -> "cash"
            AnalyticsCashType.MARGIN -> "margin"
        }
    }
}
