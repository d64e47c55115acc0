/*
 * Contract for objects that write and read their own state through the custom streams.
 */
package com.fenvetro.pipestone.common.io.custom;

import java.io.IOException;

public interface CustomSerializable {

    void serialize(CustomOutputStream out) throws IOException;

    void deserialize(CustomInputStream in) throws IOException;
}
