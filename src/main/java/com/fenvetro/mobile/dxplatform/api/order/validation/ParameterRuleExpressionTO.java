/*
 * Holds one rule expression as two parallel lists, int token kinds and long values, wrapped as a
 * transfer object. The lists are streamed after the base part, tokens first. mergeFrom and copyTo
 * combine each list through MergeUtils, and makeReadOnly freezes both lists with the object.
 * Setters pass the base writability check and reject null.
 */
package com.fenvetro.mobile.dxplatform.api.order.validation;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.IntListTO;
import com.fenvetro.pipestone.api.util.LongListTO;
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
 * An expression of a rule in postfix form: token kinds (1 operation, 2 value, 3 variable) and, in the same slots, their values.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class ParameterRuleExpressionTO extends BaseTransferObject {

    /**
     * Frozen in the static block below; ParameterRuleBoundTO and ParameterRuleTO also use it as
     * their default expression, so it is shared and must be replaced, not edited.
     */
    public static final ParameterRuleExpressionTO DEFAULT = new ParameterRuleExpressionTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Slot i of tokens gives the kind of slot i of values; for example, postfix x 5 + gives kinds
     * 3, 2, 1, with 5 in the middle value slot. Every method here handles the two lists
     * separately, so whoever builds the expression has to keep their lengths equal.
     */
    public IntListTO tokens = IntListTO.DEFAULT;
    public LongListTO values = LongListTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        // Tokens go before values; readFrom depends on this order.
        out.write(tokens);
        out.write(values);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Reads the lists in writeTo's order; a wrong type in either slot makes the cast throw
        // ClassCastException.
        tokens = (IntListTO) in.readObject();
        values = (LongListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        ParameterRuleExpressionTO that = (ParameterRuleExpressionTO) source;
        // Each list goes to mergeObject with the source's value first and the current value
        // second, and the result replaces the field.
        tokens = MergeUtils.mergeObject(that.tokens, tokens);
        values = MergeUtils.mergeObject(that.values, values);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        ParameterRuleExpressionTO that = (ParameterRuleExpressionTO) source;
        ParameterRuleExpressionTO copy = (ParameterRuleExpressionTO) target;
        // With a null source the copy keeps this object's lists; otherwise copyObject gets the
        // source's list and this object's list.
        copy.tokens = that != null ? MergeUtils.copyObject(that.tokens, tokens) : tokens;
        copy.values = that != null ? MergeUtils.copyObject(that.values, values) : values;
    }

    @Override
    public boolean makeReadOnly() {
        // Both lists are frozen only when the base call returns true; null lists are skipped.
        if (super.makeReadOnly()) {
            if (tokens != null) {
                tokens.makeReadOnly();
            }
            if (values != null) {
                values.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof ParameterRuleExpressionTO;
    }

    @Override
    public ParameterRuleExpressionTO copy(TransferObject source) {
        // prepareCopy comes first, then copyTo fills the fresh instance from source, or from this
        // object when source is null.
        prepareCopy();
        ParameterRuleExpressionTO result = new ParameterRuleExpressionTO();
        copyTo(source, result);
        return result;
    }

    public void setTokens(IntListTO tokens) {
        checkWritable();
        this.tokens = checkNotNull(tokens);
    }

    public void setValues(LongListTO values) {
        checkWritable();
        this.values = checkNotNull(values);
    }
}
