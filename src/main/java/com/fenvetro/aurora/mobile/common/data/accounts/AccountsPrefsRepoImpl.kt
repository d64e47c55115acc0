/*
 * Keeps each account's currency in a preferences DataStore as one string set under a single key.
 * observeAt reads one account's entry from the decoded map, and fetchAt rewrites the whole map
 * with that entry set or removed.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetKey
import app.ui.TimedDataSource
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.dataStoreValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class AccountsPrefsRepoImpl(
    preferences: DataStore<Preferences>,
) : TimedDataSource<Long, String> {
    /**
     * With the key absent the map is empty, so every account reads as null.
     */
    private val metricsCurrencies: Value<Map<Long, String>> =
        preferences.dataStoreValue(
            key = stringSetKey("account_metrics_currencies"),
            cv = AccountCurrencyConverter,
            defaultValue = emptyMap()
        )

    override fun observeAt(accountId: Long): Flow<String?> = metricsCurrencies.observeCurrency(accountId)

    override suspend fun fetchAt(accountId: Long, data: String?) =
        metricsCurrencies.updateCurrency(accountId, data)

    /**
     * distinctUntilChanged drops emissions where only other accounts changed, so collectors see
     * each change to this account's currency once.
     */
    private fun Value<Map<Long, String>>.observeCurrency(accountId: Long): Flow<String?> =
        get()
            .map { accounts -> accounts[accountId] }
            .distinctUntilChanged()

    private suspend fun Value<Map<Long, String>>.updateCurrency(
        accountId: Long,
        currency: String?,
    ) {
        edit { accounts ->
            accounts.toMutableMap().apply {
                // A null currency removes the entry, so later reads return null just as for an
                // account never set.
                if (currency != null) {
                    set(accountId, currency)
                } else {
                    remove(accountId)
                }
            }
        }
    }

    // Each entry is stored as "accountId:currency"; malformed entries are skipped when reading.
    private object AccountCurrencyConverter : Converter<Map<Long, String>, Set<String>> {
        override fun serialize(value: Map<Long, String>): Set<String> = value.toSet()

        override fun deserialize(value: Set<String>): Map<Long, String> =
            value.mapNotNull(::parseEntry).toMap()

        private fun parseEntry(raw: String): Pair<Long, String>? = try {
            // Splits at the first colon, so "12:EUR" gives (12, "EUR"); with no colon indexOf
            // returns -1 and substring(0, -1) throws IndexOutOfBoundsException.
            val delim = raw.indexOf(':')
            Pair(raw.substring(0, delim).toLong(), raw.substring(startIndex = delim + 1))
        } catch (e: IndexOutOfBoundsException) {
            null
        } catch (e: NumberFormatException) {
            null
        }

        /**
         * Map keys are unique, so each account yields one string.
         */
        private fun Map<Long, String>.toSet(): Set<String> =
            map { (accountId, currency) -> formatEntry(accountId to currency) }.toSet()

        private fun formatEntry(entry: Pair<Long, String>): String = "${entry.first}:${entry.second}"
    }
}
