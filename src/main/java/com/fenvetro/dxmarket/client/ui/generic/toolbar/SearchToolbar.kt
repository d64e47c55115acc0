/*
 * Toolbar whose custom view is an inflated search field and clear button wired to a
 * SearchToolbarExchange. Every text change goes to ex.search, and the clear button calls ex.clear.
 * The field is emptied only when update is called, typically with the exchange's lastQuery. Title,
 * logo and up indicator are all turned off, so only the custom view shows.
 */
package com.fenvetro.dxmarket.client.ui.generic.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.ui.misc.HideKeyboardFocusListener
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ToolbarSearchBinding

class SearchToolbar(context: Context, hint: String, ex: SearchToolbarExchange) : ToolbarConfiguration {

    private val toolbarBinding: ToolbarSearchBinding = SearchToolbarView(context).binding
    val search: EditText
    val clear: ImageButton

    init {
        toolbarBinding.search.let { search ->
            search.hint = hint
            search.onFocusChangeListener = HideKeyboardFocusListener(context)
            search.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every change is forwarded, including text set by update. Whitespace-only
                    // text such as "  " is still sent as a query, but the clear button stays
                    // hidden.
                    s?.let { ex.search(it.toString()) }
                    clear.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            this.search = search
        }

        toolbarBinding.clear.let { clear ->
            clear.setOnClickListener { ex.clear() }
            this.clear = clear
        }
    }

    override fun getLogo(context: Context): Drawable? = null

    override fun getUpIndicator(context: Context): Drawable? = null

    override fun getToolbarTitle(): CharSequence = ""

    override fun isUseToolbarLogo() = false

    override fun isToolbarVisible() = true

    override fun getCustomToolbarView(context: Context): View = toolbarBinding.root

    override fun isShowCustomToolbarView() = true

    override fun getBackground(context: Context): Drawable? = ContextCompat.getDrawable(context, R.color.modal_toolbar_bg)

    /**
     * Compares before setting text, because setText fires the watcher and calls ex.search again.
     * If lastQuery is "abc" and the field already holds "abc", nothing happens, which stops a
     * search-update loop.
     */
    fun update(lastQuery: String) {
        if (search.text.toString() != lastQuery) {
            search.setText(lastQuery)
        }
    }
}
