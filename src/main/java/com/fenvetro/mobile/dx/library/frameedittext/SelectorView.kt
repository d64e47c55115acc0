/*
 * A compound view that inflates a layout with an info label, a value label and an icon, then fills
 * them from styled attributes. The value background, both texts, both text colors and the icon
 * drawable all come from the SelectorView styleable, and white is the color fallback.
 */
package com.fenvetro.mobile.dx.library.frameedittext

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.dxmarket.library.R

class SelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.frameSelectorViewStyle) : FrameLayout(context, attrs, defStyle) {
    private val root: View
    val info: TextView
    val value: TextView
    val icon: ImageView
    /**
     * This is public, so calling it again re-reads the attributes and overwrites all six settings.
     * Texts and drawables whose attributes are missing are set to null.
     */
    fun loadAttributes(attrs: AttributeSet?, defStyle: Int) {
        val t = context.theme.obtainStyledAttributes(attrs, R.styleable.SelectorView, defStyle, 0)
        value.background = t.getDrawable(R.styleable.SelectorView_svValueBackground)
        value.setTextColor(t.getColor(R.styleable.SelectorView_svValueTextColor, Color.WHITE))
        value.text = t.getText(R.styleable.SelectorView_svValue)
        info.text = t.getText(R.styleable.SelectorView_svInfo)
        info.setTextColor(t.getColor(R.styleable.SelectorView_svInfoTextColor, Color.WHITE))
        icon.setImageDrawable(t.getDrawable(R.styleable.SelectorView_svIconImage))
        t.recycle()
    }
    /**
     * The three views are bound before loadAttributes runs, because it writes to each of them.
     */
    init {
        root = LayoutInflater.from(context).inflate(R.layout.selector_view, this)
        info = root.findViewById(R.id.info)
        value = root.findViewById(R.id.value)
        icon = root.findViewById(R.id.icon)
        loadAttributes(attrs, defStyle)
    }
}
