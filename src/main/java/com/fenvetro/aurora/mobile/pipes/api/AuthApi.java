/*
 * Gathers authentication operations from the shared PipeFactory: one Pipe for portal links, and
 * Actions for login, sign-up, password change and password restore. Each method returns the
 * factory's result directly. The class keeps only the factory, so it imposes no call order.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginProvider;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksProvider;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksRequestTO;
import com.fenvetro.mobile.dxplatform.api.authentication.PortalLinksResponseTO;
import com.fenvetro.mobile.dxplatform.api.signup.SignUpActionProvider;
import com.fenvetro.mobile.dxplatform.api.signup.request.SignUpRequestTO;
import com.fenvetro.mobile.dxplatform.api.signup.response.SignUpResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.ChangePasswordActionProvider;
import com.fenvetro.mobile.dxplatform.api.user.ChangePasswordRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.ChangePasswordResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.RestorePasswordActionProvider;
import com.fenvetro.mobile.dxplatform.api.user.RestorePasswordRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.RestorePasswordResponseTO;

public final class AuthApi {
  private final PipeFactory pipeFactory;

  public AuthApi(PipeFactory pipeFactory) {
    this.pipeFactory = pipeFactory;
  }

  /**
   * The list of portal links.
   */
  public Pipe<PortalLinksResponseTO> links() {
    // The pipe is given PortalLinksRequestTO.DEFAULT, so callers cannot vary the request and only
    // see the PortalLinksResponseTO side.
    return pipeFactory.pipe(PortalLinksProvider.INSTANCE, PortalLinksRequestTO.DEFAULT);
  }

  public Action<ChangePasswordRequestTO, ChangePasswordResponseTO> changePassword() {
    // Bound to ChangePasswordActionProvider, with its own request and response types, separate
    // from the restore flow below.
    return pipeFactory.action(ChangePasswordActionProvider.INSTANCE);
  }


  public Action<RestorePasswordRequestTO, RestorePasswordResponseTO> restorePassword() {
    // Restore uses its own provider and transfer objects, so it does not share a channel with
    // changePassword.
    return pipeFactory.action(RestorePasswordActionProvider.INSTANCE);
  }

  public Action<SignUpRequestTO, SignUpResponseTO> signup() {
    // Sign-up takes a SignUpRequestTO per invocation and yields a SignUpResponseTO.
    return pipeFactory.action(SignUpActionProvider.INSTANCE);
  }

  public Action<LoginRequestTO, LoginResultTO> login() {
    // Login is an Action, so each attempt carries its own LoginRequestTO rather than a fixed
    // default request.
    return pipeFactory.action(LoginProvider.INSTANCE);
  }
}
