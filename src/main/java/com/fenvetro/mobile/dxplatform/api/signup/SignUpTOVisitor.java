/*
 * Callbacks that receive a SignUpTO as either a full or a short registration.
 */
package com.fenvetro.mobile.dxplatform.api.signup;

public interface SignUpTOVisitor {

    void visitFullRegistration(SignUpTO signUpTO);

    void visitShortRegistration(SignUpTO signUpTO);
}
