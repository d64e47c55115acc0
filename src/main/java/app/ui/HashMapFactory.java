/*
 * Makes HashMaps sized to the requested capacity with a load factor of 1.0.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class HashMapFactory
implements MapFactory {
    @Override
    public final Map newMap(int capacity) {
        float loadFactor = 1.0f;
        return new HashMap(capacity, loadFactor);
    }
}
