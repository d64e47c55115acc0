/*
 * A snackbar contract: each message carries text, a success or failure type, and an optional
 * action.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar

import androidx.annotation.StringRes

interface AllWatchlistSnackbar {
	fun showMessage(message: Message)

	data class Message(
		val message: String,
		val action: Action? = null,
		val type: Type
	) {
		enum class Type {
			SUCCESS, FAILURE
		}
	}

	/**
	 * The name field is a string resource id used as the action's label.
	 */
	data class Action(
		@StringRes val name: Int,
		val callback: () -> Unit
	)
}
