/*
 * Finds the ComponentHolder behind an object and casts it to the requested class.
 */
package app.ui;

public abstract class ComponentResolver {
    public static Object getComponent(Object obj, Class cls) {
        if (obj instanceof ComponentHolder) {
            return cls.cast(obj);
        }
        // Recurses on component(), so a chain of managers is followed down to its holder.
        if (obj instanceof ComponentManager) {
            return getComponent(((ComponentManager) obj).component(), cls);
        }
        // A null obj fails with NullPointerException on getClass rather than this message.
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", obj.getClass(), ComponentHolder.class, ComponentManager.class));
    }
}
