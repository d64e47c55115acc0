/*
 * List that also takes byte strings and exposes its raw backing elements.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzik;

import java.util.List;

public interface ByteStringList extends List {
    void addByteString(zzik byteString);

    List getUnderlyingList();

    Object getRaw(int index);
}
