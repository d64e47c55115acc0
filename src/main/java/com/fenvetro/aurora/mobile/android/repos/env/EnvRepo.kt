/*
 * Keeps the server environments: a built-in list parsed from a string-array resource, and a user
 * list stored as JSON strings in the preferences store. It also holds the selected server name,
 * address, api type and its tag as nullable values. The built-in list is parsed lazily on the io
 * dispatcher, inside the app scope, the first time defaultList is awaited.
 */
package com.fenvetro.aurora.mobile.android.repos.env

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.io.datastore.getValue
import com.fenvetro.dxmarket.library.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject

/**
 * Server environments: the default list from resources (`R.array.env_default_list`, one
 * "name=address[ address]" item each) and the list the user added, kept in the "envs" store with
 * the selected server, address and api version.
 */
class EnvRepo(
    private val io: CoroutineDispatcher,
    app: CoroutineScope,
    context: Context,
    private val prefs: DataStore<Preferences>,
) {

    interface Env {
        val name: String
    }

    /**
     * Two entries are equal when both name and addresses match, so the sets drop exact duplicates
     * only.
     */
    data class EnvEntry(override val name: String, val addresses: List<String>) : Env {
        constructor(name: String, address: String) : this(name, listOf(address))
    }

    /**
     * Nothing is read until the first await, and later awaits get the same set in resource order.
     * An item "Demo = a:1  b:2" gives name "Demo" and addresses [a:1, b:2], with the empty part
     * from the doubled space dropped. An item without '=' uses its whole text both as the name and
     * as the address list.
     */
    private val defaults = app.async(io, CoroutineStart.LAZY) {
        context.resources.getStringArray(R.array.env_default_list).mapTo(LinkedHashSet()) { item ->
            EnvEntry(item.substringBefore('=').trim(), item.substringAfter('=').trim().split(' ').filter { it.isNotEmpty() })
        }
    }

    suspend fun defaultList(): Set<EnvEntry> = defaults.await()

    /**
     * A missing key reads as an empty set, and an empty list is written as null rather than as an
     * empty set. A stored string that is not valid JSON makes decode throw on read.
     */
    val customList: Value<Set<EnvEntry>> = prefs.getValue(
        stringSetPreferencesKey("envs.custom"),
        { raw -> raw.orEmpty().mapTo(LinkedHashSet()) { decode(it) } },
        { list -> list.map { encode(it) }.toSet().takeIf { it.isNotEmpty() } },
    )

    val serverNamePref: Value<String?> = prefs.getValue(stringPreferencesKey("envs.selected.name"), { it }, { it })

    val serverAddressPref: Value<String?> = prefs.getValue(stringPreferencesKey("envs.selected.address"), { it }, { it })

    val apiTypePref: Value<Int?> = prefs.getValue(intPreferencesKey("envs.selected.api"), { it }, { it })

    val apiTypeTag: Value<Long?> = prefs.getValue(longPreferencesKey("envs.selected.api.tag"), { it }, { it })

    private companion object {
        // EnvEntry("Demo", ["a:1"]) becomes {"name":"Demo","addresses":["a:1"]}.
        fun encode(env: EnvEntry): String =
            JSONObject().put("name", env.name).put("addresses", JSONArray(env.addresses)).toString()

        fun decode(raw: String): EnvEntry {
            val json = JSONObject(raw)
            val addresses = json.getJSONArray("addresses")
            return EnvEntry(json.getString("name"), List(addresses.length()) { addresses.getString(it) })
        }
    }
}
