/*
 * OC1 wrapper that forwards every overridden call to a replaceable delegate. setDelegate swaps the
 * target for later calls and returns this, so calls can be chained.
 */
package app.ui;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public class ForwardingTimeout extends OC1 {
    public OC1 delegate;

    public ForwardingTimeout(OC1 delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Calls that return OC1 hand back the delegate's result, not this wrapper, so chained calls
     * continue on the delegate.
     */
    @Override
    public OC1 a() {
        return delegate.a();
    }

    @Override
    public OC1 b() {
        return delegate.b();
    }

    @Override
    public long c() {
        return delegate.c();
    }

    @Override
    public OC1 d(long timeout) {
        return delegate.d(timeout);
    }

    @Override
    public boolean e() {
        return delegate.e();
    }

    @Override
    public void f() throws InterruptedIOException {
        delegate.f();
    }

    @Override
    public OC1 g(long timeout, TimeUnit unit) {
        // The unit is checked here, so a null fails before it reaches the delegate.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return delegate.g(timeout, unit);
    }

    public final OC1 getDelegate() {
        return delegate;
    }

    public final ForwardingTimeout setDelegate(OC1 delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        return this;
    }

}
