/*
 * Keeps a history of searched symbols, each with a time value, in DataStore preferences as one
 * JSON string. searchedSymbols ties the "recent_searches" key to the companion's serialize and
 * deserialize functions, which turn the set into a JSON array of objects with symbol and time
 * fields and back again.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.dataStoreValue
import org.json.JSONArray
import org.json.JSONObject

class RecentSearchesRepo(private val prefs: DataStore<Preferences>) {

    /**
     * An absent key yields an empty set.
     */
    val searchedSymbols: Value<Set<SearchedSymbol>> = prefs.dataStoreValue(stringPreferencesKey("recent_searches"), Converter.create(Companion::serialize, Companion::deserialize), emptySet())

    /**
     * Equality covers both fields, so the same symbol saved with two different times stays as two
     * separate set entries.
     */
    data class SearchedSymbol(val symbol: String, val time: Long)

    companion object {
        // Malformed text, or an object missing symbol or time, makes org.json throw a
        // JSONException instead of skipping that entry.
        private fun deserialize(string: String): Set<SearchedSymbol> {
            val jsonArray = JSONArray(string)
            val result = linkedSetOf<SearchedSymbol>() // preserve order
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val symbol = jsonObject.getString("symbol")
                val time = jsonObject.getLong("time")
                result.add(SearchedSymbol(symbol, time))
            }
            return result
        }

        private fun serialize(searchedSymbols: Set<SearchedSymbol>): String {
            val jsonArray = JSONArray()
            for (searchedSymbol in searchedSymbols) {
                val jsonObject = JSONObject()
                jsonObject.put("symbol", searchedSymbol.symbol)
                jsonObject.put("time", searchedSymbol.time)
                jsonArray.put(jsonObject)
            }
            return jsonArray.toString()
        }
    }
}
