/*
 * A predicate over Uri values that holds a pattern string. Matching and the and, or and negate
 * combinators are all delegated to helper calls.
 */
package app.ui;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public final String pattern;

    public UriPredicate(String str) {
        this.pattern = str;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to Uri, so a non-Uri input throws ClassCastException.
        return IntentSanitizer.Builder.n(this.pattern, (Uri) obj);
    }
}
