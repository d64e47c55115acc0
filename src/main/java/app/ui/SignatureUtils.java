/*
 * Builds a method signature string by passing the class descriptor's internal name and the given
 * JVM descriptor to the supplied SignatureBuilder, after checking all three arguments for null.
 */
package app.ui;

public abstract class SignatureUtils {
    public static final String findMethodByDescriptor(SignatureBuilder $this$findMethodByDescriptor, ClassLikeDescriptor classDescriptor, String jvmDescriptor) {
        NullChecks.checkParameter($this$findMethodByDescriptor, "<this>");
        NullChecks.checkParameter(classDescriptor, "classDescriptor");
        NullChecks.checkParameter(jvmDescriptor, "jvmDescriptor");
        return $this$findMethodByDescriptor.buildSignature(InternalNames.internalNameOf(classDescriptor), jvmDescriptor);
    }
}
