package com.fenvetro.aurora.wl

import android.widget.ImageButton
import com.fenvetro.dxmarket.library.R
import org.junit.Test
import org.robolectric.Shadows

/**
 * GBP/USD, opened from a search, shows among the recent searches when the Search tab is
 * opened again (back from the instrument, the bottom tabs show); starred on its screen, it is in
 * the favourites (the recent searches show the favourites label beside it, and its star is on
 * when it is opened again, from them).
 */
class SearchHistoryTest : FromStart() {
    @Test
    fun openedInstrumentIsRecentAndStarred() {
        app.signIn()
        app.click("Search")
        app.type("search", "GBP")
        app.waitFor("British Pound vs US Dollar")
        app.click("British Pound vs US Dollar")
        app.waitFor("Margin rate")
        app.clickView(R.id.favorites)
        app.waitFor("Added to favorites")
        app.back()
        app.click("Home")
        app.click("Search")
        val recent = app.settle(1000) { "Recent searches" in it && "British Pound vs US Dollar" in it && "Favourites" in it }
        check("Recent searches" in recent && "British Pound vs US Dollar" in recent) { "GBP/USD not among recent searches: $recent" }
        check("Favourites" in recent) { "no favourites label beside the starred GBP/USD: $recent" }
        app.click("British Pound vs US Dollar")
        app.waitFor("Margin rate")
        val star = { Shadows.shadowOf(app.views(ImageButton::class.java).first { it.id == R.id.favorites && it.isShown }.drawable).createdFromResId }
        app.settle(500) { star() == R.drawable.favoriteOn }
        check(star() == R.drawable.favoriteOn) { "GBP/USD's star is not on" }
    }
}
