/*
 * Holds validation settings made of the inherited quantity data plus two lists, availableTypes and
 * params. Each stream, merge, copy, equality, hash and freeze method calls the parent first and
 * then handles the two lists in the same order, availableTypes before params. The stream layout is
 * therefore parent fields, availableTypes, params, and writeTo and readFrom must keep that
 * sequence. A DEFAULT instance is built and frozen when the class loads.
 */
package com.fenvetro.mobile.dxplatform.api.editor.validation;

import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.TransferObject;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class OcoOrderValidationParamsTO extends SizedOrderValidationParamsTO {

    /**
     * Both lists start from ListTO.empty() rather than null, so the null branches in equals,
     * hashCode and makeReadOnly only matter after readFrom or an assignment stores null.
     */
    public ListTO availableTypes = ListTO.empty();
    public ListTO params = ListTO.empty();

    /*
     * Default instance
     */
    public static final OcoOrderValidationParamsTO DEFAULT = new OcoOrderValidationParamsTO();

    static {
        // Freezing DEFAULT also calls makeReadOnly on both lists it holds.
        DEFAULT.makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(availableTypes);
        // params follows availableTypes; readFrom reads them in this same order.
        out.write(params);
    }

    @Override
    public void mergeFrom(BaseTransferObject base) {
        super.mergeFrom(base);
        // The cast throws ClassCastException unless base is an OcoOrderValidationParamsTO; each
        // list is then merged with the incoming value passed first and this object's value second.
        OcoOrderValidationParamsTO from = ((OcoOrderValidationParamsTO) base);
        this.availableTypes =
            MergeUtils.mergeObject(from.availableTypes, availableTypes);
        this.params =
            MergeUtils.mergeObject(from.params, params);
    }

    @Override
    public void copyTo(TransferObject context, TransferObject into) {
        super.copyTo(context, into);
        OcoOrderValidationParamsTO intoValue = (OcoOrderValidationParamsTO) into;
        OcoOrderValidationParamsTO contextValue = (OcoOrderValidationParamsTO) context;
        // A null context hands the copy the same list references; a non-null one lets
        // MergeUtils.copyObject work from the context's list and this one.
        intoValue.availableTypes =
            contextValue != null
                ? MergeUtils.copyObject(contextValue.availableTypes, availableTypes)
                : availableTypes;
        intoValue.params =
            contextValue != null
                ? MergeUtils.copyObject(contextValue.params, params)
                : params;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OcoOrderValidationParamsTO;
    }

    @Override
    public OcoOrderValidationParamsTO copy(TransferObject c) {
        // prepareCopy runs on this source before copyTo fills the new instance.
        prepareCopy();
        OcoOrderValidationParamsTO copy = new OcoOrderValidationParamsTO();
        copyTo(c, copy);
        return copy;
    }

    public ListTO getAvailableTypes() {
        return availableTypes;
    }

    public ListTO getParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof OcoOrderValidationParamsTO))
            return false;
        OcoOrderValidationParamsTO other = (OcoOrderValidationParamsTO) o;
        // Symmetric check: the other object's canEqual must also accept this one.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$availableTypes = this.availableTypes;
        Object other$availableTypes = other.availableTypes;
        if (this$availableTypes == null ? other$availableTypes != null
                                        : !this$availableTypes.equals(other$availableTypes))
            return false;
        Object this$params = this.params;
        Object other$params = other.params;
        if (this$params == null ? other$params != null : !this$params.equals(other$params))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + hash, a null giving 0. Example with parent hash 2
        // and list hashes 5 and 0: (59 + 2) * 59 + 5 = 3604, then 3604 * 59 + 0 = 212636.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $availableTypes = this.availableTypes;
        result = result * PRIME + ($availableTypes == null ? 0 : $availableTypes.hashCode());
        final Object $params = this.params;
        result = result * PRIME + ($params == null ? 0 : $params.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // A false result from the parent stops the method before either list is touched.
        if (!super.makeReadOnly()) {
            return false;
        }
        if (Objects.nonNull(availableTypes)) {
            availableTypes.makeReadOnly();
        }
        if (Objects.nonNull(params)) {
            params.makeReadOnly();
        }
        return true;
    }

    @Override
    public String toString() {
        return "OcoOrderValidationParamsTO(super=" + super.toString() + ", availableTypes=" +
               this.availableTypes + ", params=" + this.params + ")";
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        availableTypes = (ListTO) in.readObject();
        // Both casts throw ClassCastException if the stream holds another type at these positions.
        params = (ListTO) in.readObject();
    }
}
