/*
 * Carries a session key, made of an int id and a string code, as authorization data. The stream
 * layout is the parent's data, then code, then id, with no format check, and readFrom must consume
 * them in exactly that order. mergeFrom and copyTo combine each field through MergeUtils, and copy
 * creates a blank instance that copyTo fills.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class CoreSessionKeyTO extends AbstractAuthorizationDataTO {
    public static final CoreSessionKeyTO DEFAULT = new CoreSessionKeyTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public int id;
    public String code = "";

    /**
     * Stores both values and then calls makeReadOnly. checkNotNull guards code, while id is a
     * primitive and needs no check.
     */
    public CoreSessionKeyTO(int id, String code) {
        this.id = id;
        this.code = checkNotNull(code);
        makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);


        // code is written before id, the reverse of the field declaration order, and readFrom
        // relies on this stream order.
        output.writeString(code);
        output.writeInt(id);
    }

    @Override
    public void mergeFrom(BaseTransferObject transferObject) {
        super.mergeFrom(transferObject);
        // The cast assumes a CoreSessionKeyTO source. Each field is merged with the source value
        // first and the current value second.
        CoreSessionKeyTO source = (CoreSessionKeyTO) transferObject;
        code = MergeUtils.mergeString(source.code, code);
        id = MergeUtils.mergeInt(source.id, id);

    }

    @Override
    public void copyTo(TransferObject input, TransferObject output) {
        super.copyTo(input, output);
        CoreSessionKeyTO outputImpl = (CoreSessionKeyTO) output;
        CoreSessionKeyTO inputImpl = (CoreSessionKeyTO) input;
        outputImpl.code = inputImpl != null ? MergeUtils.copyString(inputImpl.code, code) : code;
        // With a null input, the output receives this instance's id and code. Otherwise each
        // MergeUtils copy call gets the input's value first and this instance's value second.
        outputImpl.id = inputImpl != null ? MergeUtils.copyInt(inputImpl.id, id) : id;


    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CoreSessionKeyTO;
    }

    @Override
    public CoreSessionKeyTO copy(TransferObject input) {
        prepareCopy();
        CoreSessionKeyTO result = new CoreSessionKeyTO();
        copyTo(input, result);
        return result;
    }

    public int getId() {
        return this.id;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CoreSessionKeyTO)) return false;
        CoreSessionKeyTO other = (CoreSessionKeyTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (id != other.id) return false;
        Object this$code = code;
        Object other$code = other.code;
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode() + PRIME;
        // With super.hashCode() = h, an instance with id 3 and a null code gives ((h + 59) * 59 +
        // 3) * 59 + 0.
        result = result * PRIME + id;
        Object $code = code;
        result = result * PRIME + ($code == null ? 0 : $code.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "CoreSessionKeyTO(super=" + super.toString() + ", id=" + this.id + ", code=" + this.code + ")";
    }

    public CoreSessionKeyTO() {

    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);

        // Reads code before id to match writeTo; any other order would desynchronise the stream.
        code = input.readString();
        id = input.readInt();
    }


}
