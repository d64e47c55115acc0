/*
 * Builds a class name string from a ClassIdPair: the class name passed through py1.J, prefixed by
 * the package and a dot unless the package is empty. qualifiedNameOf is an alias for it.
 */
package app.ui;

public abstract class QualifiedNamesKt {
    public static final String qualifiedNameOf(ClassIdPair classIdPair) {
        return buildQualifiedName(classIdPair);
    }

    public static final String buildQualifiedName(ClassIdPair classIdPair) {
        // Nested class names are joined with '$' instead of '.'.
        String className = py1.J(classIdPair.className().asString(), '.', '$', false, 4, null);
        if (classIdPair.packageName().isEmpty()) {
            return className;
        }
        return classIdPair.packageName() + "." + className;
    }
}
