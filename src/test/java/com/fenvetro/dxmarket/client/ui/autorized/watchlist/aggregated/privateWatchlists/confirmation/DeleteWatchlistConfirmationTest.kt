/*
 * Shows the delete confirmation dialog in a Robolectric activity and checks the dialog's texts. It
 * clicks OK, then expects onDelete to run once and the dialog to be gone from the fragment
 * manager. The main looper is idled after show and after the click, so the posted fragment
 * transactions have run before anything is asserted.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.confirmation

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deleting a private watchlist: the confirmation names the watchlist and deletes on OK. */
@RunWith(RobolectricTestRunner::class)
class DeleteWatchlistConfirmationTest {

    @Test
    fun namesTheWatchlistAndDeletesItOnOk() {
        // setup drives the activity to resumed, so its fragment manager can commit the dialog's
        // transaction.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Counts onDelete calls; the test expects exactly one after OK.
        var deleted = 0
        val dialog = DeleteWatchlistConfirmation(object : DeleteWatchlistExchange {
            override val onDelete: () -> Unit = { deleted++ }
            override val onCancel: () -> Unit = {}
            // The name "Tech stocks" is what the title must contain.
            override val watchlistToDelete = WatchlistScreenData("Tech stocks", true, WatchlistType.PRIVATE, 7)
        })
        dialog.show(activity.supportFragmentManager, "delete")
        // show commits asynchronously. Without idling, the dialog has no view yet and requireView
        // would throw.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("Delete Tech stocks?", view.findViewById<TextView>(R.id.dialog_title).text.toString())
        assertEquals("Delete", view.findViewById<TextView>(R.id.ok_button).text.toString())
        assertEquals("Cancel", view.findViewById<TextView>(R.id.cancel_button).text.toString())

        view.findViewById<TextView>(R.id.ok_button).performClick()
        // Lets the dismissal that follows the click run before isAdded and the fragment list are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, deleted)
        assertFalse(dialog.isAdded)
        // Compares by identity, so the check fails only if this exact dialog is still held by the
        // manager.
        assertTrue(activity.supportFragmentManager.fragments.none { it === dialog })
    }
}
