/*
 * Passes a disposable to the composite's b method and returns the same disposable, so the call can
 * be used inline; both arguments must be non-null.
 */
package app.ui;

import app.ui.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public abstract class DisposableExtensionsKt {
    public static final Disposable addTo(Disposable $this$addTo, CompositeDisposable compositeDisposable) {
        Intrinsics.checkParameterIsNotNull($this$addTo, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.b($this$addTo);
        return $this$addTo;
    }
}
