package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.io.datastore.inMemoryValue
import com.fenvetro.aurora.mobile.android.io.datastore.value
import javax.inject.Inject

// Enum preferences are stored as their ordinal in string form
class PortfolioRepo @Inject constructor(
    private val prefs: DataStore<Preferences>,
) {

  /**
   * Stored as the ordinal string, e.g. POSITIONS as "1"; an empty or missing string decodes to
   * null, while a non-numeric or out-of-range ordinal throws.
   */
  val selectedList: Value<ListType> by prefs.value(
    key = stringPreferencesKey("portfolio.selected.list"),
    deserializeFun = { it?.takeIf { s -> s.isNotEmpty() }?.let { s -> ListType.values().single { it.ordinal == s.toInt() } } },
    serializeFun = { it?.let { it.ordinal.toString() } },
  )

  val ordersDisplayMode: Value<ListDisplayMode> by prefs.value(
    key = stringPreferencesKey("portfolio.orders.display.mode"),
    deserializeFun = { it?.takeIf { s -> s.isNotEmpty() }?.let { s -> ListDisplayMode.values().single { it.ordinal == s.toInt() } } },
    serializeFun = { it?.let { it.ordinal.toString() } },
  )

  val positionsDisplayMode: Value<ListDisplayMode> by prefs.value(
    key = stringPreferencesKey("portfolio.positions.display.mode"),
    deserializeFun = { it?.takeIf { s -> s.isNotEmpty() }?.let { s -> ListDisplayMode.values().single { it.ordinal == s.toInt() } } },
    serializeFun = { it?.let { it.ordinal.toString() } },
  )

  /**
   * Ordinals are persisted by selectedList, so new constants must go at the end and existing ones
   * must never be reordered.
   */
  // A positions list mode chosen for the moment: kept in memory only, it overrides the stored one
  // until it is cleared.
  val tempPositionPortfolioListDisplayMode: Value<ListDisplayMode?> = inMemoryValue(null)

  enum class ListType {
    ORDERS,
    POSITIONS,
  }

  /**
   * Ordinals are persisted by both display-mode values, so keep the order of SINGLE and NET fixed.
   */
  enum class ListDisplayMode {
    SINGLE,
    NET,
    ;

    /**
     * Toggles between the two modes; a third constant would need its own branch here.
     */
    val opposite: ListDisplayMode
      get() = when (this) {
        NET -> SINGLE
        SINGLE -> NET
      }

  }

}
