package com.fenvetro.mobile.dxplatform.api.authentication;

public interface AuthorizationData {

    /** Entry for controlled access support. */
    <T> T visitBy(Visitor<T> visitor);

    /** Visitor support for {@link AuthorizationData}. */
    public interface Visitor<T> {
        /**
         * Each authorization kind has its own overload, so visitBy selects the handler by static
         * type and returns its result.
         */
        T process(CredentialsTO credentials);
        T process(SSOTokenTO token);
        T process(CoreSessionKeyTO key);
        T process(CoreSSOTokenTO coreSSOToken);
    }
}
