/*
 * Asks for a cash order form by pairing the form's parameters with an optional order template;
 * CashOrderParametersRequestProvider pairs this request type with CashOrderParametersResponse.
 * writeTo and readFrom stream the base data, then parameters, then template. mergeFrom and copyTo
 * go field by field through MergeUtils. makeReadOnly freezes this object and then whichever nested
 * objects are present.
 */
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;
import com.fenvetro.pipestone.common.api.TransferObject;
import java.io.IOException;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Asks for the fields of a cash order form.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CashOrderParametersRequest extends BaseTransferObject {

    public static final CashOrderParametersRequest DEFAULT = new CashOrderParametersRequest();

    static {
        // DEFAULT already exists here because static initializers execute in text order; it starts
        // with CashOrderEditorParametersTO.DEFAULT and no template.
        DEFAULT.makeReadOnly();
    }

    public CashOrderEditorParametersTO parameters = CashOrderEditorParametersTO.DEFAULT;
    /**
     * Null means no template is carried, which is why makeReadOnly checks it before freezing.
     */
    public OrderTemplateTO template = null;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(parameters);
        out.write(template);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        parameters = (CashOrderEditorParametersTO) in.readObject();
        // The decoded object can be any OrderTemplateTO subclass, such as
        // ProtectedOrderTemplateTO; the cast only checks the base type.
        template = (OrderTemplateTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        // Unlike copyTo, this method does not handle a null source; reading that.parameters would
        // throw NullPointerException.
        CashOrderParametersRequest that = (CashOrderParametersRequest) source;
        parameters = MergeUtils.mergeObject(that.parameters, parameters);
        template = MergeUtils.mergeObject(that.template, template);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        CashOrderParametersRequest that = (CashOrderParametersRequest) source;
        CashOrderParametersRequest copy = (CashOrderParametersRequest) target;
        copy.parameters = that != null ? MergeUtils.copyObject(that.parameters, parameters) : parameters;
        copy.template = that != null ? MergeUtils.copyObject(that.template, template) : template;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects are frozen only when the base call returns true, and parameters is frozen
        // before template.
        if (super.makeReadOnly()) {
            if (parameters != null) {
                parameters.makeReadOnly();
            }
            if (template != null) {
                template.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof CashOrderParametersRequest;
    }

    @Override
    public CashOrderParametersRequest copy(TransferObject source) {
        prepareCopy();
        CashOrderParametersRequest result = new CashOrderParametersRequest();
        copyTo(source, result);
        return result;
    }

    public void setParameters(CashOrderEditorParametersTO parameters) {
        checkWritable();
        this.parameters = checkNotNull(parameters);
    }

    public void setTemplate(OrderTemplateTO template) {
        checkWritable();
        this.template = checkNotNull(template);
    }
}
