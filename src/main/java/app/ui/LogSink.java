/*
 * Single-method sink that receives a string, an int, a Throwable, a byte array and a map.
 */
package app.ui;

import java.util.Map;

public interface LogSink {
    void write(String str, int i, Throwable th, byte[] bArr, Map map);
}
