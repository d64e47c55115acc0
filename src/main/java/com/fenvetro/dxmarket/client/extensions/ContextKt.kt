/*
 * Gives any Context access to application-wide scopes, package version data and compat resource
 * lookups; the scope properties cast the application context, so the Application class must
 * implement the matching interface or a ClassCastException is thrown.
 */
package com.fenvetro.dxmarket.client.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.fenvetro.dxmarket.client.ui.app.AppScope
import com.fenvetro.dxmarket.client.ui.app.HasAppScope
import com.fenvetro.dxmarket.client.ui.autorized.main.AuthorizedScope
import com.fenvetro.dxmarket.client.ui.autorized.main.HasAuthorizedScope

val Context.appScope: AppScope
    get() = (applicationContext as HasAppScope).appScope

val Context.authScope: AuthorizedScope
    get() = (applicationContext as HasAuthorizedScope).authScope

/**
 * Lets callers check the isAuthScopePresent flag before reading authScope.
 */
fun Context.hasAuthScope(): Boolean {
    return (applicationContext as HasAuthorizedScope).isAuthScopePresent
}

val Context.versionName: String
    get() = packageInfo.versionName

/**
 * Queried from PackageManager on every access, with no flags.
 */
val Context.packageInfo: PackageInfo
    get() = packageManager.getPackageInfo(packageName, 0)

fun Context.compatColor(id: Int): Int = ContextCompat.getColor(this, id)

fun Context.compatDrawable(id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

fun Context.compatColorStateList(id: Int): ColorStateList? = AppCompatResources.getColorStateList(this, id)
