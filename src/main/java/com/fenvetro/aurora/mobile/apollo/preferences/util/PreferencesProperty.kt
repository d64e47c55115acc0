/*
 * Marks delegates that read and write nullable preference values.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.util

import kotlin.properties.ReadWriteProperty

interface PreferencesProperty<Type : Any> : ReadWriteProperty<Any?, Type?>
