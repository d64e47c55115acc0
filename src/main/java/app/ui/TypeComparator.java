/*
 * Compares two Kotlin types by delegating to the type-equality checker with the classic type
 * context; both arguments must be non-null.
 */
package app.ui;

/** Предоставляет метод равенства двух типов */
public final class TypeComparator {
    public static final TypeComparator INSTANCE = new TypeComparator();

    public final boolean areEqual(KotlinTypeRef a, KotlinTypeRef b) {
        Checks.checkNotNullParameter(a, "a");
        Checks.checkNotNullParameter(b, "b");
        return TypeEqualityChecker.INSTANCE.typesEqual(ClassicTypeContext.INSTANCE, a, b);
    }
}
