package app.ui

// Identity wrapper around either a segment or the closed marker.
internal fun segmentOrClosed(value: Any?): Any? = value

/**
 * Throws when the receiver is the closed marker; any other value is cast to SegmentNode, so a
 * non-segment value fails the cast.
 */
internal fun Any?.getSegment(): SegmentNode =
    if (this === SegmentMarkers.closed()) throw IllegalStateException("Does not contain segment") else this as SegmentNode

/**
 * Identity check against the marker instance, not equals.
 */
internal fun Any?.isClosed(): Boolean {
    return this === SegmentMarkers.closed()
}
