/*
 * Asks the user to confirm leaving the app; the base confirmation dialog takes its title, message
 * and button labels from the four string overrides below.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation

import com.fenvetro.dxmarket.client.extensions.dxActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment
import com.fenvetro.dxmarket.client.ui.generic.dialog.BaseConfirmationDialogFragment
import com.fenvetro.dxmarket.library.R

class CloseAppConfirmation : BaseConfirmationDialogFragment() {
    init {
        // Cancelable, so a back press or an outside touch can close the dialog.
        isCancelable = true
        // Exit is requested only when the host activity resolves to a MainFragment; the safe cast
        // skips any other host.
        addOkAndDismissListener {
            (dxActivity(requireActivity()) as? MainFragment)?.onExit()
        }
        dismissOnCancel()
    }

    override fun getTitle(): String {
        return getString(R.string.confirm)
    }

    override fun getText(): String {
        return getString(R.string.confirm_exit)
    }

    override fun getOkButtonText(): String {
        return getString(R.string.yes)
    }

    override fun getCancelButtonText(): String {
        return getString(R.string.no)
    }
}
