/*
 * Configures a toolbar whose custom view lets the user rename a watchlist in place. Each text
 * change goes through the exchange's validate: a passing name is stored and turns the indicator
 * into a tinted button that calls onClose and logs the edit, while a failing one resets it. Focus
 * changes toggle the keyboard and swap the edit button with the indicator.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.extensions.setTint
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

internal class EditWatchlistNameToolbar(
    context: Context,
    hint: String,
    exchange: RenameToolbarExchange,
    onClose: () -> Unit
) : ToolbarConfiguration {

    private val toolbarView = EditWatchlistNameToolbarView(context)
    /**
     * Starts with the idle tint and no click handler until a text change passes validation.
     */
    internal val renameButton: ImageView = toolbarView.binding.validationIndicator.apply {
        setTint(R.color.icon_default_bg)
    }
    private val editField: EditText = toolbarView.binding.editText.apply {
        // The old name is set before the watcher is attached, so it is never validated itself, and
        // the indicator stays idle until the user edits.
        setText(exchange.oldName)
        this.hint = hint
        onFocusChangeListener = FocusChangeListener(context)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s ?: return

                // With an old name of "Tech", "T" fails the length check, "Tech" fails as
                // unchanged, and "Techs" passes.
                exchange.validate(s.toString()).also { easeableNewName ->
                    if (easeableNewName) {
                        // This is written only for passing names, so after an invalid edit newName
                        // still holds the last valid one.
                        exchange.newName = s.toString()
                        renameButton.apply {
                            setTint(R.color.icon_active_bg)
                            setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    onClose()
                                    Analytics.MANAGER.logEvent(Events.Watchlist.Create.EditNameDone(s.toString()))
                                }
                            })
                        }
                    } else {
                        renameButton.apply {
                            setTint(R.color.icon_default_bg)
                            setOnClickListener(null)
                        }
                    }
                    // The failing branch needs this because setOnClickListener(null) does not
                    // clear clickability, while setting a listener makes the view clickable.
                    renameButton.isClickable = easeableNewName
                }
            }
        })
    }

    init {
        toolbarView.binding.editButton.setOnClickListener {
            editField.also {
                // The cursor goes after the existing text, and focusing then fires the focus
                // listener's keyboard and visibility changes.
                it.setSelection(it.length())
                it.requestFocus()
            }

            Analytics.MANAGER.logEvent(Events.Watchlist.Create.EditName)
        }
    }

    override fun getToolbarTitle(): CharSequence = ""

    override fun isShowCustomToolbarView(): Boolean = true

    override fun getCustomToolbarView(context: Context): View = toolbarView

    override fun isToolbarVisible(): Boolean = true

    override fun getBackground(context: Context): Drawable? = ContextCompat.getDrawable(context, R.color.popover_bg)

    override fun isUseToolbarLogo(): Boolean = false

    override fun getLogo(context: Context): Drawable? = null

    override fun getUpIndicator(context: Context): Drawable? = null

    private inner class FocusChangeListener(private val context: Context) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Losing focus hides the keyboard through the application, and gaining focus asks the
            // input manager to show it for the field.
            if (!hasFocus) (context.applicationContext as DXMarketApplication).hideKeyboard(v)
            else toolbarView.binding.editText.let { it.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }

            toolbarView.binding.apply {
                // The edit button and the indicator are never visible together: the button shows
                // while unfocused and the indicator while focused.
                editButton.visibility = if (!hasFocus) View.VISIBLE else View.GONE
                validationIndicator.visibility = if (!hasFocus) View.GONE else View.VISIBLE
            }
        }
    }
}
