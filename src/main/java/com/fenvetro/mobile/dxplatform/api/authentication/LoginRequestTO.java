/*
 * Describes a login request: an account key plus authorization data. The authorization data can be
 * any AbstractAuthorizationDataTO subclass, such as credentials, an SSO token or a session key.
 * Both fields are written as whole objects, account key first, and readFrom reads them back as
 * objects and casts them. makeReadOnly extends the parent's read-only step to both nested objects,
 * and copy, copyTo and mergeFrom pass each nested object through MergeUtils.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;
import java.util.Objects;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

public class LoginRequestTO extends BaseTransferObject {
    public static final LoginRequestTO DEFAULT = new LoginRequestTO();

    static {
        DEFAULT.makeReadOnly();
    }

    /**
     * Starts at the shared AbstractAuthorizationDataTO.DEFAULT rather than null. A concrete
     * subclass is set through the constructor or the public field.
     */
    public AbstractAuthorizationDataTO authorizationData = AbstractAuthorizationDataTO.DEFAULT;

    public AccountKeyTO accountKey = AccountKeyTO.DEFAULT;

    /**
     * Both arguments pass checkNotNull, and makeReadOnly is then called, which through the
     * override below also reaches both nested objects.
     */
    public LoginRequestTO(AbstractAuthorizationDataTO authorizationData, AccountKeyTO accountKey) {
        this.authorizationData = checkNotNull(authorizationData);
        this.accountKey = checkNotNull(accountKey);
        makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);
        // The fields are written as whole objects, and the account key precedes the authorization
        // data, the reverse of the field order; readFrom depends on that order.
        output.write(accountKey);
        output.write(authorizationData);
    }

    @Override
    public void mergeFrom(BaseTransferObject transferObject) {
        super.mergeFrom(transferObject);
        LoginRequestTO source = (LoginRequestTO) transferObject;
        // The cast assumes a LoginRequestTO source. Each nested object is merged with the source
        // object first and the current object second.
        accountKey = MergeUtils.mergeObject(source.accountKey, accountKey);
        authorizationData = MergeUtils.mergeObject(source.authorizationData, authorizationData);

    }

    @Override
    public void copyTo(TransferObject input, TransferObject output) {
        super.copyTo(input, output);
        LoginRequestTO outputImpl = (LoginRequestTO) output;
        LoginRequestTO inputImpl = (LoginRequestTO) input;
        // A null input leaves the output pointing at this instance's own nested objects. Otherwise
        // MergeUtils.copyObject receives the input's object first and this instance's object
        // second.
        outputImpl.accountKey = inputImpl != null ? MergeUtils.copyObject(inputImpl.accountKey, accountKey) : accountKey;
        outputImpl.authorizationData = inputImpl != null ? MergeUtils.copyObject(inputImpl.authorizationData, authorizationData) : authorizationData;
    }

    public boolean canEqual(Object other) {
        return other instanceof LoginRequestTO;
    }

    @Override
    public LoginRequestTO copy(TransferObject input) {
        prepareCopy();
        LoginRequestTO result = new LoginRequestTO();
        copyTo(input, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginRequestTO)) return false;
        LoginRequestTO other = (LoginRequestTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$authorizationData = authorizationData;
        Object other$authorizationData = other.authorizationData;
        if (this$authorizationData == null ? other$authorizationData != null : !this$authorizationData.equals(other$authorizationData))
            return false;
        Object this$accountKey = accountKey;
        Object other$accountKey = other.accountKey;
        if (this$accountKey == null ? other$accountKey != null : !this$accountKey.equals(other$accountKey))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode() + PRIME;
        Object $authorizationData = authorizationData;
        result = result * PRIME + ($authorizationData == null ? 0 : $authorizationData.hashCode());
        Object $accountKey = accountKey;
        result = result * PRIME + ($accountKey == null ? 0 : $accountKey.hashCode());
        return result;
    }

    @Override
    public boolean makeReadOnly() {
        // Nested objects are touched only when the parent call returns true, and the method
        // returns that same outcome. The null checks are needed because the public fields can be
        // assigned null.
        if (super.makeReadOnly()) {
            if (Objects.nonNull(accountKey)) {
                accountKey.makeReadOnly();
            }
            if (Objects.nonNull(authorizationData)) {
                authorizationData.makeReadOnly();
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "LoginRequestTO(super=" + super.toString() + ", authorizationData=" + authorizationData + ", accountKey=" + accountKey + ")";
    }

    public LoginRequestTO() {

    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);
        // readObject returns an untyped object, so each result is cast. A stream holding another
        // type in either slot throws ClassCastException here.
        accountKey = (AccountKeyTO) input.readObject();
        authorizationData = (AbstractAuthorizationDataTO) input.readObject();

    }


}
