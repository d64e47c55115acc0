/*
 * Throwable helpers: isProcessCancellation walks a throwable's class chain looking for a class
 * named com.intellij.openapi.progress.ProcessCanceledException, and throwUnchecked rethrows any
 * throwable without a throws clause.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExceptionsKt {

    public static final boolean isProcessCancellation(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Class<?> klass = th.getClass();
        // Comparing canonical names as strings matches that class or any subclass without
        // referring to it. Anonymous classes give a null name, which areEqual treats as a
        // mismatch. The loop ends after Object, whose superclass is null.
        do {
            if (Intrinsics.areEqual(klass.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            klass = klass.getSuperclass();
        } while (klass != null);
        return false;
    }

    public static final RuntimeException throwUnchecked(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Never returns normally; the RuntimeException return type lets callers write throw
        // throwUnchecked(e), so Java sees that path end.
        throw ExceptionsKt.<RuntimeException>sneakyThrow(e);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
