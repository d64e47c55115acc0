/*
 * Builds ComponentSpec entries that each add a KeyValuePair to a set. One entry has a fixed value.
 * The other computes its value from the Context, which it declares as a required dependency.
 */
package app.ui;

import android.content.Context;

public abstract class ComponentFactory2 {

    public static ComponentSpec create(String str, String str2) {
        return ComponentSpec.intoSet(KeyValuePair.of(str, str2), KeyValuePair.class);
    }

    public static ComponentSpec createWithContext(String str, StringMapper stringMapper) {
        // The mapper runs only when the container calls the factory, and it receives the Context
        // resolved from that container.
        return ComponentSpec.intoSetBuilder(KeyValuePair.class).add(ComponentDependency.required(Context.class))
                .factory(container -> KeyValuePair.of(str, stringMapper.map((Context) container.get(Context.class))))
                .build();
    }

    public interface StringMapper {
        String map(Object obj);
    }
}
