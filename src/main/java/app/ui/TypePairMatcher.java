/*
 * Contract for a mapper from one class to another; Matcher.matchesTypes supplies the shared
 * matching rule.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public interface TypePairMatcher {

    public static abstract class Matcher {
        public static boolean matchesTypes(TypePairMatcher typePairMatcher, KClass kFrom, KClass kTo) {
            Intrinsics.checkNotNullParameter(kFrom, "kFrom");
            Intrinsics.checkNotNullParameter(kTo, "kTo");
            // True only when both classes equal the matcher's own from and to classes, so swapped
            // classes do not match.
            return Intrinsics.areEqual(typePairMatcher.getFrom(), kFrom) && Intrinsics.areEqual(typePairMatcher.getTo(), kTo);
        }
    }

    Object apply(MappingParamsProvider mappingParamsProvider, Object obj);

    KClass getFrom();

    KClass getTo();

    boolean matches(KClass kFrom, KClass kTo);
}
