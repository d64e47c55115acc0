/*
 * Defines navigation routes for creating an order in three variants: a general one, a cash one and
 * a margin one. Each variant pairs a query-string pattern with typed argument declarations. Its
 * invoke operator passes each value to NavRoute.fillParam under the placeholder's name and wraps
 * the result in a new NavRoute. Its Bundle extension properties read the arguments back on the
 * destination side. The cash and margin variants carry the order type as an OrderEntryTypeEnum
 * name string, not as the enum itself.
 */
package com.fenvetro.aurora.mobile.android.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum

/** NavRoute.fillParam with the pattern as receiver. */
private fun String.fillParam(paramName: String, value: Any?): String = OrderCreateRoute.fillParam(this, paramName, value)

/**
 * The orderType argument is declared as an EnumType of Routes.OrderEntry.OrderType, so the
 * destination receives the enum value itself and not a string.
 */
internal object OrderCreateRoute : NavRoute(
    "order/create?symbol={symbol}&isBuy={isBuy}&price={price}&orderType={orderType}&expirationType={expirationType}",
    NavRoute.typedArg("symbol", NavType.StringType),
    NavRoute.typedArg("isBuy", NavType.BoolType),
    NavRoute.typedArg("price", NavType.StringType),
    NavRoute.typedArg("orderType", NavType.EnumType(Routes.OrderEntry.OrderType::class.java)),
    NavRoute.typedArg("expirationType", NavType.StringType),
) {
    // The builder starts from the `route` pattern and chains one substitution per placeholder.
    // Only the symbol is URI-encoded, so characters such as '&' or '/' in it cannot split the
    // query; for example, "EUR/USD" becomes "EUR%2FUSD".
    operator fun invoke(
        symbol: String,
        isBuy: Boolean,
        price: String,
        orderType: Routes.OrderEntry.OrderType,
        expirationType: String,
    ): NavRoute {
        return route
            .fillParam("symbol", Uri.encode(symbol))
            .fillParam("isBuy", isBuy)
            .fillParam("price", price)
            .fillParam("orderType", orderType)
            .fillParam("expirationType", expirationType)
            .let(::NavRoute)
    }

    // The symbol is mandatory: requireNotNull throws IllegalArgumentException when the bundle is
    // null or the key is missing. isBuy falls back to false, and price falls back to an empty
    // string.
    val Bundle?.symbol: String get() = requireNotNull(this?.getString("symbol"))
    val Bundle?.isBuy: Boolean get() = this?.getBoolean("isBuy") ?: false
    val Bundle?.price: String get() = this?.getString("price").orEmpty()
    // The EnumType value is read back as a Serializable and cast. This getter has no fallback, so
    // the cast throws when no value is present.
    val Bundle?.orderType: Routes.OrderEntry.OrderType get() = this?.getSerializable("orderType") as Routes.OrderEntry.OrderType
    val Bundle?.expirationType: String get() = this?.getString("expirationType").orEmpty()

    // Uses the same query keys under the cash path, but declares orderType as a plain string.
    internal object CashOrderCreateRoute : NavRoute(
        "order/create/cash?symbol={symbol}&isBuy={isBuy}&price={price}&orderType={orderType}&expirationType={expirationType}",
        NavRoute.typedArg("symbol", NavType.StringType),
        NavRoute.typedArg("isBuy", NavType.BoolType),
        NavRoute.typedArg("price", NavType.StringType),
        NavRoute.typedArg("orderType", NavType.StringType),
        NavRoute.typedArg("expirationType", NavType.StringType),
    ) {
        operator fun invoke(
            symbol: String,
            isBuy: Boolean,
            price: String,
            orderType: Routes.OrderEntry.OrderType,
            expirationType: String,
        ): NavRoute {
            // An OrderType becomes a string here; for example, Limit maps to CASH_LIMIT, and the
            // string "CASH_LIMIT" is substituted.
            return route
                .fillParam("symbol", Uri.encode(symbol))
                .fillParam("isBuy", isBuy)
                .fillParam("price", price)
                .fillParam("orderType", toOrderEntryType(orderType).name())
                .fillParam("expirationType", expirationType)
                .let(::NavRoute)
        }

        val Bundle?.symbol: String get() = requireNotNull(this?.getString("symbol"))
        val Bundle?.isBuy: Boolean get() = this?.getBoolean("isBuy") ?: false
        val Bundle?.price: String get() = this?.getString("price").orEmpty()
        // A missing key or a null bundle yields the cash defaults "CASH_MARKET" and "GTC".
        val Bundle?.orderType: String get() = this?.getString("orderType") ?: "CASH_MARKET"
        val Bundle?.expirationType: String get() = this?.getString("expirationType") ?: "GTC"

        // The `when` must stay exhaustive over OrderType, so a new enum constant needs a branch
        // here. Oco maps to OCO without the cash prefix.
        fun toOrderEntryType(type: Routes.OrderEntry.OrderType): OrderEntryTypeEnum = when (type) {
            Routes.OrderEntry.OrderType.Market -> OrderEntryTypeEnum.CASH_MARKET
            Routes.OrderEntry.OrderType.Limit -> OrderEntryTypeEnum.CASH_LIMIT
            Routes.OrderEntry.OrderType.Stop -> OrderEntryTypeEnum.CASH_STOP
            Routes.OrderEntry.OrderType.Oco -> OrderEntryTypeEnum.OCO
        }
    }

    // Uses the margin path and maps order types to the unprefixed enum names.
    internal object MarginOrderCreateRoute : NavRoute(
        "order/create/margin?symbol={symbol}&isBuy={isBuy}&price={price}&orderType={orderType}&expirationType={expirationType}",
        NavRoute.typedArg("symbol", NavType.StringType),
        NavRoute.typedArg("isBuy", NavType.BoolType),
        NavRoute.typedArg("price", NavType.StringType),
        NavRoute.typedArg("orderType", NavType.StringType),
        NavRoute.typedArg("expirationType", NavType.StringType),
    ) {
        operator fun invoke(
            symbol: String,
            isBuy: Boolean,
            price: String,
            orderType: Routes.OrderEntry.OrderType,
            expirationType: String,
        ): NavRoute {
            return route
                .fillParam("symbol", Uri.encode(symbol))
                .fillParam("isBuy", isBuy)
                .fillParam("price", price)
                .fillParam("orderType", toOrderEntryType(orderType).name())
                .fillParam("expirationType", expirationType)
                .let(::NavRoute)
        }

        val Bundle?.symbol: String get() = requireNotNull(this?.getString("symbol"))
        val Bundle?.isBuy: Boolean get() = this?.getBoolean("isBuy") ?: false
        val Bundle?.price: String get() = this?.getString("price").orEmpty()
        /**
         * The margin default is "MARKET", not the cash variant's "CASH_MARKET".
         */
        val Bundle?.orderType: String get() = this?.getString("orderType") ?: "MARKET"
        val Bundle?.expirationType: String get() = this?.getString("expirationType") ?: "GTC"

        fun toOrderEntryType(type: Routes.OrderEntry.OrderType): OrderEntryTypeEnum = when (type) {
            Routes.OrderEntry.OrderType.Market -> OrderEntryTypeEnum.MARKET
            Routes.OrderEntry.OrderType.Limit -> OrderEntryTypeEnum.LIMIT
            Routes.OrderEntry.OrderType.Stop -> OrderEntryTypeEnum.STOP
            Routes.OrderEntry.OrderType.Oco -> OrderEntryTypeEnum.OCO
        }
    }
}
