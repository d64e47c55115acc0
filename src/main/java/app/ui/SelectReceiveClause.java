/*
 * Three-argument function object that binds an owner and a BufferedChannel and forwards each call
 * to BufferedChannel.c.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferedChannel;

public final class SelectReceiveClause implements BooleanComposableContent {
    public final BufferedChannel channel;
    public final Object owner;

    public SelectReceiveClause(Object obj, BufferedChannel bufferedChannel, SelectInstanceHandle selectHandle) {
        this.owner = obj;
        this.channel = bufferedChannel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to Throwable and the third to CoroutineContext, the second
        // passes unchanged, and null fills the third slot of c.
        return BufferedChannel.c(this.owner, this.channel, null, (Throwable) obj, obj2, (CoroutineContext) obj3);
    }
}
