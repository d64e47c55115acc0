/*
 * Four nullable string settings read and written as plain properties.
 */
package com.fenvetro.aurora.mobile.apollo.preferences

interface UserPreferencesRepository {
    var userName: String?

    var positionsViewMode: String?
    var ordersViewMode: String?
    var chartState: String?
}
