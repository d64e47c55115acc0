/*
 * Returns the File that goes with a given name.
 */
package com.fenvetro.aurora.mobile.android.io.datastore

import java.io.File

interface DataStoreFileProvider {
    fun get(name: String): File
}
