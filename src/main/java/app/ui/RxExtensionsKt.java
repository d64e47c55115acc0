/*
 * Provides small RxJava helpers: pairing the latest values of two sources, wrapping values in
 * RxOptional holders and unwrapping streams of them, and turning an ObservableSource into an
 * Observable. The lambda methods are the bodies these helpers pass to combineLatest, filter and
 * map.
 */
package app.ui;

import io.reactivex.ObservableSource;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.reactivex.Observable;

import kotlin.Pair;

public abstract class RxExtensionsKt {
    /**
     * combineLatest emits nothing until both sources have emitted. After that it emits a new Pair
     * on every emission from either source. For example, source emits 1 and source2 emits a,
     * giving (1, a); source then emits 2, giving (2, a).
     */
    public static final Observable combinePairs(ObservableSource source, ObservableSource source2) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(source2, "source2");
        Function2 pairing = (t1, t2) -> combinePairs$lambda$0(t1, t2);
        Observable combineLatest = Observable.combineLatest(source, source2, (p0, p1) -> combinePairs$lambda$1(pairing, p0, p1));
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        return combineLatest;
    }

    public static final Pair combinePairs$lambda$0(Object t1, Object t2) {
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        return TuplesKt.to(t1, t2);
    }

    /**
     * Adapts the Kotlin pairing function to RxJava's combiner. The cast relies on that function
     * returning a Pair.
     */
    public static final Pair combinePairs$lambda$1(Function2 function2, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (Pair) function2.invoke(p0, p1);
    }

    /**
     * Wraps null as a holder. asHolder builds the same kind of holder around any value, null
     * included.
     */
    public static final RxOptional emptyHolder() {
        return new RxOptional(null);
    }

    public static final RxOptional asHolder(Object value) {
        return new RxOptional(value);
    }

    /**
     * filter runs before map, so requireValue is only called on holders whose hasValue returned
     * true. An element that is not an RxOptional fails the cast with ClassCastException, which
     * RxJava delivers downstream as an error.
     */
    public static final Observable filterMapHolders(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 hasValue = holder -> filterMapHolders$lambda$2$lambda$1((RxOptional) holder);
        Observable filter = observable.filter(obj -> filterMapHolders$lambda$2(hasValue, obj));
        Function1 requireValue = holder -> filterMapHolders$lambda$4$lambda$3((RxOptional) holder);
        Observable map = filter.map(obj -> filterMapHolders$lambda$3(requireValue, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public static final boolean filterMapHolders$lambda$2$lambda$1(RxOptional it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.hasValue();
    }

    public static final boolean filterMapHolders$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) function1.invoke(p0)).booleanValue();
    }

    public static final Object filterMapHolders$lambda$4$lambda$3(RxOptional it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.requireValue();
    }

    public static final Object filterMapHolders$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return function1.invoke(p0);
    }

    /**
     * The null check runs first, so a null source fails before it reaches Observable.wrap.
     */
    public static final Observable wrapObservable(ObservableSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Observable wrap = Observable.wrap(source);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(...)");
        return wrap;
    }
}
