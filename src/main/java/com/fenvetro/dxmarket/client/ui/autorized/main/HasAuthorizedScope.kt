package com.fenvetro.dxmarket.client.ui.autorized.main

/**
 * Implemented by whatever owns the authorized scope, so screens can reach it without creating
 * their own.
 */
interface HasAuthorizedScope {

    /**
     * Mutable, so the owner can replace the scope instance.
     */
    var authScope: AuthorizedScope

    /** Don't use it please. It's just workaround */
    @Deprecated("Don't use it please. It's just workaround")
    fun disposeAuthScope()

    /** Don't use it please. It's just workaround */
    @Deprecated("Don't use it please. It's just workaround")
    val isAuthScopePresent: Boolean
}
