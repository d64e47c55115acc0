package app.ui

/**
 * What the create screen's list tells as it is used: the add button, an instrument kept or
 * dropped (by name), the add screen's search opened, the screen closed and the list loaded.
 */
class WatchlistViewActionsImpl(
    val onAddInstruments: () -> Unit,
    val onAddInstrument: (String) -> Unit,
    val onRemoveInstrument: (String) -> Unit,
    val onShowSearch: () -> Unit,
    val onClose: () -> Unit,
    val onLoad: () -> Unit,
)
