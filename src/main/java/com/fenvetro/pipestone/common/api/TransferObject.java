/*
 * Contract for self-serializing objects that can produce changes, diff, patch, report completeness
 * and be made read-only; EMPTY is a shared no-op instance.
 */
package com.fenvetro.pipestone.common.api;

import com.fenvetro.pipestone.common.io.custom.CustomSerializable;

public interface TransferObject extends CustomSerializable {

    public static final TransferObject EMPTY = new TransferObjectImpl();

    TransferObject change();

    TransferObject diff(TransferObject other);

    void patch(TransferObject changes);

    boolean isComplete();

    boolean makeReadOnly();
}
