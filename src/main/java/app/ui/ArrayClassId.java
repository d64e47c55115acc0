/*
 * Pairs a class identifier with an array nesting depth, and compares, hashes and prints instances
 * by both parts. Both fields are final and set once in the constructor. Equality and hashing use
 * exactly these two fields, so equal pairs give equal hash codes. The two getter pairs return the
 * same two fields under different names.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayClassId {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrayClassId)) {
            return false;
        }
        ArrayClassId arrayClassId = (ArrayClassId) other;
        return Intrinsics.areEqual(this.classId, arrayClassId.classId) && this.arrayDimensions == arrayClassId.arrayDimensions;
    }

    public int hashCode() {
        return (this.classId.hashCode() * 31) + this.arrayDimensions;
    }

    /**
     * Wraps the id in one "kotlin/Array<" prefix per dimension and closes each with ">": depth 2
     * gives kotlin/Array<kotlin/Array<id>>, and depth 0 gives the id alone.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int depth = this.arrayDimensions;
        int closed = 0;

        for (int opened = 0; opened < depth; ++opened) {
            sb.append("kotlin/Array<");
        }
        sb.append(classId);
        int closeDepth = this.arrayDimensions;

        while (closed < closeDepth) {
            ++closed;
            sb.append(">");
        }

        return sb.toString();
    }

    public final ClassIdPair classId;

    public final ClassIdPair getClassId() {
        return classId;
    }

    public final int arrayDimensions;

    public final int getArrayDepth() {
        return arrayDimensions;
    }

    public final int getDimensions() {
        return arrayDimensions;
    }

    public final ClassIdPair getId() {
        return classId;
    }

    public ArrayClassId(ClassIdPair classId, int arrayDimensions) {
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }
}
