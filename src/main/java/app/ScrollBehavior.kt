package app

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Lifts a toolbar as its scroll view scrolls: the toolbar's elevation follows the scroll offset
 * up to the given maximum, so it sits flat at the top and casts its full shadow once the content
 * has scrolled that far. Built with toolbar/offset/scrollView, attached by start, detached by stop.
 */
class ScrollBehavior {

    private var toolbar: View? = null
    private var offset: Float = 0f
    private var scrollView: NestedScrollView? = null

    fun toolbar(toolbar: View?) = apply { this.toolbar = toolbar }

    fun offset(offset: Float) = apply { this.offset = offset }

    fun scrollView(scrollView: NestedScrollView?) = apply { this.scrollView = scrollView }

    fun start() {
        val view = scrollView ?: return
        update(view.scrollY)
        view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ -> update(scrollY) })
    }

    fun stop() {
        scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }

    private fun update(scrollY: Int) {
        toolbar?.elevation = scrollY.toFloat().coerceIn(0f, offset)
    }
}
