/*
 * Defines a collection of AnnotationEntry items that can be searched by qualified name. It has one
 * shared empty instance and a factory that picks between that instance and a list-backed
 * container. DefaultImpls holds the shared logic: findAnnotation scans the container's own
 * iterator, and hasAnnotation is derived from findAnnotation. An implementation therefore needs
 * only iteration to support both lookups.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public interface AnnotationContainer extends Iterable, MappedMarker {
    /**
     * Exposes the single Factory instance, so callers reach create and empty through the interface
     * itself.
     */
    Factory FACTORY = Factory.INSTANCE;

    AnnotationEntry findAnnotation(QualifiedName fqName);

    boolean hasAnnotation(QualifiedName fqName);

    boolean isEmpty();

    final class Factory {
        public static final Factory INSTANCE = new Factory();
        /**
         * Shared container for the case with no annotations. findAnnotation returns null for any
         * name, so hasAnnotation, which goes through DefaultImpls, is always false here.
         */
        public static final AnnotationContainer EMPTY = new AnnotationContainer() {
            @Override
            public AnnotationEntry findAnnotation(QualifiedName fqName) {
                RuntimeChecks.checkNotNullParameter(fqName, "fqName");
                return null;
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public Iterator iterator() {
                return CollectionUtils.emptyList().iterator();
            }

            @Override
            public String toString() {
                return "EMPTY";
            }

            @Override
            public boolean hasAnnotation(QualifiedName fqName) {
                return DefaultImpls.hasAnnotation(this, fqName);
            }
        };

        public final AnnotationContainer create(List annotations) {
            RuntimeChecks.checkNotNullParameter(annotations, "annotations");
            // An empty list maps to the EMPTY singleton instead of a new wrapper, so every empty
            // result is the same instance.
            if (annotations.isEmpty()) {
                return EMPTY;
            }
            return new AnnotationListContainer(annotations);
        }

        public final AnnotationContainer empty() {
            return EMPTY;
        }
    }

    abstract class DefaultImpls {
        /**
         * Returns the first entry whose qualified name equals fqName, or null when none does. When
         * names repeat, later entries are never reached. Every element visited is cast to
         * AnnotationEntry, so the container must hold only that type.
         */
        public static AnnotationEntry findAnnotation(AnnotationContainer annotations, QualifiedName fqName) {
            RuntimeChecks.checkNotNullParameter(fqName, "fqName");
            Iterator iterator = annotations.iterator();
            while (iterator.hasNext()) {
                Object annotation = iterator.next();
                if (RuntimeChecks.areEqual(((AnnotationEntry) annotation).getFqName(), fqName)) {
                    return (AnnotationEntry) annotation;
                }
            }
            return null;
        }

        /**
         * True exactly when findAnnotation on the given container finds an entry with a matching
         * name.
         */
        public static boolean hasAnnotation(AnnotationContainer it, QualifiedName fqName) {
            RuntimeChecks.checkNotNullParameter(fqName, "fqName");
            return it.findAnnotation(fqName) != null;
        }
    }
}
