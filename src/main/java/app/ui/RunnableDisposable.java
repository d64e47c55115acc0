/*
 * Disposable that wraps a cleanup action. dispose runs the action only while the instance is not
 * yet disposed and then marks it disposed, so later sequential calls do nothing.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableDisposable implements Disposable2 {
    public boolean disposed;
    public final Runnable disposeFun;

    public RunnableDisposable(ClickAction fn) {
        // The ClickAction is wrapped in a Runnable; the null check runs after the delegating
        // constructor.
        this(() -> disposeFun$lambda$0(fn));
        Intrinsics.checkNotNullParameter(fn, "fn");
    }

    public static final void disposeFun$lambda$0(ClickAction clickAction) {
        clickAction.invoke();
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposeFun.run();
        }
        // If the action throws, this line is not reached, so a later dispose runs the action
        // again.
        this.disposed = true;
    }

    public RunnableDisposable(Runnable disposeFun) {
        Intrinsics.checkNotNullParameter(disposeFun, "disposeFun");
        this.disposeFun = disposeFun;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
