/*
 * Abstract fragment base that keeps the standard toolbar, with no custom view and no title string
 * resource. Subclasses must supply a ToolbarSearchViewController through newViewController_2.
 */
package com.fenvetro.dxmarket.client.ui.generic.search

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.fenvetro.dxmarket.client.ui.generic.details.ViewControllerFragment

abstract class ToolbarSearchFragment : ViewControllerFragment<Any, Any>() {

    override fun isShowCustomToolbarView(): Boolean {
        return false
    }

    override fun getCustomToolbarView(context: Context): View? {
        return null
    }

    @StringRes
    protected override fun getActionBarTitleId(): Int {
        // Zero is never a valid resource id, so this fragment supplies no title text.
        return 0
    }

    protected abstract fun newViewController_2(): ToolbarSearchViewController

}
