/*
 * Turns a stream of close-by responses into confirmation-dialog states and runs the close-by
 * action when the user confirms. The constructor drops the first item of the incoming stream, maps
 * every later PositionCloseByResponseTO through toDialogState, and exposes the result through
 * getState. The held DataHolder's key picks which position in each response is paired with the
 * response's target position. confirm() simply invokes the ClickAction and does not depend on any
 * emission.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation;

import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;

import java.util.Iterator;

import common.ClickAction;
import common.DataHolder;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class CloseByConfirmation implements Confirmation {
    public final ClickAction closeBy;
    public final DataHolder dataHolder;
    public final Observable state;

    public CloseByConfirmation(DataHolder dataHolder, Observable data, ClickAction closeBy) {
        Intrinsics.checkNotNullParameter(dataHolder, "dataHolder");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(closeBy, "closeBy");
        this.dataHolder = dataHolder;
        this.closeBy = closeBy;
        // skip(1) discards the first emission of data, so only responses that arrive after it turn
        // into dialog states.
        Observable skipped = data.skip(1L);
        // The mapper casts each item to PositionCloseByResponseTO. Any other item type fails with
        // a ClassCastException inside the stream.
        Function1 mapper = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return toDialogState((PositionCloseByResponseTO) it);
        };
        Observable mapped = skipped.map(value -> {
            Intrinsics.checkNotNullParameter(value, "p0");
            return (PositionCloseByConfirmationDialog.State2) mapper.invoke(value);
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        this.state = mapped;
    }

    /**
     * Pairs the response's target position with the first listed position whose key equals
     * dataHolder.getKey(). For example, with positions keyed A and B and a held key of B, the
     * result is State2(target, B). An empty list or no match yields State2(target,
     * PositionTO.NONE).
     */
    public final PositionCloseByConfirmationDialog.State2 toDialogState(PositionCloseByResponseTO closeByResponse) {
        Object obj;
        PositionTO targetPosition = closeByResponse.getTargetPosition();
        Intrinsics.checkNotNullExpressionValue(targetPosition, "getTargetPosition(...)");
        Iterable<PositionTO> positions = closeByResponse.getPositions();
        Intrinsics.checkNotNullExpressionValue(positions, "getPositions(...)");
        Iterator it = positions.iterator();
        // First position whose key matches the held one
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // This is a linear scan that stops at the first match, so with duplicate keys the
                // earliest one wins. The held key is read again for every element.
                if (Intrinsics.areEqual(((PositionTO) obj).getKey(), this.dataHolder.getKey())) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        PositionTO positionTO = (PositionTO) obj;
        if (positionTO == null) {
            positionTO = PositionTO.NONE;
        }
        Intrinsics.checkNotNull(positionTO);
        return new PositionCloseByConfirmationDialog.State2(targetPosition, positionTO);
    }

    @Override
    public void confirm() {
        // Runs the action directly. Nothing here checks that a state was ever emitted.
        this.closeBy.invoke();
    }

    @Override
    public Observable getState() {
        return this.state;
    }
}
