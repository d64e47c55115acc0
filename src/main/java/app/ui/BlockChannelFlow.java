/*
 * A channel-based flow whose collection runs a stored transform block against the collector.
 * create copies the same block into a new flow with the given context, capacity and overflow
 * settings, so the base class can derive reconfigured copies. collectTo delegates to runBlock,
 * which maps the block's result to either the suspension marker or Unit.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class BlockChannelFlow extends ChannelFlow {

    public final ComposableContent transform;

    public BlockChannelFlow(ComposableContent transform, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.transform = transform;
    }

    @Override
    public ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new BlockChannelFlow(this.transform, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collectTo(FlowCollector collector, Continuation continuation) {
        return runBlock(this, collector, continuation);
    }

    // the mask bits select the default value for each omitted argument
    public BlockChannelFlow(ComposableContent transform, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 selects an empty context, bit 4 a capacity of -2 and bit 8 the suspend
        // overflow policy; no bit is read for transform, so it is always passed through.
        this(transform, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -2 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    @Override
    public String toString() {
        return "block[" + this.transform + "] -> " + super.toString();
    }

    public static Object runBlock(BlockChannelFlow flow, FlowCollector collector, Continuation continuation) {
        // A suspension marker is passed up unchanged so the coroutine machinery can resume later;
        // any other result is replaced by Unit, because the flow returns no value of its own.
        Object result = flow.transform.invoke(collector, continuation);
        return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
    }
}
