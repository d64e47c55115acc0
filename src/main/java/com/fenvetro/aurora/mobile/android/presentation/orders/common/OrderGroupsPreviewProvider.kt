/*
 * Supplies Compose previews with a fixed list of order groups: eleven SingleOrderData entries
 * followed by five OcoGroupData pairs. The list is handed to CollectionPreviewParameterProvider,
 * so a preview renders once per entry. Every OrderData is built by testOrderData in the companion
 * object, which fills ids, account, sizes, status and change time from defaults and maps its own
 * parameter names onto OrderData's fields. Symbols come from instrument and the shared account
 * from account. The list is built when the provider is constructed, so ids, the changedTime
 * default and each LocalDateTime.now() expiry are taken at that moment and differ from one
 * construction to the next.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.common

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.SingleOrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.InstrumentType
import java.time.LocalDateTime
import java.util.Date
import java.util.Random
import kotlin.math.absoluteValue

/**
 * The entries vary a few fields at a time. MARKET orders carry no stop or limit price except in
 * two OCO legs. STOP orders appear both with neither price and with both, and STOP_LIMIT orders
 * with only stopPrice, only limitPrice, or both. GTD orders always carry a time, while GTC orders
 * pass null. Quantities include negative values, and most entries leave filled and remaining to
 * their defaults, so remaining equals quantity, for example -33.56 and -33.56. The third entry
 * overrides both, giving quantity 12, filled 22 and remaining -10. Each OCO pair puts a positive
 * quantity first and its negation second, such as 2 and -2 for USD/JPY.
 */
