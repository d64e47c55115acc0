/*
 * Declares auth, which turns an endpoint and a response success predicate into a one-shot Action.
 */
package com.fenvetro.aurora.mobile.pipes

import com.fenvetro.pipestone.common.api.TransferObject
import com.fenvetro.pipestone.common.api.TypeProvider

/**
 * Авторизатор.
 */
interface Authenticator {

  fun <Req : TransferObject, Resp : TransferObject> auth(
    provider: TypeProvider<Req, Resp>,
    isSuccess: (Resp) -> Boolean,
  ): Action<Req, Resp>

}
