/*
 * Turns five watchlist server actions (create, copy, update, rename and delete) into RxJava
 * Singles of ActionResult. Each method builds a request TO from client-side data and gets a
 * performer from its factory. It runs the request through performAsSingle and maps the resulting
 * ActionState. A Performed response whose error equals ErrorTO.DEFAULT becomes Success, any other
 * error becomes a Failure carrying the server message, and Lost becomes a Failure naming the
 * request. The methods share no mutable state, so they can be called in any order.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.dxmarket.client.extensions.ActionState
import com.fenvetro.dxmarket.client.extensions.performAsSingle
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.utils.NameNotUniqueException
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCopyResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistDeleteResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistRenameResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistUpdateResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.api.util.StringListTO
import com.fenvetro.pipestone.client.api.actions.ActionPerformer

import io.reactivex.Single

/**
 * The five constructor parameters are factories rather than performers, and each public method
 * invokes its own factory once per call, so a performer is obtained for every request.
 */
open class WatchlistModelActionsImpl(
        private val createAction: () -> ActionPerformer<WatchlistCreateRequestTO, WatchlistCreateResponseTO>,
        private val renameAction: () -> ActionPerformer<WatchlistRenameRequestTO, WatchlistRenameResponseTO>,
        private val deleteAction: () -> ActionPerformer<WatchlistDeleteRequestTO, WatchlistDeleteResponseTO>,
        private val updateAction: () -> ActionPerformer<WatchlistUpdateRequestTO, WatchlistUpdateResponseTO>,
        private val copyAction: () -> ActionPerformer<WatchlistCopyRequestTO, WatchlistCopyResponseTO>
) : WatchlistModelActions {

    /**
     * On success the result holds the watchlist returned in the response, converted with toData,
     * rather than the description passed in.
     */
    override fun createWatchlist(
            instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData
    ): Single<ActionResult<WatchlistDescriptionData>> {
        val request = WatchlistCreateRequestTO().apply {
            name = instrumentsDescription.watchlistDescriptionData.name
            symbols = StringListTO(instrumentsDescription.instrumentSymbols)
        }
        return createAction()
                .performAsSingle(request)
                .map {
                    // An InProgress state throws inside map, so the Single ends with an error
                    // signal instead of emitting an ActionResult; copy and update behave the same,
                    // while rename and delete map this state to a Timeout failure.
                    when (it) {
                        is ActionState.Performed ->
                            if (it.response.error == ErrorTO.DEFAULT) {
                                ActionResult.Success(it.response.watchlist.toData())
                            } else {
                                // Only this exact server message yields NameNotUniqueException,
                                // which lets callers tell a duplicate name apart from other
                                // failures; any other text, including a reworded one, falls
                                // through to a RuntimeException carrying the message.
                                if (it.response.error.message == "Watchlist was not created - watchlist name must be unique") {
                                    ActionResult.Failure(NameNotUniqueException())
                                } else {
                                    ActionResult.Failure(RuntimeException(it.response.error.message))
                                }
                            }
                        is ActionState.Lost -> ActionResult.Failure(Throwable(message = "Lost: $request"))
                        is ActionState.InProgress -> throw RuntimeException()
                    }
                }
    }

    override fun copyWatchlist(watchlistId: Int): Single<ActionResult<WatchlistDescriptionData>> {
        // The request field is a string, so an id of 42 is sent as "42".
        val request = WatchlistCopyRequestTO().apply { this.watchlistId = watchlistId.toString() }

        return copyAction()
            .performAsSingle(request)
            .map {
                when (it) {
                    is ActionState.Performed ->
                        if (it.response.error == ErrorTO.DEFAULT) {
                            ActionResult.Success(it.response.watchlist.toData())
                        } else {
                            ActionResult.Failure(RuntimeException(it.response.error.message))
                        }
                    is ActionState.Lost -> ActionResult.Failure(Throwable(message = "Lost: $request"))
                    is ActionState.InProgress -> throw RuntimeException()
                }
            }
    }

    /**
     * Sends the whole watchlist, meaning its description plus its full symbol list, built by the
     * private toTO extensions below.
     */
    override fun updateWatchlist(
            instrumentsDescription: WatchlistWithInstrumentSymbolsDescriptionData
    ): Single<ActionResult<List<String>>> {
        val request = WatchlistUpdateRequestTO(instrumentsDescription.toTO())
        return updateAction()
                .performAsSingle(request)
                .map {
                    when (it) {
                        is ActionState.Performed ->
                            if (it.response.error == ErrorTO.DEFAULT) {
                                // Success returns the symbols taken from the request, not anything
                                // read from the response, so sending ["A", "B"] yields
                                // Success(["A", "B"]) whenever the server reports no error.
                                ActionResult.Success(request.watchlistWithContent.content)
                            } else {
                                ActionResult.Failure(Throwable(it.response.error.message))
                            }
                        is ActionState.Lost -> ActionResult.Failure(Throwable(message = "Lost: $request"))
                        is ActionState.InProgress -> throw RuntimeException()
                    }
                }
    }


    override fun renameWatchlist(
            watchlist: WatchlistDescriptionData,
            newWatchlistName: String
    ): Single<ActionResult<WatchlistDescriptionData>> {
        // Only the request carries the new name, because copy changes the name on a duplicate of
        // the input; the original watchlist object stays as it was.
        val request = WatchlistRenameRequestTO(watchlist.copy(name = newWatchlistName).toTO())
        return renameAction()
                .performAsSingle(request)
                .map {
                    when (it) {
                        is ActionState.Performed ->
                            if (it.response.error == ErrorTO.DEFAULT) {
                                // Success carries the input watchlist unchanged, so its name is
                                // still the old one; callers wanting the new name must apply it
                                // themselves.
                                ActionResult.Success(watchlist)
                            } else {
                                ActionResult.Failure(Throwable(it.response.error.message))
                            }
                        is ActionState.Lost -> ActionResult.Failure(Throwable(message = "Lost: $request"))
                        is ActionState.InProgress ->
                            ActionResult.Failure(Throwable(message = "Timeout: $request"))
                    }
                }
    }

    override fun deleteWatchlist(
            watchlist: WatchlistDescriptionData
    ): Single<ActionResult<WatchlistDescriptionData>> {
        // Only the id, name and editable flag are sent; the watchlist's symbols are not part of a
        // delete request.
        val request = WatchlistDeleteRequestTO(watchlist.toTO())
        return deleteAction()
                .performAsSingle(request)
                .map {
                    when (it) {
                        is ActionState.Performed ->
                            if (it.response.error == ErrorTO.DEFAULT) {
                                // Success echoes the watchlist passed in, since the response data
                                // is not read.
                                ActionResult.Success(watchlist)
                            } else {
                                ActionResult.Failure(Throwable(it.response.error.message))
                            }
                        is ActionState.Lost -> ActionResult.Failure(Throwable(message = "Lost: $request"))
                        is ActionState.InProgress ->
                            ActionResult.Failure(Throwable(message = "Timeout: $request"))
                    }
                }
    }

    /**
     * Pairs the converted description with the symbol list wrapped in StringListTO;
     * updateWatchlist uses it to build its request.
     */
    private fun WatchlistWithInstrumentSymbolsDescriptionData.toTO() = WatchlistWithContentTO(
            watchlistDescriptionData.toTO(),
            StringListTO(instrumentSymbols)
    )

    /**
     * Arguments are passed to WatchlistTO by position in the order id, name, editable, so changing
     * that constructor's parameter order would silently misplace fields.
     */
    private fun WatchlistDescriptionData.toTO() = WatchlistTO(
            id,
            name,
            editable
    )
}
