/*
 * Closed set of UI indication events, each fixed to one indication type; both show and hide of the
 * default indication target DEFAULT, so they address the same indication.
 */
package com.fenvetro.dxmarket.client.ui.generic.indication

import com.fenvetro.pipestone.api.util.ErrorTO

sealed class IndicationEvent(val indicationType: IndicationType) {

    object ShowDefaultIndication : IndicationEvent(DefaultIndicationTypes.DEFAULT)

    object HideDefaultIndication : IndicationEvent(DefaultIndicationTypes.DEFAULT)

    class ShowError(val error: ErrorTO) : IndicationEvent(DefaultIndicationTypes.SERVER_ERROR)

    object ShowGeneralError : IndicationEvent(DefaultIndicationTypes.NO_CONNECTION_ERROR)

}
