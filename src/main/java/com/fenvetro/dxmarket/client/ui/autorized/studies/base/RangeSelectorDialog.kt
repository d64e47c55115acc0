/*
 * Study range selector built on the shared bottom confirmation dialog. It sets the range selector
 * title and supplies an adapter whose item clicks pass the chosen range to the controller.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import android.os.Bundle
import android.view.View
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.BottomConfirmationSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter
import com.fenvetro.dxmarket.library.R.string as StringIds

class RangeSelectorDialog(
    private val exchange2: StudyRangeController
) : BottomConfirmationSelectorDialog(
    exchange2
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(getString(StringIds.range_selector_title))
    }

    override fun createAdapter(): ConfirmationAdapter<*> {
        // The range is handed to the controller before dismiss, so the choice is recorded as the
        // sheet closes.
        return StudyRangeAdapter { item: StudyRangeViewHolder.StudyRangeItem ->
            exchange2.selectRange(item)
            dismiss()
        }
    }
}
