/*
 * Drives a position-close confirmation dialog as one reactive stream of dialog states. Each
 * incoming position is turned into a Confirmation state by buildDialogState. Each close() call
 * pushes a value into the subject, and that value is routed in turn through resendLastState,
 * requestClose and mapResult. The close outcome becomes a Loading, Dismissed or Error state. Both
 * branches read the one replayed positionItems stream, and their results are merged into state.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation;

import io.reactivex.subjects.PublishSubject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.fenvetro.dxmarket.client.transport.positions.PositionItem;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText;

import app.ui.AmountFormatter;
import app.ui.CloseResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.reactivex.Observable;
import app.ui.ObservableSource;

public final class CloseConfirmationViewModel implements CloseConfirmation {

    /**
     * Called with the instrument symbol and the position id, in that order; its result is cast to
     * ObservableSource, and its items are later cast to CloseResult.Outcome.
     */
    public final Function2 closePosition;
    /**
     * Receives TRUE on each close(); as a PublishSubject it does not buffer, so close() calls made
     * before state has a subscriber are not delivered to it.
     */
    public final PublishSubject subject;

    /**
     * With autoConnect the upstream is subscribed on the first subscriber; replay(1) hands the
     * most recent position to any later subscriber, so a close request arriving after the position
     * was emitted still sees it.
     */
    public final Observable positionItems;

    /**
     * Nothing upstream runs until this is subscribed, because the position source connects lazily.
     */
    public final Observable state;

    public CloseConfirmationViewModel(Observable positionItemObservable, Function2 closePosition) {

        Intrinsics.checkNotNullParameter(positionItemObservable, "positionItemObservable");
        Intrinsics.checkNotNullParameter(closePosition, "closePosition");

        this.closePosition = closePosition;
        this.subject = PublishSubject.create();

        // The latest position is shared between the dialog state and close requests
        Observable items = positionItemObservable.replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(items, "autoConnect(...)");
        this.positionItems = items;

        Function1 toState = item -> mapPositionToState(this, (PositionItem) item);

        Observable mappedItems = this.positionItems.map(o -> applyMapper(toState, o));

        // Each close request takes the current position once and runs the close action on it
        Function1 resend = item -> resendLastState(this, (Boolean) item);

        Observable resent = this.subject.c0(o -> applyFlatMapper(resend, o));

        Function1 close = item -> requestClose(this, (PositionItem) item);

        Observable closed = resent.c0(o -> applyAction(close, o));

        Function1 result = item -> mapResult((CloseResult.Outcome) item);

        // Merge interleaves both branches as they emit, so a position update arriving after
        // Loading would emit a fresh Confirmation state.
        Observable merged = Observable.merge(mappedItems, closed.map(o -> applyResultMapper(result, o)));
        Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        this.state = merged;
    }

    public static PositionCloseConfirmationDialog.State mapPositionToState(CloseConfirmationViewModel viewModel, PositionItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return viewModel.buildDialogState(it);
    }

    public static PositionCloseConfirmationDialog.State applyMapper(Function1 mapper, Object item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        return (PositionCloseConfirmationDialog.State) mapper.invoke(item);
    }

    /**
     * The Boolean is only checked for null; its value plays no part, and the returned source is
     * built from the replayed positionItems.
     */
    public static final ObservableSource resendLastState(CloseConfirmationViewModel viewModel, Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return viewModel.positionItems.e0(1L);
    }

    public static final ObservableSource applyFlatMapper(Function1 mapper, Object item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        return (ObservableSource) mapper.invoke(item);
    }

    /**
     * Uses the position's instrument symbol and id as the two arguments to closePosition.
     */
    public static final ObservableSource requestClose(CloseConfirmationViewModel viewModel, PositionItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (ObservableSource) viewModel.closePosition.invoke(it.getInstrument().getSymbol(), it.getId());
    }

    public static final ObservableSource applyAction(Function1 mapper, Object item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        return (ObservableSource) mapper.invoke(item);
    }

    /**
     * Matches the two singleton outcomes by equality and Failed by type; an Outcome that is none
     * of these throws NoWhenBranchMatchedException, which would surface as an error on the state
     * stream.
     */
    public static final PositionCloseConfirmationDialog.State mapResult(CloseResult.Outcome it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, CloseResult.Outcome.InProgress.INSTANCE)) {
            return PositionCloseConfirmationDialog.State.Loading.INSTANCE;
        }
        if (Intrinsics.areEqual(it, CloseResult.Outcome.Cancelled.INSTANCE)) {
            return PositionCloseConfirmationDialog.State.Dismissed.INSTANCE;
        }
        if (!(it instanceof CloseResult.Outcome.Failed)) {
            throw new NoWhenBranchMatchedException();
        }
        return new PositionCloseConfirmationDialog.State.Error(((CloseResult.Outcome.Failed) it).getError());
    }

    public static final PositionCloseConfirmationDialog.State applyResultMapper(Function1 mapper, Object item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        return (PositionCloseConfirmationDialog.State) mapper.invoke(item);
    }

    /**
     * Every call emits TRUE, and each emission starts a separate pass through the close chain, so
     * repeated calls can start repeated close attempts.
     */
    @Override
    public void close() {
        this.subject.onNext(Boolean.TRUE);
    }

    @Override
    public Observable getState() {
        return this.state;
    }

    /**
     * Formats quantity and price through AmountFormatter, uses the side's toString, and prefixes
     * the id, so an id of 42 gives the label "ID 42".
     */
    public final PositionCloseConfirmationDialog.State buildDialogState(PositionItem position) {
        return new PositionCloseConfirmationDialog.State.Confirmation(position.getInstrument().getDisplayName(), AmountFormatter.formatQuantity(position.getQuantity()), AmountFormatter.formatPrice(position.getPrice()), position.getSide().toString(), SideText.PositionOpenPlFactory.create(position.getOpenPl()), "ID " + position.getId());
    }
}
