package app.ui

/**
 * Direction in which a widget lays out its list items.
 */
enum class ListOrientation {
    Horizontal,
    Vertical,
}
