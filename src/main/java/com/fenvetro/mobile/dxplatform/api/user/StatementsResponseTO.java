/*
 * A response transfer object that holds a list of statement strings in a StringListTO, with
 * stream, merge, copy and freeze steps. The stream form is the base state followed by the list,
 * and readFrom reads them back in that order. DEFAULT starts with StringListTO.DEFAULT and is
 * frozen at class load, which freezes that list as well.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.api.util.StringListTO;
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
 * Links of the statements.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class StatementsResponseTO extends BaseTransferObject {

    public static final StatementsResponseTO DEFAULT = new StatementsResponseTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts at the shared StringListTO.DEFAULT rather than a new list, so instances share it
     * until setStatements replaces it.
     */
    public StringListTO statements = StringListTO.DEFAULT;

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(statements);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Must stay in step with writeTo: the list comes right after the base state.
        statements = (StringListTO) in.readObject();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        StatementsResponseTO that = (StatementsResponseTO) source;
        // The cast rejects a source of any other type. MergeUtils.mergeObject gets the source's
        // list first and the current list second.
        statements = MergeUtils.mergeObject(that.statements, statements);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        StatementsResponseTO that = (StatementsResponseTO) source;
        StatementsResponseTO copy = (StatementsResponseTO) target;
        // A null source leaves the target with this object's list; otherwise MergeUtils.copyObject
        // decides from the source's list and this one.
        copy.statements = that != null ? MergeUtils.copyObject(that.statements, statements) : statements;
    }

    @Override
    public boolean makeReadOnly() {
        // The nested list is frozen only when the base call returns true.
        if (super.makeReadOnly()) {
            if (statements != null) {
                statements.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof StatementsResponseTO;
    }

    @Override
    public StatementsResponseTO copy(TransferObject source) {
        prepareCopy();
        StatementsResponseTO result = new StatementsResponseTO();
        copyTo(source, result);
        return result;
    }

    public void setStatements(StringListTO statements) {
        checkWritable();
        // Null is refused by checkNotNull after checkWritable has passed.
        this.statements = checkNotNull(statements);
    }
}
