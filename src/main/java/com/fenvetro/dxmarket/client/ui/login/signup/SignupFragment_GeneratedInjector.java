package com.fenvetro.dxmarket.client.ui.login.signup;

/**
 * Declares one method that takes a SignupFragment; implementations supply its body.
 */
public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
