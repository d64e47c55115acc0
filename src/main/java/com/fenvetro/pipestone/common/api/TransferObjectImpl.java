/*
 * No-op transfer object: change and diff return this same instance, patch ignores its argument,
 * isComplete and makeReadOnly return true, and serialization writes and reads nothing.
 */
package com.fenvetro.pipestone.common.api;

import com.fenvetro.pipestone.common.io.custom.CustomInputStream;
import com.fenvetro.pipestone.common.io.custom.CustomOutputStream;

import java.io.IOException;

public class TransferObjectImpl implements TransferObject {
    @Override
    public TransferObject change() {return this;}

    @Override
    public TransferObject diff(TransferObject other) {
        // The argument is ignored, so diffing against any object yields this instance.
        return this;
    }

    @Override
    public void patch(TransferObject changes) {
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean makeReadOnly() {
        return true;
    }

    @Override
    public void serialize(CustomOutputStream stream) throws IOException {
    }

    @Override
    public void deserialize(CustomInputStream stream) throws IOException {
    }
}
