/*
 * androidx Predicate over strings. test casts its argument to String and returns the result of
 * IntentSanitizer.Builder.b, while and, negate and or delegate to PredicateDefaults.
 */
package app.ui;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // A non-String argument throws ClassCastException here.
        return IntentSanitizer.Builder.b((String) obj);
    }
}
