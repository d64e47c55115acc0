/*
 * Toolbar holding search views: it inflates toolbar_search into itself and sets layout params of
 * -1 by -1, meaning match parent in both directions. The binding is public, so callers reach the
 * search views directly.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ToolbarSearchBinding

class SearchToolbarView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_search, this, true)
        layoutParams = LayoutParams(-1, -1)
    }

    // Created after inflation so that the edit-mode binding finds the inflated views
    val binding by viewBinding(ToolbarSearchBinding::bind)
}
