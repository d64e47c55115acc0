/*
 * Abstract type node that passes null to its parent constructor and leaves subclasses to return
 * copies with replaced annotations or changed nullability. Its text form lists each annotation in
 * square brackets, then the type constructor, then the type arguments, then a question mark when
 * the type is marked nullable.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractTypeBase extends TypeNode implements InlineClassMarker, ScopeMarker {
    public AbstractTypeBase() {
        super(null);
    }

    public abstract AbstractTypeBase replaceAnnotations(AnnotationSet newAnnotations);

    public abstract AbstractTypeBase withNullability(boolean nullable);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.getAnnotations().iterator();

        while(iterator.hasNext()) {
            AnnotationInfo annotation = (AnnotationInfo)iterator.next();
            builder.append("[");
            builder.append(String.valueOf(RequestDispatcher.renderAnnotation(RequestDispatcher.DEFAULT, annotation, null, 2, null)));
            builder.append("] ");
        }

        builder.append(this.getTypeConstructor());
        // Arguments are joined only when present, so a type with arguments A and B prints as
        // Name<A, B> while a bare type prints as Name.
        if (!((Collection)this.getArguments()).isEmpty()) {
            ListUtils2.joinTo((Iterable)this.getArguments(), builder, ", ", "<", ">", 0, null, null, 112, null);
        }

        if (this.isMarkedNullable()) {
            builder.append("?");
        }

        return builder.toString();
    }
}
