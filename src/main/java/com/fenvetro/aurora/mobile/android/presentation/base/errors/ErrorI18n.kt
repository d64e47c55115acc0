package com.fenvetro.aurora.mobile.android.presentation.base.errors

/**
 * На вход исключение, на выходе локализованное сообщение
 */
interface ErrorI18n {
    /**
     * @return displayable string pair of error message and optional detail
     */
    fun map(e: Throwable, attributes: Map<String, String> = emptyMap()): Pair<String, String?>
}
