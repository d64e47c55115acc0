/*
 * Per-collector slot of a state flow that uses one atomic reference to record whether the
 * collector is free, idle, pending or suspended. tryAcquire claims a free slot by setting the idle
 * marker, and freeSlots clears it. awaitValue suspends the collector until resumeNext wakes it,
 * and consumeCancellation resets the slot to idle while reporting whether an update arrived in the
 * meantime.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowSlot extends SlotBase<StateFlowImpl> {
    public final AtomicReference slot = new AtomicReference((Object)null);

    @Override
    public boolean tryAcquire(StateFlowImpl flow) {
        if (AtomicRefs.get(this.slot) != null) {
            return false;
        }
        AtomicRefs.set(this.slot, StateFlowFactory.idleMarker());
        return true;
    }

    @Override
    public Resumable[] freeSlots(StateFlowImpl flow) {
        AtomicRefs.set(this.slot, (Object)null);
        return SlotArrays.EMPTY;
    }

    public final Object awaitValue(Resumable continuation) {
        kotlinx.coroutines.c cancellable = new kotlinx.coroutines.c(IntrinsicsKt__IntrinsicsJvmKt.d(continuation), 1);
        cancellable.H();
        // If the slot no longer holds the idle marker, an update is already pending, so the
        // continuation is resumed at once instead of suspending.
        if (!this.slot.compareAndSet(StateFlowFactory.idleMarker(), cancellable)) {
            cancellable.resumeWith(Result.b(UnitValue.INSTANCE));
        }

        Object result = cancellable.B();
        if (result == SuspendMarkers.suspended()) {
            DebugHooks.probeSuspended(continuation);
        }

        return result == SuspendMarkers.suspended() ? result : UnitValue.INSTANCE;
    }

    public final void resumeNext() {
        // Retries until a compare-and-set succeeds. A pending slot stays pending, and a suspended
        // continuation is swapped for idle and then resumed. An idle slot becomes pending, and a
        // free slot is left alone.
        while(true) {
            Object state = AtomicRefs.get(this.slot);
            if (state != null) {
                if (state == StateFlowFactory.pendingMarker()) {
                    return;
                }

                if (state != StateFlowFactory.idleMarker()) {
                    if (!this.slot.compareAndSet(state, StateFlowFactory.idleMarker())) {
                        continue;
                    }

                    ((kotlinx.coroutines.c)state).resumeWith(Result.b(UnitValue.INSTANCE));
                    return;
                }

                if (!this.slot.compareAndSet(state, StateFlowFactory.pendingMarker())) {
                    continue;
                }
                break;
            }

            return;
        }
    }

    public final boolean consumeCancellation() {
        Object previous = this.slot.getAndSet(StateFlowFactory.idleMarker());
        NullChecks.checkNotNull(previous);
        return previous == StateFlowFactory.pendingMarker();
    }
}
