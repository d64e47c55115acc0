package app.ui;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

/**
 * Coroutine whose body is created up front but only started when onStart is called.
 */
public final class ScopedCoroutine extends StandaloneCoroutineBase {
    public final CoroutineContinuation coroutine;

    public ScopedCoroutine(kotlin.coroutines.d parentCoroutineContext, ComposableContent block) {
        super(parentCoroutineContext, false);
        // Builds the continuation for the block, with this coroutine acting as both receiver and
        // completion.
        this.coroutine = IntrinsicsKt__IntrinsicsJvmKt.b(block, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStarter.startCancellable(this.coroutine, this);
    }
}
