/*
 * Holds the account key and instrument symbol that pick a cash order form, as a transfer object
 * that streams, merges, copies and freezes itself. writeTo and readFrom handle the base class's
 * data first, then these two fields in one fixed order. mergeFrom and copyTo combine them field by
 * field through MergeUtils. makeReadOnly freezes this object and then its nested account key.
 */
package com.fenvetro.mobile.dxplatform.api.editor.cash;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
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
 * Account and instrument of a cash order form.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CashOrderEditorParametersTO extends BaseTransferObject {

    public static final CashOrderEditorParametersTO DEFAULT = new CashOrderEditorParametersTO();

    static {
        // This block has to stay below the DEFAULT declaration, because static initializers run in
        // text order and DEFAULT would still be null above it.
        DEFAULT.makeReadOnly();
    }

    /**
     * New instances share the one AccountKeyTO.DEFAULT object by reference until setAccountKey or
     * readFrom replaces it.
     */
    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;
    public String symbol = "";

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        super.writeTo(out);
        out.write(accountKey);
        out.writeString(symbol);
    }

    @Override
    public void readFrom(StreamDecoder in) throws IOException {
        super.readFrom(in);
        // Reads must follow the order writeTo writes; the cast throws ClassCastException if the
        // stream holds another type at this spot.
        accountKey = (AccountKeyTO) in.readObject();
        symbol = in.readString();
    }

    @Override
    public void mergeFrom(BaseTransferObject source) {
        super.mergeFrom(source);
        CashOrderEditorParametersTO that = (CashOrderEditorParametersTO) source;
        accountKey = MergeUtils.mergeObject(that.accountKey, accountKey);
        symbol = MergeUtils.mergeString(that.symbol, symbol);
    }

    @Override
    public void copyTo(TransferObject source, TransferObject target) {
        super.copyTo(source, target);
        CashOrderEditorParametersTO that = (CashOrderEditorParametersTO) source;
        CashOrderEditorParametersTO copy = (CashOrderEditorParametersTO) target;
        // A null source leaves each field with this object's own value, so copy(null) yields a
        // duplicate of this object's account key reference and symbol.
        copy.accountKey = that != null ? MergeUtils.copyObject(that.accountKey, accountKey) : accountKey;
        copy.symbol = that != null ? MergeUtils.copyString(that.symbol, symbol) : symbol;
    }

    @Override
    public boolean makeReadOnly() {
        if (super.makeReadOnly()) {
            if (accountKey != null) {
                accountKey.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    public boolean canEqual(Object other) {
        return other instanceof CashOrderEditorParametersTO;
    }

    @Override
    public CashOrderEditorParametersTO copy(TransferObject source) {
        prepareCopy();
        CashOrderEditorParametersTO result = new CashOrderEditorParametersTO();
        copyTo(source, result);
        return result;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        checkWritable();
        this.accountKey = checkNotNull(accountKey);
    }

    public void setSymbol(String symbol) {
        checkWritable();
        this.symbol = checkNotNull(symbol);
    }
}
