/*
 * Holds one shared, empty anonymous a_2 instance, which getEmptyAnchor returns so callers reuse
 * it.
 */
package app.ui;

public abstract class DescriptorUtils2 {

    public static final kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 EMPTY_ANCHOR = new kotlin.reflect.jvm.internal.impl.descriptors.a.a_2() {};

    public static final kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 getEmptyAnchor() {
        return EMPTY_ANCHOR;
    }
}
