/*
 * Predicate over Uri values. test casts its argument, so a non-Uri throws ClassCastException, and
 * it returns the IntentSanitizer.Builder static check. and, negate and or delegate to v71 helpers.
 */
package app.ui;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizerPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object newValue) {
        return IntentSanitizer.Builder.l((Uri) newValue);
    }

    @Override
    public Predicate and(Predicate other) {
        return v71.a(this, other);
    }

    @Override
    public Predicate negate() {
        return v71.b(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return v71.c(this, other);
    }
}
