/*
 * Bundles an editor action with its context, order template and parameters into one request. Each
 * field starts at a shared default, and the three make*Request methods fill all four through
 * setAll, differing only in the action they pass. readFrom and writeTo both use the order action,
 * context, parameters, template, while equals and hashCode handle template before parameters.
 * makeReadOnly cascades to every nested part, and the shared INSTANCE is sealed at class load.
 */
package com.fenvetro.mobile.dxplatform.api.editor;

import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.OrderTemplateTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import com.fenvetro.pipestone.common.api.MergeUtils;
import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;

public class OrderEditorRequest extends BaseTransferObject {
    public static final OrderEditorRequest INSTANCE = new OrderEditorRequest();

    public OrderEditorActionEnum action = OrderEditorActionEnum.UNDEFINED;
    /**
     * context and parameters default to the INSTANCE objects of their classes, which their static
     * blocks seal, so editing them through their setters runs checkWritable on a read-only object;
     * setAll replaces them instead.
     */
    public OrderEditorContextTO context = OrderEditorContextTO.INSTANCE;
    public OrderTemplateTO template = MarketOrderTemplateTO.DEFAULT;
    public OrderEditorParametersTO parameters = OrderEditorParametersTO.INSTANCE;
//payload end

    static {
        INSTANCE.makeReadOnly();
    }

    @Override
    public void mergeFrom(BaseTransferObject bt) {
        super.mergeFrom(bt);
        OrderEditorRequest that = (OrderEditorRequest) bt;
        // Each nested part is merged with the incoming value first and this object's value second.
        this.action = MergeUtils.mergeObject(that.action, this.action);
        this.context = MergeUtils.mergeObject(that.context, this.context);
        this.parameters = MergeUtils.mergeObject(that.parameters, this.parameters);
        this.template = MergeUtils.mergeObject(that.template, this.template);
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderEditorRequest;
    }

    @Override
    public void readFrom(StreamDecoder decoder) throws IOException {
        super.readFrom(decoder);
        // Stream order is action, context, parameters, template, and writeTo must emit the same
        // order.
        this.action = (OrderEditorActionEnum) decoder.readObject();
        this.context = (OrderEditorContextTO) decoder.readObject();
        this.parameters = (OrderEditorParametersTO) decoder.readObject();
        this.template = (OrderTemplateTO) decoder.readObject();
    }

    @Override
    public OrderEditorRequest copy(TransferObject copier) {
        // prepareCopy runs before the new request is created, and copyTo then fills it.
        prepareCopy();
        OrderEditorRequest object = new OrderEditorRequest();
        this.copyTo(copier, (TransferObject)object);
        return object;
    }

    @Override
    public void copyTo(TransferObject copier, TransferObject object) {
        super.copyTo(copier, object);
        OrderEditorRequest copy = (OrderEditorRequest) object;
        @SuppressWarnings("CastToConcreteClass")
        OrderEditorRequest cpr = (OrderEditorRequest)copier;
        // With a null copier the copy shares this request's nested references; otherwise
        // MergeUtils.copyObject chooses each part from the copier's field and this one.
        copy.action = (cpr != null) ? MergeUtils.copyObject(cpr.action, this.action) : this.action;
        copy.context = (cpr != null) ? MergeUtils.copyObject(cpr.context, this.context) : this.context;
        copy.parameters = (cpr != null) ? MergeUtils.copyObject(cpr.parameters, this.parameters) : this.parameters;
        copy.template = (cpr != null) ? MergeUtils.copyObject(cpr.template, this.template) : this.template;
    }

    @Override
    public boolean makeReadOnly() {
        // q() is applied to each non-null nested part only when super.makeReadOnly() returns true.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(action)) {
                action.makeReadOnly();
            }
            if (Objects.nonNull(context)) {
                context.makeReadOnly();
            }
            if (Objects.nonNull(parameters)) {
                parameters.makeReadOnly();
            }
            if (Objects.nonNull(template)) {
                template.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    /**
     * Being final, it cannot be overridden, so the make*Request helpers always reach this body;
     * after checkWritable it assigns context, template, parameters and action in that order, and
     * it does not seal the request.
     */
    public final void setAll(OrderEditorContextTO context, OrderTemplateTO template, OrderEditorParametersTO parameters, OrderEditorActionEnum action) {
        checkWritable();
        this.context = checkNotNull(context);
        this.template = checkNotNull(template);
        this.parameters = checkNotNull(parameters);
        this.action = checkNotNull(action);
    }

    public void makeValidationRequest(OrderEditorContextTO context, OrderTemplateTO template, OrderEditorParametersTO parameters) {
        // Example: makeValidationRequest(ctx, tpl, params) leaves action == VALIDATE and stores
        // the three given parts.
        setAll(context, template, parameters, OrderEditorActionEnum.VALIDATE);
    }

    public void makeIssueRequest(OrderEditorContextTO context, OrderTemplateTO template, OrderEditorParametersTO parameters) {
        setAll(context, template, parameters, OrderEditorActionEnum.ISSUE);
    }

    public void makeChangeValidationParametersRequest(OrderEditorContextTO context, OrderTemplateTO template, OrderEditorParametersTO parameters) {
        // Only the action differs between the three helpers, and none of them sets UNDEFINED.
        setAll(context, template, parameters, OrderEditorActionEnum.CHANGE_VALIDATION_PARAMS);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderEditorRequest)) {
            return false;
        }
        OrderEditorRequest other = (OrderEditorRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrderEditorActionEnum action = this.action;
        OrderEditorActionEnum otherAction = other.action;
        if (action == null ? otherAction != null : !action.equals(otherAction)) {
            return false;
        }
        OrderEditorContextTO context = this.context;
        OrderEditorContextTO otherContext = other.context;
        if (context == null ? otherContext != null : !context.equals(otherContext)) {
            return false;
        }
        OrderTemplateTO template = this.template;
        OrderTemplateTO otherTemplate = other.template;
        if (template == null ? otherTemplate != null : !template.equals(otherTemplate)) {
            return false;
        }
        OrderEditorParametersTO parameters = this.parameters;
        OrderEditorParametersTO otherParameters = other.parameters;
        if (parameters == null ? otherParameters != null : !parameters.equals(otherParameters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order action, context, template, parameters, matching equals rather
        // than the stream order.
        int result = super.hashCode() + 59;
        OrderEditorActionEnum action = this.action;
        result = result * 59 + (action == null ? 0 : action.hashCode());
        OrderEditorContextTO context = this.context;
        result = result * 59 + (context == null ? 0 : context.hashCode());
        OrderTemplateTO template = this.template;
        result = result * 59 + (template == null ? 0 : template.hashCode());
        OrderEditorParametersTO parameters = this.parameters;
        return result * 59 + (parameters != null ? parameters.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OrderEditorRequest(super=" + super.toString() + ", action=" + this.action + ", context=" + this.context + ", template=" + this.template
                + ", parameters=" + this.parameters + ")";
    }

    @Override
    public void writeTo(StreamEncoder encoder) throws IOException {
        super.writeTo(encoder);
        // Each part is written as a whole object so that readFrom can rebuild it with readObject
        // and a cast.
        encoder.write(this.action);
        encoder.write(this.context);
        encoder.write(this.parameters);
        encoder.write(this.template);
    }
}
