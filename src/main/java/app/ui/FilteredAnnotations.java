/*
 * View over a delegate annotation container that keeps only annotations whose qualified name
 * passes a filter function. iterator returns a filtered copy, and findAnnotation and hasAnnotation
 * check the filter before asking the delegate. isEmpty scans for an accepted entry, and the
 * inverted flag flips its result.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredAnnotations implements AnnotationContainer {
    public final AnnotationContainer delegate;
    public final UnaryFunction filter;
    /**
     * Read only by isEmpty.
     */
    public final boolean inverted;

    public FilteredAnnotations(AnnotationContainer delegate, boolean inverted, UnaryFunction fqNameFilter) {
        NullChecks.checkParameterNotNull(delegate, "delegate");
        NullChecks.checkParameterNotNull(fqNameFilter, "fqNameFilter");
        this.delegate = delegate;
        this.inverted = inverted;
        this.filter = fqNameFilter;
    }

    /**
     * An entry with no qualified name is never accepted, whatever the filter would return.
     */
    public final boolean accepts(AnnotationEntry annotationDescriptor) {
        QualifiedName fqName = annotationDescriptor.getFqName();
        return fqName != null && ((Boolean) this.filter.invoke(fqName)).booleanValue();
    }

    @Override // app.ui.AnnotationContainer
    public boolean isEmpty() {
        Iterable delegate = this.delegate;
        boolean containsMatched = false;
        // Skips iteration when the delegate is an empty Collection; otherwise the scan stops at
        // the first accepted entry.
        if (!(delegate instanceof Collection) || !((Collection) delegate).isEmpty()) {
            Iterator<AnnotationEntry> it2 = delegate.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (accepts(it2.next())) {
                    containsMatched = true;
                    break;
                }
            }
        }
        // Example: one accepted entry makes containsMatched true, so the result is false with
        // inverted set and true without it.
        if (this.inverted) {
            return !containsMatched;
        }
        return containsMatched;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        Iterable delegate = this.delegate;
        // Matches go into a new list, so an iterator already handed out does not change when the
        // delegate changes later.
        ArrayList result = new ArrayList();
        for (Object element0 : delegate) {
            AnnotationEntry annotationDescriptor = (AnnotationEntry) element0;
            if (accepts(annotationDescriptor)) {
                result.add(element0);
            }
        }
        return result.iterator();
    }

    @Override // app.ui.AnnotationContainer
    public AnnotationEntry findAnnotation(final QualifiedName fqName) {
        NullChecks.checkParameterNotNull(fqName, "fqName");
        // A name rejected by the filter is reported absent without consulting the delegate.
        if (((Boolean) this.filter.invoke(fqName)).booleanValue()) {
            return this.delegate.findAnnotation(fqName);
        }
        return null;
    }

    @Override // app.ui.AnnotationContainer
    public boolean hasAnnotation(final QualifiedName fqName) {
        NullChecks.checkParameterNotNull(fqName, "fqName");
        if (((Boolean) this.filter.invoke(fqName)).booleanValue()) {
            return this.delegate.hasAnnotation(fqName);
        }
        return false;
    }

    public FilteredAnnotations(AnnotationContainer delegate, UnaryFunction fqNameFilter) {
        // Convenience form with inverted false.
        this(delegate, false, fqNameFilter);
        NullChecks.checkParameterNotNull(delegate, "delegate");
        NullChecks.checkParameterNotNull(fqNameFilter, "fqNameFilter");
    }
}