class OrderGroupsPreviewProvider : CollectionPreviewParameterProvider<OrderGroupData>(
    listOf(
        SingleOrderData(
            testOrderData(
                data = instrument("USD/JPY"),
                quantity = DecimalNumber("2"),
                price = DecimalNumber("12"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("USD/UHD"),
                quantity = DecimalNumber("2456"),
                price = DecimalNumber("12"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("USD/BTC"),
                quantity = DecimalNumber("12"),
                filled = DecimalNumber("22"),
                remaining = DecimalNumber("-10"),
                price = DecimalNumber("1245.32"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("USD/UHD"),
                quantity = DecimalNumber("-33.56"),
                price = DecimalNumber("33.56"),
                type = OrderData.Type.STOP,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("USD/BTC"),
                quantity = DecimalNumber("-12954"),
                price = DecimalNumber("1245.32567"),
                type = OrderData.Type.STOP,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("USD/UHD"),
                quantity = DecimalNumber("-33.56"),
                price = DecimalNumber("33.56"),
                type = OrderData.Type.STOP,
                expiration = OrderData.Expiration.GTD,
                time = LocalDateTime.now(),
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("USD/UHD"),
                quantity = DecimalNumber("-33.56"),
                price = DecimalNumber("56.56"),
                type = OrderData.Type.STOP_LIMIT,
                expiration = OrderData.Expiration.GTD,
                time = LocalDateTime.now(),
                status = OrderData.Status.WORKING,
                stopPrice = DecimalNumber("56.00"),
                limitPrice = null
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("USD/UHD"),
                quantity = DecimalNumber("-33.56"),
                price = DecimalNumber("56.56"),
                type = OrderData.Type.STOP_LIMIT,
                expiration = OrderData.Expiration.GTD,
                time = LocalDateTime.now(),
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = DecimalNumber("60.00")
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("USD/UHD"),
                quantity = DecimalNumber("-33.56"),
                price = DecimalNumber("56.56"),
                type = OrderData.Type.STOP_LIMIT,
                expiration = OrderData.Expiration.GTD,
                time = LocalDateTime.now(),
                status = OrderData.Status.WORKING,
                stopPrice = DecimalNumber("56.11"),
                limitPrice = DecimalNumber("60.22")
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("BTC/ETH"),
                quantity = DecimalNumber("12345"),
                price = DecimalNumber("1234.56"),
                type = OrderData.Type.STOP,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = DecimalNumber("234.56"),
                limitPrice = DecimalNumber("2234.56")
            )
        ),
        SingleOrderData(
            testOrderData(
                data = instrument("BTC/ETH"),
                quantity = DecimalNumber("12345"),
                price = DecimalNumber("1234.56"),
                type = OrderData.Type.STOP_LIMIT,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = DecimalNumber("234.56"),
                limitPrice = DecimalNumber("2234.56")
            )
        ),
        OcoGroupData(
            testOrderData(
                data = instrument("USD/JPY"),
                quantity = DecimalNumber("2"),
                price = DecimalNumber("12"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            ),
            testOrderData(
                data = instrument("USD/JPY"),
                quantity = DecimalNumber("-2"),
                price = DecimalNumber("10"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            )
        ),
        OcoGroupData(
            testOrderData(
                data = instrument("USD/BTC"),
                quantity = DecimalNumber("12"),
                filled = DecimalNumber("2"),
                remaining = DecimalNumber("10"),
                price = DecimalNumber("1255.32"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            ),
            testOrderData(
                data = instrument("USD/BTC"),
                quantity = DecimalNumber("-12"),
                filled = DecimalNumber("2"),
                remaining = DecimalNumber("-10"),
                price = DecimalNumber("1235.32"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null

            )
        ),
        OcoGroupData(
            testOrderData(
                data = instrument("BTC/ETH"),
                quantity = DecimalNumber("12345"),
                price = DecimalNumber("11255.32"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            ),
            testOrderData(
                data = instrument("BTC/ETH"),
                quantity = DecimalNumber("-12345"),
                price = DecimalNumber("1235.32"),
                type = OrderData.Type.STOP_LIMIT,
                expiration = OrderData.Expiration.GTD,
                time = LocalDateTime.now(),
                status = OrderData.Status.WORKING,
                stopPrice = null,
                limitPrice = null
            )
        ),
        OcoGroupData(
            testOrderData(
                data = instrument("BTC/ETH"),
                quantity = DecimalNumber("12345"),
                price = DecimalNumber("11255.32"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = DecimalNumber("1255.32"),
                limitPrice = null
            ),
            testOrderData(
                data = instrument("BTC/ETH"),
                quantity = DecimalNumber("-12345"),
                price = DecimalNumber("1235.32"),
                type = OrderData.Type.LIMIT,
                expiration = OrderData.Expiration.GTD,
                time = LocalDateTime.now(),
                status = OrderData.Status.WORKING,
                stopPrice = DecimalNumber("1455.32"),
                limitPrice = null
            )
        ),
        OcoGroupData(
            testOrderData(
                data = instrument("BTC/ETH"),
                quantity = DecimalNumber("1345"),
                price = DecimalNumber("1255.32"),
                type = OrderData.Type.MARKET,
                expiration = OrderData.Expiration.GTC,
                time = null,
                status = OrderData.Status.WORKING,
                stopPrice = DecimalNumber("1055.32"),
                limitPrice = DecimalNumber("1355.32")
            ),
            testOrderData(
                data = instrument("BTC/ETH"),
                quantity = DecimalNumber("-1345"),
                price = DecimalNumber("1235.32"),
                type = OrderData.Type.LIMIT,
                expiration = OrderData.Expiration.GTD,
                time = LocalDateTime.now(),
                status = OrderData.Status.WORKING,
                stopPrice = DecimalNumber("1455.32"),
                limitPrice = DecimalNumber("1155.32")
            )
        )
    )
) {
    // These helpers can be called from the superclass constructor argument above because companion
    // members need no provider instance. All of them are private, so they serve only this list.
    companion object {
        /**
         * Maps test-friendly names onto OrderData: parentId becomes chainId, linkedId becomes
         * groupId, data becomes instrument, quantity becomes size and time becomes expireAt.
         * Likewise stopPrice becomes slPrice, limitPrice becomes tpPrice, timestamp becomes
         * changedTime and flag becomes isClosed. orderId and parentId each call id() separately,
         * so an order's id and chainId are drawn independently. linkedId is never passed, so
         * groupId stays null for every entry, OCO legs included. filled and remaining are
         * nullable: an explicit null falls back to zero and to quantity, the same values the
         * defaults give, so passing null and omitting the argument produce the same order.
         */
        private fun testOrderData(
            orderId: String = id(),
            parentId: String = id(),
            linkedId: String? = null,
            accountKey: AccountKey = account(),
            data: InstrumentData,
            quantity: ClientDecimal,
            filled: ClientDecimal? = DecimalNumber.ZERO,
            remaining: ClientDecimal? = quantity,
            price: ClientDecimal,
            type: OrderData.Type,
            expiration: OrderData.Expiration,
            time: LocalDateTime?,
            status: OrderData.Status = OrderData.Status.WORKING,
            stopPrice: ClientDecimal?,
            limitPrice: ClientDecimal?,
            timestamp: Long = Date().time,
            flag: Boolean = false,
        ) = OrderData(
            id = orderId,
            chainId = parentId,
            groupId = linkedId,
            accountKey = accountKey,
            instrument = data,
            size = quantity,
            filledSize = filled ?: DecimalNumber.ZERO,
            remainingSize = remaining ?: quantity,
            price = price,
            type = type,
            expiration = expiration,
            expireAt = time,
            status = status,
            slPrice = stopPrice,
            tpPrice = limitPrice,
            changedTime = timestamp,
            isClosed = flag,
        )

        /**
         * Takes the absolute value of a random Int from a newly created Random and renders it as a
         * decimal string. Ids therefore change on every call and every construction, and nothing
         * checks that two entries receive different ids.
         */
        private fun id() = Random().nextInt().absoluteValue.toString()

        /**
         * The symbol is also used as the name, and the description is built from it: "USD/JPY" gives
         * "USD/JPY instrument". Every entry in the list keeps the default pipCount of 2. The type
         * is always UNDEFINED and every instrument is open for trading.
         */
        private fun instrument(symbol: String, pipCount: Int = 2): InstrumentData = InstrumentData(
            symbol = symbol,
            name = symbol,
            instrumentPipCount = pipCount,
            instrumentDescription = "$symbol instrument",
            isQuantityInCurrency = false,
            isTradingOpened = true,
            type = InstrumentType.UNDEFINED
        )

        /**
         * Every order is given a key built from these same two arguments, so all preview orders
         * belong to one account.
         */
        private fun account(): AccountKey = AccountKey(1, "1")
    }
}
