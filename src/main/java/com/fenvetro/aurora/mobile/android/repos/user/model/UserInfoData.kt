package com.fenvetro.aurora.mobile.android.repos.user.model

/**
 * Menu items of the user and whether profile deletion is enabled
 */
data class UserInfoData(
        val menuItems: List<MenuItem>,
        val profileDeletionEnabled: Boolean
)
