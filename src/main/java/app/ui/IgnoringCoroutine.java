/*
 * Scoped coroutine whose childCancelled always returns false, so it declines to take on a child's
 * cancellation.
 */
package app.ui;

public final class IgnoringCoroutine extends ScopedCoroutine {
    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    public IgnoringCoroutine(kotlin.coroutines.d context, ContinuationRef uCont) {
        super(context, uCont);
    }
}
