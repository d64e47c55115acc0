/*
 * A subject that keeps its latest value and replays it to each observer on subscription.
 */
package app.ui;

import com.arkivanov.mvikotlin.core.rx.internal.BaseSubject;

import kotlin.jvm.internal.Intrinsics;

public final class StateSubject extends BaseSubject implements StateSource {
    public volatile Object value;
    public StateSubject(Object initialValue) {
        super();
        value = initialValue;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void f(SubjectObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.f(observer);
        // Sent right after super.f registers the observer, so the observer receives the current
        // value.
        observer.onNext(getValue());
    }

    @Override
    public void g(Object newValue)  {
        super.g(newValue);
        // Stored after super.g runs, so anything reached from super.g still sees the previous
        // value.
        value = newValue;
    }
}
