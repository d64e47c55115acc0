/*
 * Fragment helpers that reach the hosting activity's DXActivity delegates (toolbar, messages,
 * keyboard, bottom navigation) or resolve resources. Each delegate call is skipped when the
 * fragment is not attached to an activity. The host lookup goes through dxActivityOptional, which
 * depends on the activity being a RootActivity.
 */
package com.fenvetro.dxmarket.client.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity
import com.fenvetro.dxmarket.client.ui.app.activity.DXActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer

fun Fragment.setToolbarConfiguration(toolbarConfiguration: ToolbarConfiguration) {
    activity?.let { dxActivity(it).actionBarDelegate.updateActionBar(toolbarConfiguration) }
}

fun Fragment.showNotification(message: MessageDisplayer.Message) {
    activity?.let { dxActivity(it).messageDisplayer.show(message) }
}

/**
 * Defaults to the fragment's root view. When that view is null, no keyboard call is made.
 */
fun Fragment.hideKeyboard(view: View? = this.view) {
    activity?.let { dxActivity(it) }?.keyboardDelegate?.let {
        view?.let(it::hide)
    }
}

fun Fragment.showKeyboard(view: View) {
    activity?.let { dxActivity(it).keyboardDelegate.show(view) }
}

/**
 * Uses the optional lookup and a null-safe delegate, so a missing bottom navigation delegate is
 * silently skipped.
 */
fun Fragment.showBottomNavigation() {
    activity?.let { dxActivityOptional(it) }?.bottomNavigationDelegate?.show()
}

fun Fragment.hideBottomNavigation() {
    activity?.let { dxActivityOptional(it) }?.bottomNavigationDelegate?.hide()
}

fun Fragment.setupRootBottomNavigation(nav: NavController) {
    activity?.let { dxActivity(it).actionBarDelegate.setNavController(nav) }
}

@Deprecated("Only for backward compatibility")
fun dxActivity(activity: FragmentActivity): DXActivity =
    dxActivityOptional(activity)
        ?: throw IllegalArgumentException("Activity ${activity.javaClass.name} doesn't implement DXActivity")

/**
 * Prefers the RootActivity's referenced main fragment and falls back to the first fragment in its
 * support manager, then casts it to DXActivity.
 */
@Deprecated("Only for backward compatibility")
fun dxActivityOptional(activity: FragmentActivity): DXActivity? =
    (activity as RootActivity).let {
        // The casts throw if the activity is not a RootActivity or the fragment has the wrong
        // type. Indexing also throws if the manager holds no fragments.
        it.mainFragmentRef.get() as MainFragment?
            ?: it.supportFragmentManager.fragments[0] as MainFragment
    } as DXActivity?

fun Fragment.getBottomNavigationFragment(): Fragment =
    childFragmentManager.primaryNavigationFragment
        ?.getBottomNavigationFragment()
        ?: this

/**
 * Returns null when this manager has no primary navigation fragment.
 */
fun FragmentManager.getBottomNavigationFragment(): Fragment? =
    primaryNavigationFragment
        ?.getBottomNavigationFragment()

fun Fragment.getDrawable(@DrawableRes drawableRes: Int) = requireContext().compatDrawable(drawableRes)

fun Fragment.getColor(@ColorRes res: Int): Int = requireContext().compatColor(res)
