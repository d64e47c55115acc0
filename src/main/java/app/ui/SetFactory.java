/*
 * Static helpers that create Kotlin SetBuilder instances, finish them into sets, and make
 * singleton and sorted sets.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetFactory {
    public static <T> Set<T> build(Set<T> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // builder must be a SetBuilder, such as one from createBuilder or
        // createBuilderWithCapacity; any other Set fails the cast with ClassCastException.
        return ((SetBuilder) builder).d();
    }

    public static <E> Set<E> createBuilder() {
        return new SetBuilder();
    }

    public static <E> Set<E> createBuilderWithCapacity(int capacity) {
        return new SetBuilder<>(capacity);
    }

    public static <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    public static TreeSet treeSetOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Elements go into a new TreeSet, so they end up in natural order, duplicates collapse,
        // and elements that are not mutually Comparable throw ClassCastException.
        return (TreeSet) ListUtils.toCollection(elements, new TreeSet());
    }
}
