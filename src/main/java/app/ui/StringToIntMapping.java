/*
 * Builds a TypePairMatcher that converts String values to Integer. create wraps parse in a lambda.
 * The anonymous matcher reports String as its source class and Integer as its target, delegates
 * matches to the interface's DefaultImpls, and null-checks scope and value before running the
 * lambda.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringToIntMapping {
    public static final TypePairMatcher create() {
        // The lambda casts its arguments, so map passes a non-String value through to a
        // ClassCastException.
        ComposableContent mapper = (scope, from) -> parse((MappingParamsProvider) scope, (String) from);
        return new TypePairMatcher() {
            @Override
            public boolean matches(ClassRef first, ClassRef second) {
                // Matching uses only the interface's default logic together with the classes
                // reported below.
                return TypePairMatcher.DefaultImpls.matches(this, first, second);
            }

            @Override
            public Object map(MappingParamsProvider scope, Object from) {
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(from, "from");
                return mapper.invoke(scope, from);
            }

            @Override
            public ClassRef getToClass() {
                return ClassRefs.get(Integer.class);
            }

            @Override
            public ClassRef getFromClass() {
                return ClassRefs.get(String.class);
            }

            @Override
            public String toString() {
                // ClassRefs.get is called again on every toString, so the text always shows the
                // same classes as getFromClass and getToClass.
                return "Mapping(kFrom=" + ClassRefs.get(String.class) + ", kTo=" + ClassRefs.get(Integer.class) + ")";
            }
        };
    }

    public static final int parse(MappingParamsProvider scope, String it) {
        Intrinsics.checkNotNullParameter(scope, "$this$Mapping");
        Intrinsics.checkNotNullParameter(it, "it");
        // Integer.parseInt throws NumberFormatException for non-numeric text or values outside int
        // range. For example, "42" gives 42, "-7" gives -7, and "2147483648" fails.
        return Integer.parseInt(it);
    }
}
