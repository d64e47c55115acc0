/*
 * Carries a login and password pair as authorization data. writeTo emits the parent's data, then
 * login, then password, with no format check, and readFrom reads them back in that same order.
 * mergeFrom and copyTo combine each field through MergeUtils. copy builds a blank instance and
 * fills it through copyTo, so a copy's field values come from copyTo alone.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import java.io.IOException;

import app.ui.StreamDecoder;
import app.ui.StreamEncoder;
import com.fenvetro.pipestone.common.api.TransferObject;
import com.fenvetro.pipestone.common.api.MergeUtils;

/**
 * Login and password authorization data. The password is written in plain form to the stream and
 * is left out of toString output.
 */
public class CredentialsTO extends AbstractAuthorizationDataTO {
    /**
     * Shared instance built with an empty login and password, passed to makeReadOnly in the static
     * block below.
     */
    public static final CredentialsTO DEFAULT = new CredentialsTO();

    static {
        DEFAULT.makeReadOnly();
    }

    public String login = "";

    public String password = "";

    /**
     * Both arguments go through checkNotNull before makeReadOnly is called at the end. This is the
     * constructor that calls makeReadOnly itself; the no-argument constructor does not.
     */
    public CredentialsTO(String login, String password) {
        this.login = checkNotNull(login);
        this.password = checkNotNull(password);
        makeReadOnly();
    }

    @Override
    public void writeTo(StreamEncoder output) throws IOException {
        super.writeTo(output);


        output.writeString(login);
        output.writeString(password);
    }

    @Override
    public void mergeFrom(BaseTransferObject transferObject) {
        super.mergeFrom(transferObject);
        // The cast assumes a CredentialsTO source. login and password are each passed with the
        // source value first and the current value second.
        CredentialsTO source = (CredentialsTO) transferObject;
        login = MergeUtils.mergeString(source.login, login);
        password = MergeUtils.mergeString(source.password, password);

    }

    @Override
    public void copyTo(TransferObject input, TransferObject output) {
        super.copyTo(input, output);
        CredentialsTO outputImpl = (CredentialsTO) output;
        CredentialsTO inputImpl = (CredentialsTO) input;
        outputImpl.login = inputImpl != null ? MergeUtils.copyString(inputImpl.login, login) : login;
        // When input is null, the output gets this instance's login and password unchanged.
        outputImpl.password = inputImpl != null ? MergeUtils.copyString(inputImpl.password, password) : password;


    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CredentialsTO;
    }

    @Override
    public CredentialsTO copy(TransferObject input) {
        prepareCopy();
        CredentialsTO result = new CredentialsTO();
        copyTo(input, result);
        return result;
    }

    /**
     * Only login has a getter; password is reachable only through the public field.
     */
    public String getLogin() {
        return this.login;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CredentialsTO)) return false;
        CredentialsTO other = (CredentialsTO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$login = login;
        Object other$login = other.login;
        if (this$login == null ? other$login != null : !this$login.equals(other$login)) return false;
        Object this$password = password;
        Object other$password = other.password;
        // Unlike toString, equals and hashCode do include the password. Two credentials with the
        // same login but different passwords are therefore not equal.
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode() + PRIME;
        Object $login = login;
        result = result * PRIME + ($login == null ? 0 : $login.hashCode());
        Object $password = password;
        result = result * PRIME + ($password == null ? 0 : $password.hashCode());

        return result;
    }

    @Override
    public String toString() {
        // The password is masked here, so logging this object does not record it.
        return "CredentialsTO(super=" + super.toString() + ", login=" + this.login + ", password=***)";
    }

    public CredentialsTO() {

    }

    @Override
    public void readFrom(StreamDecoder input) throws IOException {
        super.readFrom(input);

        // login is read before password, matching the order in writeTo.
        login = input.readString();
        password = input.readString();
    }


}
