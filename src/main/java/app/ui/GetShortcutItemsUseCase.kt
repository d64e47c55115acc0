package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * The shortcuts the server offers the user (links for the given theme); emits again when they
 * change.
 */
interface GetShortcutItemsUseCase {
    fun execute(isDarkTheme: Boolean): Flow<List<ShortcutIntentData>>
}

/**
 * Fills in the server-side parameters of a link for the given theme.
 */
interface ResolveUrlParamsUseCase {
    suspend operator fun invoke(dark: Boolean, url: com.fenvetro.aurora.mobile.model.AppUrl): String
}
