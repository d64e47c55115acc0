package com.fenvetro.aurora.mobile.android.repos.orderentry

import android.app.Application
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryArgs
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryEvent
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.aurora.mobile.apollo.di.TransportModule
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.ui.app.AppScopeEntryPoint
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A cash order through OrderEntryRepo as the Hilt component builds it (the orders api and the
 * application, whose entry point gives the client's order editor feed), against the stand-in's cash account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrderEntryRepoTest.TestApp::class)
class OrderEntryRepoTest {
    /** The application as Hilt makes it: its component answers the app scope entry point. */
    class TestApp : Application(), GeneratedComponentManager<Any> {
        lateinit var component: Any
        override fun generatedComponent() = component
    }

    private val session = StandInSession()
    private val pipes = session.pipes
    private val scope = session.scope

    @After
    fun stop() = session.stop()

    private fun number(value: String) = DecimalNumber(BigDecimal(value))

    private class Entry(val inputs: MutableStateFlow<OrderEntryInputs>) {
        val states = Channel<OrderEntryData>(Channel.UNLIMITED)
        val results = Channel<OrderEntryEvent>(Channel.UNLIMITED)

        /** Sends one input and returns the state the repo builds after it. */
        suspend fun enter(input: OrderEntryInputs): OrderEntryData {
            inputs.value = input
            return states.receive()
        }

        /** Issues the order and returns how it ended (after the processing event). */
        suspend fun issue(): OrderEntryEvent {
            inputs.value = OrderEntryInputs.IssueOrder()
            assertTrue(results.receive() is OrderEntryEvent.ProcessingOrder)
            return results.receive().also { states.receive() }
        }
    }

    /** Opens the entry as a view model does: the repo's feed error watch lives in the caller's job. */
    private suspend fun open(args: OrderEntryArgs): Pair<Entry, OrderEntryData> {
        val app = RuntimeEnvironment.getApplication() as TestApp
        val repo = OrderEntryRepo_Factory.newInstance(ApiFactory(pipes).orders(), app)
        val entry = Entry(MutableStateFlow(OrderEntryInputs.Refresh()))
        scope.launch {
            val (data, events) = repo.cashOrderEntryData(args, entry.inputs)
            launch(start = CoroutineStart.UNDISPATCHED) { events.collect { entry.results.send(it) } }
            launch { data.collect { entry.states.send(it) } }
        }
        return entry to entry.states.receive()
    }

    private suspend fun start() {
        val transport = TransportModule()
        (RuntimeEnvironment.getApplication() as TestApp).component = object : AppScopeEntryPoint, GeneratedComponent {
            override fun user(): CurrentUserInteractor = error("not used by the order entry")
            override fun clientModel() = transport.providePipestoneClientModel(pipes)
        }
        session.logIn(AccountKeyTO(1002, "C1002"))
    }

    @Test
    fun cashMarketBuyIsPlacedAndOneBeyondTheFundsIsRefusedWithTheServersReason() = runBlocking {
        withTimeout(30_000) {
            start()
            // a buy on the cash account: spends dollars, receives bitcoin, with the account's funds of both
            val (entry, opened) = open(OrderEntryArgs.Create("BTC/USD", isSell = false, orderType = OrderData.Type.MARKET))
            assertFalse(opened.isSell)
            assertEquals(OrderData.Type.MARKET, opened.orderType)
            assertEquals(listOf(OrderData.Type.MARKET, OrderData.Type.LIMIT, OrderData.Type.STOP), opened.availableOrderTypes)
            assertEquals(0, opened.spendAvailableFunds.compareTo(number("50000")))
            assertEquals(0, opened.receiveAvailableFunds.compareTo(number("0.5")))

            // 500 dollars buy 0.012 bitcoin at about 42 000 (0.0119 to its quantity step, 0.001)
            val sized = entry.enter(OrderEntryInputs.SetSpend(number("500")))
            assertEquals(0, sized.spend.compareTo(number("500")))
            assertEquals(0, sized.receive.compareTo(number("0.012")))
            val placed = entry.issue()
            assertTrue("$placed ${(placed as? OrderEntryEvent.IssueFailed)?.throwable}", placed is OrderEntryEvent.Finished)

            // twice the account's dollars: the server's refusal comes back as the failure
            entry.enter(OrderEntryInputs.SetSpend(number("100000")))
            val refused = entry.issue() as OrderEntryEvent.IssueFailed
            assertTrue(refused.throwable?.message.orEmpty(), refused.throwable?.message.orEmpty().startsWith("Not enough funds"))
        }
    }

    /** A working limit buy opened for modification shows its size and price, and a new size replaces it. */
    @Test
    fun cashLimitOrderIsModifiedToANewSize() = runBlocking {
        withTimeout(30_000) {
            start()
            val (entry, _) = open(OrderEntryArgs.Create("BTC/USD", isSell = false, orderType = OrderData.Type.LIMIT))
            entry.enter(OrderEntryInputs.SetOrderPrice(number("30000")))
            entry.enter(OrderEntryInputs.SetSpend(number("300")))
            assertTrue(entry.issue() is OrderEntryEvent.Finished)
            val orders = OrdersRepo(ApiFactory(pipes).orders()).singleOrders()
            val working = orders.first { it.isNotEmpty() }.single()

            val (modify, opened) = open(OrderEntryArgs.Modify(working))
            assertEquals(OrderData.Type.LIMIT, opened.orderType)
            assertFalse(opened.isSell)
            assertEquals(0, opened.receive.compareTo(number("0.01")))
            assertEquals(0, opened.orderPrice.compareTo(number("30000")))
            modify.enter(OrderEntryInputs.SetSpend(number("600")))
            assertTrue(modify.issue() is OrderEntryEvent.Finished)
            val changed = orders.first { it.single().size.compareTo(number("0.02")) == 0 }.single()
            assertEquals(working.id, changed.id)
        }
    }
}
