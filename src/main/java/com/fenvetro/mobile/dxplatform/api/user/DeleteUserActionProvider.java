/*
 * Registers the delete-user action under id 48, pairing DeleteUserRequestTO with
 * DeleteUserResponseTO through the TypeProvider interface.
 */
package com.fenvetro.mobile.dxplatform.api.user;

import com.fenvetro.pipestone.common.api.TypeProvider;

public class DeleteUserActionProvider implements TypeProvider<DeleteUserRequestTO, DeleteUserResponseTO> {
  public static final DeleteUserActionProvider INSTANCE = new DeleteUserActionProvider();

  @Override
  public int getId() {
    return 48;
  }
}
