/*
 * Rebuilds a TypeAttributeSet so that its annotation attribute carries a given annotation list. It
 * also builds an attribute set from annotations through the default translator.
 */
package app.ui;

public abstract class AnnotationTypes {
    public static final TypeAttributeSet withAnnotations(TypeAttributeSet attributes, AnnotationList newAnnotations) {
        TypeAttributeSet withoutAnnotations;
        RuntimeChecks.checkParameterNotNull(attributes, "<this>");
        RuntimeChecks.checkParameterNotNull(newAnnotations, "newAnnotations");
        // This compares by reference, not with equals: only the very same list object returns the
        // input set unchanged.
        if (TypeAttributeAnnotations.getAnnotations(attributes) == newAnnotations) {
            return attributes;
        }
        AnnotationsAttribute currentAttribute = TypeAttributeAnnotations.getAnnotationsAttribute(attributes);
        // A null from remove means nothing was removed, so the original set is kept.
        if (currentAttribute != null && (withoutAnnotations = attributes.remove(currentAttribute)) != null) {
            attributes = withoutAnnotations;
        }
        // An empty list leaves the set with no annotation attribute at all, rather than adding an
        // empty one.
        return (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) ? attributes : attributes.add(new AnnotationsAttribute(newAnnotations));
    }

    public static final TypeAttributeSet fromAnnotations(AnnotationList annotations) {
        RuntimeChecks.checkParameterNotNull(annotations, "<this>");
        return AttributeTranslator.Defaults.toAttributesDefault(DefaultAttributeTranslator.INSTANCE, annotations, null, null, 6, null);
    }
}
