/*
 * Declares the contract for an element that can report its SourceFile. It also provides a shared
 * NO_SOURCE instance that returns SourceFile.NO_SOURCE_FILE and prints as NO_SOURCE.
 */
package app.ui;

public interface SourceElement {

    public static final SourceElement NO_SOURCE = new SourceElement() {
        public static void $$$reportNull$$$0(int i) {
            String s = String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1", "getContainingFile");
            throw new IllegalStateException(s);
        }

        @Override
        public SourceFile getContainingFile() {
            SourceFile file = SourceFile.NO_SOURCE_FILE;
            // If NO_SOURCE_FILE were null, this throws IllegalStateException naming
            // getContainingFile, so the method never returns null.
            if (file == null) {
                $$$reportNull$$$0(0);
            }
            return file;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };

    SourceFile getContainingFile();
}
