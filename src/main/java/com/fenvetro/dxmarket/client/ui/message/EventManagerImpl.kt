/*
 * Produces one shared stream of event batches. Requests are built from the locally stored last
 * event time and sent over the events duplex. Each non-empty response is mapped to EventData, its
 * last event time is written back to that same stored value, and the batch is filtered to the
 * user's accounts. The stream is built on first use and shared through replay and refCount.
 */
package com.fenvetro.dxmarket.client.ui.message

import android.content.res.Resources
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import kotlinx.coroutines.Dispatchers
import com.fenvetro.dxmarket.client.transport.events.EventStringProviderImpl
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.fenvetro.dxmarket.client.transport.events.EventsModelImpl
import com.fenvetro.aurora.mobile.android.repos.EventRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.pipes.rx.toObservable
import com.fenvetro.dxmarket.client.transport.events.EventData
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
    api: ApiFactory,
    private val eventRepo: EventRepo,
    resources: Resources,
    accountsRepo: AccountsRepo,
) : EventManager {
    private val eventLabels = EventStringProviderImpl(resources)
    private val eventMapper = EventsModelImpl(eventLabels)
    /**
     * Default lazy is synchronized, so the stream is built once and every access returns that same
     * observable.
     */
    private val eventsLazy: Lazy<Observable<EventManager.Event>> = lazy {
        createEventsStream(accountsRepo, api)
    }

    override val events: Observable<EventManager.Event> get() = eventsLazy.value

    /**
     * Each element is cast to EventTO, and any other element throws ClassCastException.
     */
    private fun EventsResponseTO.toEventBatch(): EventManager.Event.EventResponse =
        EventManager.Event.EventResponse(
            events = this.events.asSequence()
                .map { (it as EventTO).mapEvent() }
                .toList(),
            lastEventTime = lastEventTime,
        )

    private fun EventTO.mapEvent(): EventData = eventMapper.createData(this)

    /**
     * Blocks the calling io thread until the time is stored, so it is saved before the batch moves
     * downstream.
     */
    private fun EventManager.Event.EventResponse.persistBatch() {
        runBlocking {
            eventRepo.lastEventTimestamp.set(lastEventTime)
        }
    }

    /**
     * Order events stay only when their account id matches some account key id, and all other
     * events pass. With an empty account list, every order event is dropped.
     */
    private fun EventManager.Event.EventResponse.filterByAccounts(
        accs: AccountListData,
    ): EventManager.Event.EventResponse = copy(events = events.filter {
        when (it) {
            is OrderEventData -> accs.accounts.any { acc -> acc.accountKey.id == it.orderData.accountId }
            else -> true
        }
    })

    private fun AccountListData.updateAccountsCache() {
        eventLabels.updateAccounts(accounts)
    }

    private fun createEventsStream(
        repo: AccountsRepo,
        api: ApiFactory,
    ): Observable<EventManager.Event> {
        val accounts =
            repo.accounts
                .asObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext { it.updateAccountsCache() }
        val eventsDuplex = api.events().events()
        // Equal consecutive timestamps produce no repeated request.
        val requests = eventRepo.lastEventTimestamp.get()
            .asObservable(Dispatchers.IO)
            .distinctUntilChanged()
            .map { last ->
                EventsRequestTO(last)
            }
        // combineLatest emits nothing until accounts has emitted at least once. A new account list
        // re-filters the last batch, but that result keeps the same lastEventTime, say 100, so the
        // distinct check drops it. Only a batch with a new time passes.
        return eventsDuplex
            .toObservable(requests)
            .subscribeOn(Schedulers.io())
            .filter { it.events.isNotEmpty() }
            .map { it.toEventBatch() }
            .doOnNext { it.persistBatch() }
            .let { batches ->
                Observable.combineLatest(accounts, batches) { accs: AccountListData, evnts: EventManager.Event.EventResponse ->
                    evnts.filterByAccounts(accs)
                }
            }
            .distinctUntilChanged(EventManager.Event.EventResponse::lastEventTime)
            .cast(EventManager.Event::class.java)
            .replay()
            .refCount()
    }
}
