/*
 * Adapts a ValueStream to Flow2 and FusibleStream. collect and getValue forward to the upstream,
 * and fuse delegates to StateFlowFactory.fuseStateFlow with this wrapper and the requested
 * context, capacity and overflow policy.
 */
package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedFlowWrapper implements ValueStream, Flow2, FusibleStream {

    public final ValueStream upstream;
    public final kotlinx.coroutines.g buffer;

    public SharedFlowWrapper(ValueStream upstream, kotlinx.coroutines.g buffer) {
        this.upstream = upstream;
        this.buffer = buffer;
    }

    @Override
    public Object collect(ValueCollector collector, Completion completion) {
        return upstream.collect(collector, completion);
    }

    @Override
    public Flow2 fuse(kotlin.coroutines.d context, int capacity, BufferOverflow bufferOverflow) {
        return StateFlowFactory.fuseStateFlow(this, context, capacity, bufferOverflow);
    }

    @Override
    public Object getValue() {
        return upstream.getValue();
    }

}
