package com.fenvetro.aurora.mobile.model

/**
 * A link the server hands out (menu items, shortcuts): where it opens, and the parameters the
 * server fills in for the user before it is opened.
 */
data class AppUrl(
    val url: String,
    val type: Type,
    val params: List<Param> = emptyList(),
) {
    enum class Type {
        /** A screen of the app, as an app://content/... link. */
        IN_APP,

        /** A web page shown inside the app. */
        INTERNAL_WEB,

        /** A web page opened in the browser. */
        EXTERNAL_WEB,
    }

    data class Param(val name: String)
}
