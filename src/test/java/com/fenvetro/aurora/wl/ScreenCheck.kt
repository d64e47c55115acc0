package com.fenvetro.aurora.wl

import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.io.File

/**
 * Checks what the topmost window shows: each control (a clickable view, a text, a picture, a Compose
 * root with content) has a size, lies on the screen (or in something that scrolls it there) and is
 * the one a touch at its middle reaches. [dump] also writes the view tree, each view's size and
 * place, and a picture to `target/walk/<name>.txt|png`.
 */
class ScreenCheck(private val root: View) {
    fun faults(): List<String> = AppDriver.views(root).filter { it.isShown && isControl(it) && !underAnotherScreen(it) }.mapNotNull { v ->
        val at = bounds(v)
        val shown = Rect()
        val inSight = v.getGlobalVisibleRect(shown)
        when {
            v.width == 0 || v.height == 0 -> "0 px"
            !inSight && !scrolled(v) -> "off the screen at $at"
            // Scrolled away for now, as a list's rows below the screen.
            !inSight -> null
            (shown.width() < v.width || shown.height() < v.height) && !scrolled(v) -> "cut off at $shown of $at"
            v.isClickable && !reaches(v, shown) -> "not reached by a touch (${describe(hit(root, shown.centerX(), shown.centerY()))} takes it)"
            else -> null
        }?.let { "${describe(v)}: $it" }
    }

    fun dump(name: String): List<String> {
        val dir = File("target/walk").apply { mkdirs() }
        File(dir, "$name.txt").writeText(tree(root, 0).joinToString("\n"))
        StartScreen.screenshot(root, File(dir, "$name.png"))
        return faults()
    }

    /** A container that holds nothing (an empty list) shows nothing; a window-wide backdrop (a sheet's outside) takes the taps around its content. */
    private fun isControl(v: View) = (v.isClickable && !(v is ViewGroup && v.childCount == 0) && !(v.width == root.width && v.height == root.height)) ||
        v is TextView && !v.text.isNullOrBlank() ||
        v is ImageView && v.drawable != null ||
        v is ViewRootForTest && v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).size > 1

    /** A screen stacked over [v]'s (a fragment added over it, a dialog's frame) draws an opaque background over all of it. */
    private fun underAnotherScreen(v: View): Boolean {
        val at = bounds(v)
        // A Compose destination left behind (the one before the current, in a NavHost) stays a view, but is not drawn.
        if (generateSequence(v) { it.parent as? View }.any { it is AndroidViewHolder && it !== topHolder(it.parent as ViewGroup, at.centerX(), at.centerY()) }) return true
        return generateSequence(v) { it.parent as? View }.zipWithNext().any { (child, parent) ->
            val siblings = drawingOrder(parent as ViewGroup)
            siblings.drop(siblings.indexOf(child) + 1).any { s -> s.visibility == View.VISIBLE && AppDriver.views(s).any { o -> o.isShown && o.background?.opacity == PixelFormat.OPAQUE && bounds(o).contains(at) } }
        }
    }

    /** A view a list, pager or scroll view holds can lie off the screen till it is scrolled there. */
    private fun scrolled(v: View) = generateSequence(v.parent as? View) { it.parent as? View }.any {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView ||
            it is AbsListView || it is ViewPager || it is ViewPager2
    }

    /** The touch at the middle of [v]'s shown part reaches [v], or a view inside it. */
    private fun reaches(v: View, shown: Rect): Boolean {
        val target = hit(root, shown.centerX(), shown.centerY()) ?: return false
        return generateSequence(target) { it.parent as? View }.any { it === v }
    }

    /** The view a touch at (x, y) is dispatched to: the topmost child holding it that takes touches, as ViewGroup does. */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !bounds(view).contains(x, y)) return null
        if (view is ViewGroup) {
            val children = drawingOrder(view).filter { it !is AndroidViewHolder || it === topHolder(view, x, y) }
            children.asReversed().firstNotNullOfOrNull { hit(it, x, y) }?.let { return it }
        }
        return view.takeIf { it.isClickable || it.isLongClickable || it is ViewRootForTest }
    }

    /** [parent]'s children bottom first, as drawn and as touches go through them in reverse: by z, then by order. */
    private fun drawingOrder(parent: ViewGroup): List<View> =
        (0 until parent.childCount).map(parent::getChildAt).withIndex().sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }

    /** Of the Compose views in [handler] at (x, y), the one drawn: the last placed, the newest destination. */
    private fun topHolder(handler: ViewGroup, x: Int, y: Int): View? = (0 until handler.childCount).map(handler::getChildAt)
        .lastOrNull { it is AndroidViewHolder && it.layoutNode.isPlaced && bounds(it).contains(x, y) }

    private fun tree(v: View, depth: Int): List<String> {
        val line = "  ".repeat(depth) + describe(v) + " " + bounds(v) + (if (v.visibility != View.VISIBLE) " visibility=${v.visibility}" else "") +
            (if (v.isClickable) " clickable" else "") + (if (v is AndroidViewHolder) " placed=${v.layoutNode.isPlaced}" else "") + ((v as? TextView)?.let { " text=\"${it.text}\" color=#" + Integer.toHexString(it.currentTextColor) } ?: "")
        return listOf(line) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it), depth + 1) } else emptyList()
    }

    companion object {
        fun bounds(v: View): Rect = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

        fun describe(v: View?): String = v?.let {
            it.javaClass.simpleName + (if (it.id != View.NO_ID) "#" + runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault(it.id.toString()) else "")
        } ?: "nothing"
    }
}
