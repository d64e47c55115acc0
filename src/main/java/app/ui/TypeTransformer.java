/*
 * Abstract hook that maps one KotlinTypeRef to another.
 */
package app.ui;

public abstract class TypeTransformer {
    public abstract KotlinTypeRef transform(KotlinTypeRef kotlinType);
}
