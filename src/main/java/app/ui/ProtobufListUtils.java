/*
 * Returns a mutable copy of a double list with the given capacity, typed as a generic protobuf
 * list.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.Internal;

public abstract class ProtobufListUtils {

    public static Internal.ProtobufList copyList(Internal.DoubleList source, int minCapacity) {
        return source.mutableCopyWithCapacity(minCapacity);
    }

}
