/*
 * Annotation kept at runtime that names a class through value, with nullSafe defaulting to true.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerRef {
    Class<?> value();
    boolean nullSafe() default true;
}
