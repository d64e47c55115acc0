/*
 * Builds a tag string from key/value pairs. The set supplied at construction is joined once and
 * kept as name, and getTag appends the global library versions each time it is called. component()
 * registers the class so a container can create it from every registered KeyValuePair.
 */
package app.ui;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionRegistrar implements UserAgentSource {
    public final String name;
    public final GlobalLibraryVersions infoProvider;

    public LibraryVersionRegistrar(Set set, GlobalLibraryVersions globalLibraryVersions) {
        this.name = buildUserAgent(set);
        this.infoProvider = globalLibraryVersions;
    }

    public static ComponentSpec component() {
        return ComponentSpec.builder(UserAgentSource.class)
            .add(DependencySpec.setOf(KeyValuePair.class))
            .factory(container -> new LibraryVersionRegistrar(container.getSet(KeyValuePair.class), GlobalLibraryVersions.getInstance()))
            .build();
    }

    // Joins entries as "key/value" separated by spaces
    public static String buildUserAgent(Set set) {
        // For the pairs (a,1) and (b,2) this yields "a/1 b/2", in the set's iteration order; an
        // empty set yields an empty string.
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            KeyValuePair kv = (KeyValuePair) it.next();
            sb.append(kv.getKey());
            sb.append('/');
            sb.append(kv.getValue());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getTag() {
        // Without global versions the tag is just name; otherwise a single space separates the two
        // parts.
        if (infoProvider.getVersions().isEmpty()) {
            return this.name;
        }
        return name + " " + buildUserAgent(infoProvider.getVersions());
    }
}
