/*
 * Static helpers for repeated fields of measurement message classes. Size methods return an int
 * built from zzjc per-element values, write methods forward non-empty lists to a WireWriter, and
 * merge methods combine two messages' object fields, unknown fields or extensions. Size methods
 * call list.size() and so need a non-null list, while write methods skip null lists. An empty list
 * contributes nothing to any size or write method. Most tagged sizes add zzjc.s0 of the field
 * number once per element to a payload sum. The bool, fixed64 and float sizes instead multiply the
 * element count by a single zzjc call.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzik;
import com.google.android.gms.internal.measurement.zzjc;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class ProtoListSizes {
    /**
     * Shared single instance, returned by getUnknownFieldSchema.
     */
    public static final MessageSchemaOps unknownFieldSchema = new com.google.android.gms.internal.measurement.Z();

    public static int countList(List list) {
        return list.size();
    }

    /**
     * Every element is charged the same zzjc.z(i, true) amount and element values are never read,
     * so three elements cost three times that amount.
     */
    public static int sizeBoolListWithTag(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return size * zzjc.z(i, true);
    }

    /**
     * Adds zzjc.s0(i) for each element plus zzjc.A of that element. Every element must be a zzik,
     * or the cast throws ClassCastException.
     */
    public static int sizeByteStringList(int i, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = size * zzjc.s0(i);
        for (int i2 = 0; i2 < list.size(); i2++) {
            total += zzjc.A((zzik) list.get(i2));
        }
        return total;
    }

    /**
     * Costs a constant four per element through the shift, and values are not read: 3 elements
     * give 3 << 2 = 12.
     */
    public static int sizeFixed32ListPayload(List list) {
        return list.size() << 2;
    }

    /**
     * Costs eight per element, with values not read: 3 elements give 3 << 3 = 24.
     */
    public static int sizeFixed64ListPayload(List list) {
        return list.size() << 3;
    }

    /**
     * The per-element cost is zzjc.P(i, 0L), the same for every element whatever value it holds.
     */
    public static int sizeFixed64ListWithTag(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return size * zzjc.P(i, 0L);
    }

    /**
     * Same shape as the fixed64 case, charging zzjc.h0(i, 0) for each element.
     */
    public static int sizeFloatListWithTag(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return size * zzjc.h0(i, 0);
    }

    /**
     * Unlike sizeMessageList, this adds zzjc.s0(i) once per element and then zzjc.g for each
     * group, passing schemaRegistry through.
     */
    public static int sizeGroupList(int i, List list, SchemaRegistry schemaRegistry) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = size * zzjc.s0(i);
        for (int i2 = 0; i2 < size; i2++) {
            total += zzjc.g((MessageLite2) list.get(i2), schemaRegistry);
        }
        return total;
    }

    /**
     * Sums zzjc.g0 over the elements. An O52 list is read through f(index) rather than list.get.
     * Any other list is unboxed as Integer, so a null element throws NullPointerException and a
     * non-Integer element throws ClassCastException.
     */
    public static int sizeInt32ListPayload(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof O52) {
            O52 intList = (O52) list;
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                i += zzjc.g0(intList.f(i2));
            }
            return i;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            i3 += zzjc.g0(((Integer) list.get(i4)).intValue());
        }
        return i3;
    }

    /**
     * With three elements the result is 3 * zzjc.s0(i) plus sizeInt32ListPayload(list). An empty
     * list returns 0 before either part is computed.
     */
    public static int sizeInt32ListWithTag(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return size * zzjc.s0(i) + sizeInt32ListPayload(list);
    }

    /**
     * 64-bit counterpart of sizeInt32ListPayload. A t62 list is read through k(index), other lists
     * are unboxed as Long, and each value goes through zzjc.a0.
     */
    public static int sizeInt64ListPayload(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof t62) {
            t62 longList = (t62) list;
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                i += zzjc.a0(longList.k(i2));
            }
            return i;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            i3 += zzjc.a0(((Long) list.get(i4)).longValue());
        }
        return i3;
    }

    /**
     * Same sum as the other tagged sizes: zzjc.s0(i) per element plus sizeInt64ListPayload(list).
     */
    public static int sizeInt64ListWithTag(int i, List list, boolean z) {
        if (list.size() == 0) {
            return 0;
        }
        return zzjc.s0(i) * list.size() + sizeInt64ListPayload(list);
    }

    /**
     * Casts obj to MessageLite2, so an object that isn't one throws ClassCastException. The field
     * number and registry go straight to zzjc.R.
     */
    public static int sizeMessageField(int i, Object obj, SchemaRegistry schemaRegistry) {
        return zzjc.R(i, (MessageLite2) obj, schemaRegistry);
    }

    /**
     * Each element contributes only zzjc.y(i, element, registry), with no separate per-element s0
     * term as in sizeGroupList.
     */
    public static int sizeMessageList(int i, List list, SchemaRegistry schemaRegistry) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            i2 += zzjc.y(i, (MessageLite2) list.get(i3), schemaRegistry);
        }
        return i2;
    }

    /**
     * Same structure as sizeInt32ListPayload, but each element goes through zzjc.v0.
     */
    public static int sizeSInt32ListPayload(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof O52) {
            O52 intList = (O52) list;
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                i += zzjc.v0(intList.f(i2));
            }
            return i;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            i3 += zzjc.v0(((Integer) list.get(i4)).intValue());
        }
        return i3;
    }

    /**
     * zzjc.s0(i) counted once per element, added to the zzjc.v0 payload sum.
     */
    public static int sizeSInt32ListWithTag(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return sizeSInt32ListPayload(list) + size * zzjc.s0(i);
    }

    /**
     * Long counterpart of sizeSInt32ListPayload, using zzjc.n0 for each element.
     */
    public static int sizeSInt64ListPayload(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof t62) {
            t62 longList = (t62) list;
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                i += zzjc.n0(longList.k(i2));
            }
            return i;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            i3 += zzjc.n0(((Long) list.get(i4)).longValue());
        }
        return i3;
    }

    public static int sizeSInt64ListWithTag(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return sizeSInt64ListPayload(list) + size * zzjc.s0(i);
    }

    /**
     * A single list may mix zzik and String elements. A zzik goes to zzjc.A, and anything else is
     * cast to String for zzjc.B, throwing ClassCastException if it is neither. An n62 list is read
     * through e(index) rather than list.get.
     */
    public static int sizeStringList(int i, List list) {
        Object raw;
        int length;
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = size * zzjc.s0(i);
        if (list instanceof n62) {
            n62 lazyStringList = (n62) list;
            for (int i2 = 0; i2 < size; i2++) {
                raw = lazyStringList.e(i2);
                if (raw instanceof zzik) {
                    length = zzjc.A((zzik) raw);
                } else {
                    length = zzjc.B((String) raw);
                }
                total += length;
            }
        } else {
            for (int i3 = 0; i3 < size; i3++) {
                raw = list.get(i3);
                if (raw instanceof zzik) {
                    length = zzjc.A((zzik) raw);
                } else {
                    length = zzjc.B((String) raw);
                }
                total += length;
            }
        }
        return total;
    }

    /**
     * Same two-branch walk as the other payloads, applying zzjc.o0 to each int.
     */
    public static int sizeUInt32ListPayload(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof O52) {
            O52 intList = (O52) list;
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                i += zzjc.o0(intList.f(i2));
            }
            return i;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            i3 += zzjc.o0(((Integer) list.get(i4)).intValue());
        }
        return i3;
    }

    public static int sizeUInt32ListWithTag(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return size * zzjc.s0(i) + sizeUInt32ListPayload(list);
    }

    /**
     * Long payload sum that applies zzjc.j0 to each element, reading t62 lists through k(index).
     */
    public static int sizeUInt64ListPayload(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof t62) {
            t62 longList = (t62) list;
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                i += zzjc.j0(longList.k(i2));
            }
            return i;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            i3 += zzjc.j0(((Long) list.get(i4)).longValue());
        }
        return i3;
    }

    public static int sizeUInt64ListWithTag(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return size * zzjc.s0(i) + sizeUInt64ListPayload(list);
    }

    /**
     * Differs from sizeUInt32ListWithTag only in its payload, which goes through zzjc.X.
     */
    public static int sizeUInt32ListWithTagAlt(int i, List list, boolean z) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return sizeUInt32ListPayloadAlt(list) + size * zzjc.s0(i);
    }

    /**
     * Same walk as sizeUInt32ListPayload, but each element goes through zzjc.X.
     */
    public static int sizeUInt32ListPayloadAlt(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        if (list instanceof O52) {
            O52 intList = (O52) list;
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                i += zzjc.X(intList.f(i2));
            }
            return i;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            i3 += zzjc.X(((Integer) list.get(i4)).intValue());
        }
        return i3;
    }

    public static MessageSchemaOps getUnknownFieldSchema() {
        return unknownFieldSchema;
    }

    /**
     * Removes the values the checker rejects and keeps the accepted ones in their original order.
     * Each rejected value is recorded in the container obj2 through storeUnknownVarint. The
     * container may be created along the way, so the caller must keep the returned object. A null
     * checker returns obj2 unchanged and leaves the list untouched.
     */
    public static Object filterUnknownEnums(Object obj, int i, List list, IntChecker intChecker, Object obj2, MessageSchemaOps messageSchemaOps) {
        if (intChecker == null) {
            return obj2;
        }
        // A RandomAccess list is compacted in place with write index i2 and cut once at the end,
        // rather than removing each rejected element from the middle. For example, with [1, 5, 2]
        // and 5 rejected: 1 stays at 0, 5 is stored, 2 is set at index 1, and subList(2, 3) is
        // cleared, leaving [1, 2].
        if (list instanceof RandomAccess) {
            int size = list.size();
            int i2 = 0;
            for (int i3 = 0; i3 < size; i3++) {
                Integer num = (Integer) list.get(i3);
                int intValue = num.intValue();
                if (intChecker.accepts(intValue)) {
                    // The set is skipped until something has been dropped, since until then each
                    // accepted element is already in place.
                    if (i3 != i2) {
                        list.set(i2, num);
                    }
                    i2++;
                } else {
                    obj2 = storeUnknownVarint(obj, i, intValue, obj2, messageSchemaOps);
                }
            }
            if (i2 != size) {
                list.subList(i2, size).clear();
                return obj2;
            }
            return obj2;
        }
        // Other lists drop rejected values through the iterator, so their iterator must support
        // remove.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int intValue2 = ((Integer) it.next()).intValue();
            if (!intChecker.accepts(intValue2)) {
                obj2 = storeUnknownVarint(obj, i, intValue2, obj2, messageSchemaOps);
                it.remove();
            }
        }
        return obj2;
    }

    /**
     * Creates the container from obj through messageSchemaOps.newInstance only when obj2 is null,
     * which is the first rejected value. It then records the int under field i through
     * putLongField, widened to long. Returning the container lets repeated calls keep adding to
     * the same one.
     */
    public static Object storeUnknownVarint(Object obj, int i, int i2, Object obj2, MessageSchemaOps messageSchemaOps) {
        if (obj2 == null) {
            obj2 = messageSchemaOps.newInstance(obj);
        }
        messageSchemaOps.putLongField(obj2, i, i2);
        return obj2;
    }

    /**
     * Like every write method below, this does nothing for a null or empty list, so the writer
     * only ever receives at least one element. Otherwise the field number, list and flag go
     * straight to the writer.
     */
    public static void writeBoolList(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeBoolList(i, list, z);
        }
    }

    public static void writeBoolListAlt(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeBoolListAlt(i, list, z);
        }
    }

    public static void writeByteStringList(int i, List list, WireWriter wireWriter) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeByteStringList(i, list);
        }
    }

    public static void writeBytesList(int i, List list, WireWriter wireWriter) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeBytesList(i, list);
        }
    }

    public static void writeDoubleList(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeDoubleList(i, list, z);
        }
    }

    public static void writeEnumList(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeEnumList(i, list, z);
        }
    }

    public static void writeFixed32List(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeFixed32List(i, list, z);
        }
    }

    public static void writeFixed64List(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeFixed64List(i, list, z);
        }
    }

    public static void writeFloatList(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeFloatList(i, list, z);
        }
    }

    /**
     * Group and message lists pass the schema registry to the writer in place of a boolean flag.
     */
    public static void writeGroupList(int i, List list, WireWriter wireWriter, SchemaRegistry schemaRegistry) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeGroupList(i, list, schemaRegistry);
        }
    }

    public static void writeInt32List(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeInt32List(i, list, z);
        }
    }

    public static void writeInt64List(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeInt64List(i, list, z);
        }
    }

    public static void writeMessageList(int i, List list, WireWriter wireWriter, SchemaRegistry schemaRegistry) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeMessageList(i, list, schemaRegistry);
        }
    }

    public static void writeSInt32List(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeSInt32List(i, list, z);
        }
    }

    public static void writeSInt64List(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeSInt64List(i, list, z);
        }
    }

    public static void writeStringList(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeStringList(i, list, z);
        }
    }

    public static void writeUInt32List(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeUInt32List(i, list, z);
        }
    }

    public static void writeUInt64List(int i, List list, WireWriter wireWriter, boolean z) {
        if (list != null && !list.isEmpty()) {
            wireWriter.writeUInt64List(i, list, z);
        }
    }

    /**
     * The source obj2 is wrapped first. Only when fields.a reports non-empty is obj made mutable
     * through asMutable and handed the wrapped fields via f. An empty source leaves obj untouched.
     */
    public static void mergeExtensions(MapEntryCodec mapEntryCodec, Object obj, Object obj2) {
        v52 fields = mapEntryCodec.wrapValue(obj2);
        if (!fields.a.isEmpty()) {
            mapEntryCodec.asMutable(obj).f(fields);
        }
    }

    /**
     * Reads the object stored at raw field offset j in both messages and merges them, obj's value
     * first and obj2's second. The result is written back into obj only, so j must be an offset
     * valid for both objects.
     */
    public static void mergeObjectField(FieldMerger fieldMerger, Object obj, Object obj2, long j) {
        UnsafeAccess.putObject(obj, j, fieldMerger.merge(UnsafeAccess.getObject(obj, j), UnsafeAccess.getObject(obj2, j)));
    }

    /**
     * Takes immutable forms of both sides, combines them with obj's first, and merges the result
     * back into obj.
     */
    public static void mergeUnknownFields(MessageSchemaOps messageSchemaOps, Object obj, Object obj2) {
        messageSchemaOps.mergeFrom(obj, messageSchemaOps.combine(messageSchemaOps.toImmutable(obj), messageSchemaOps.toImmutable(obj2)));
    }

    /**
     * Two nulls are equal through the reference check. A null obj against a non-null obj2 gives
     * false, and in every other case obj.equals decides.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static void assertGeneratedMessage(Class cls) {
        com.google.android.gms.internal.measurement.V.class.isAssignableFrom(cls);
    }
}
