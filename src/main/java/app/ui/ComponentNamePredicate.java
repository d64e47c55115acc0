/*
 * Predicate over ComponentName values: the and, negate and or combinators delegate to
 * PredicateSupport, and test casts its argument and defers to IntentSanitizer.Builder.j.
 */
package app.ui;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
@Override
public Predicate and(Predicate predicate) {
return PredicateSupport.and(this, predicate);
}

@Override
public Predicate negate() {
return PredicateSupport.negate(this);
}

@Override
public Predicate or(Predicate predicate) {
return PredicateSupport.or(this, predicate);
}

@Override
public final boolean test(Object obj) {
// An argument that is not a ComponentName fails the cast with ClassCastException.
return IntentSanitizer.Builder.j((ComponentName) obj);
}
}
