package app.ui

/** A callback run on a click or on reaching the end of a flow; it takes and returns nothing. */
typealias ClickAction = () -> Unit
