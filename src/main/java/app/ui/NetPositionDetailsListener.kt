package app.ui

/**
 * What the net position details screen reports back: a tap on one of its positions, and closing.
 */
interface NetPositionDetailsListener {
    fun onPositionClick(position: Int, code: String, instrumentSymbol: String)

    fun onCloseClick()
}
