/*
 * Serves as the shared base type for the authorization payloads carried in a login request. It
 * adds no fields of its own, so copy, equals, hashCode and toString only delegate to
 * BaseTransferObject and wrap its result. Subclasses override canEqual so that equals stays
 * symmetric across the hierarchy.
 */
package com.fenvetro.mobile.dxplatform.api.authentication;

import com.fenvetro.pipestone.common.api.BaseTransferObject;

import com.fenvetro.pipestone.common.api.TransferObject;

public class AbstractAuthorizationDataTO extends BaseTransferObject {
    /**
     * Shared instance used as the initial value of LoginRequestTO.authorizationData. The static
     * block below calls makeReadOnly on it right after construction.
     */
    public static final AbstractAuthorizationDataTO DEFAULT = new AbstractAuthorizationDataTO();

    static {
        DEFAULT.makeReadOnly();
    }

    @Override
    public AbstractAuthorizationDataTO copy(TransferObject input) {
        prepareCopy();
        AbstractAuthorizationDataTO result = new AbstractAuthorizationDataTO();
        copyTo(input, result);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AbstractAuthorizationDataTO)) return false;
        AbstractAuthorizationDataTO other = (AbstractAuthorizationDataTO) o;
        // Asking the other object's canEqual lets a subclass refuse equality with a plain
        // AbstractAuthorizationDataTO, even though this instanceof test passes.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof AbstractAuthorizationDataTO;
    }

    @Override
    public int hashCode() {
        int result = 59 + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AbstractAuthorizationDataTO(super=" + super.toString() + ")";
    }
}
