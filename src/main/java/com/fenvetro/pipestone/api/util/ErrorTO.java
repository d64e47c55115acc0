/*
 * Describes one error as a code, a message and a severity. The constructor and setters pass each
 * of these through checkNotNull. On the wire they go as two strings and then the severity object,
 * and readFrom must read them back in that order. mergeFrom and copyTo pass each field through
 * MergeUtils, and copy makes a fresh writable ErrorTO from the source.
 */
package com.fenvetro.pipestone.api.util;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;

import java.io.IOException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * An error the server reports: a code, a text and a severity. DEFAULT (empty code) means no error.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ErrorTO extends BaseTransferObject {

    public static final ErrorTO DEFAULT = new ErrorTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Empty strings are the defaults, so isEmpty is true for a new instance and for DEFAULT.
     */
    public String errorCode = "";
    public String message = "";
    /**
     * UNDEFINED is the severity of an error that was never set.
     */
    public ErrorTypeEnum type = ErrorTypeEnum.UNDEFINED;

    public ErrorTO() {
    }

    public ErrorTO(ErrorTypeEnum type, String errorCode, String message) {
        this.type = checkNotNull(type);
        this.errorCode = checkNotNull(errorCode);
        this.message = checkNotNull(message);
    }

    public boolean isEmpty() {
        // Only the code decides emptiness: a message of "disk full" with a code of "" still counts
        // as empty. The null test covers a code that readFrom assigns without checkNotNull.
        return errorCode == null || errorCode.isEmpty();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.writeString(errorCode);
        out.writeString(message);
        out.write(type);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        errorCode = in.readString();
        message = in.readString();
        // The cast assumes the stream holds an ErrorTypeEnum here, and any other object throws
        // ClassCastException.
        type = (ErrorTypeEnum) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ErrorTO from = (ErrorTO) source;
        errorCode = MergeUtils.mergeString(from.errorCode, errorCode);
        message = MergeUtils.mergeString(from.message, message);
        type = MergeUtils.mergeObject(from.type, type);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ErrorTO from = (ErrorTO) source;
        ErrorTO to = (ErrorTO) target;
        // When there is no source, the copy keeps this instance's values for all three fields.
        to.errorCode = from != null ? MergeUtils.copyString(from.errorCode, errorCode) : errorCode;
        to.message = from != null ? MergeUtils.copyString(from.message, message) : message;
        to.type = from != null ? MergeUtils.copyObject(from.type, type) : type;
    }

    @Override
    public ErrorTO copy(TransferObject source) {
        prepareCopy();
        ErrorTO copy = new ErrorTO();
        copyTo(source, copy);
        return copy;
    }

    public void setErrorCode(String errorCode) {
        checkWritable();
        this.errorCode = checkNotNull(errorCode);
    }

    public void setMessage(String message) {
        checkWritable();
        this.message = checkNotNull(message);
    }

    public void setType(ErrorTypeEnum type) {
        checkWritable();
        this.type = checkNotNull(type);
    }
}
