package com.fenvetro.dxmarket.client.ui.message

import android.content.res.Resources
import app.ui.ApiClient
import app.ui.AppDispatchers
import app.ui.EventTextProvider
import io.reactivex.Observable
import app.ui.RxSchedulers
import app.ui.TradeEventMapper
import com.fenvetro.aurora.mobile.android.repos.EventRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.pipes.rx.toObservable
import com.fenvetro.dxmarket.client.transport.events.BaseEventData
import com.fenvetro.dxmarket.client.transport.events.OrderEventData
import com.fenvetro.mobile.dxplatform.api.events.EventTO
import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asObservable

/**
 * Manager fetches events from server and stores the last event time locally via [EventRepo]
 */
class EventManagerImpl(
    api: ApiClient,
    private val eventRepo: EventRepo,
    resources: Resources,
    accountsRepo: AccountsRepo,
) : EventMessage {
    private val eventLabels = EventTextProvider(resources)
    private val eventMapper = TradeEventMapper(eventLabels)
    /**
     * Lazy so the stream, and its subscription to accounts and the events service, is only built
     * on first access and then shared.
     */
    private val eventsLazy: Lazy<Observable<EventMessage.Response>> = lazy {
        createEventsStream(accountsRepo, api)
    }

    override val events: Observable<EventMessage.Response> get() = eventsLazy.value

    private fun EventsResponseTO.toEventBatch(): EventMessage.Response.EventResponse =
        EventMessage.Response.EventResponse(
            events = this.events.asSequence()
                .map { it.mapEvent() }
                .toList(),
            lastEventTime = lastEventTime,
        )

    private fun EventTO.mapEvent(): BaseEventData = eventMapper.toDomainEvent(this)

    /**
     * Blocks the emitting Rx thread until the last event time is stored; storing it feeds back
     * into the request stream below.
     */
    private fun EventMessage.Response.EventResponse.persistBatch() {
        runBlocking {
            eventRepo.store().set(lastEventTime)
        }
    }

    /**
     * Only order events are filtered; they are kept when some account key id equals the order data
     * id. All other event types pass through.
     */
    private fun EventMessage.Response.EventResponse.filterByAccounts(
        accs: AccountListData,
    ): EventMessage.Response.EventResponse = copy(events = events.filter {
        when (it) {
            is OrderEventData -> accs.accounts.any { acc -> acc.accountKey.id == it.orderData.id }
            else -> true
        }
    })

    private fun AccountListData.updateAccountsCache() {
        eventLabels.setAccounts(accounts)
    }

    private fun createEventsStream(
        repo: AccountsRepo,
        api: ApiClient,
    ): Observable<EventMessage.Response> {
        // Each account list also refreshes the labels used by the mapper, so later events are
        // described with current accounts.
        val accounts =
            repo.accountListFlow()
                .asObservable()
                .subscribeOn(RxSchedulers.io())
                .doOnNext { it.updateAccountsCache() }
        val eventsDuplex = api.eventsService().events()
        // Every new stored last event time issues a fresh request; distinctUntilChanged stops
        // repeated requests for the same time.
        val requests = eventRepo.store().get()
            .asObservable(AppDispatchers.background())
            .distinctUntilChanged()
            .map { last ->
                EventsRequestTO(last)
            }
        // Empty responses are dropped before persisting, so the stored time only advances on
        // batches with events. combineLatest waits for both an account list and a batch, and
        // re-emits the last batch when accounts change; distinctUntilChanged on lastEventTime
        // suppresses those re-emissions. replay().refCount() shares one upstream among subscribers
        // and disconnects when none remain.
        return eventsDuplex
            .toObservable(requests)
            .subscribeOn(RxSchedulers.io())
            .filter { it.events.isNotEmpty() }
            .map { it.toEventBatch() }
            .doOnNext { it.persistBatch() }
            .let { batches ->
                Observable.combineLatest(accounts, batches) { accs: AccountListData, evnts: EventMessage.Response.EventResponse ->
                    evnts.filterByAccounts(accs)
                }
            }
            .distinctUntilChanged(EventMessage.Response.EventResponse::lastEventTime)
            .cast(EventMessage.Response::class.java)
            .replay()
            .refCount()
    }
}
