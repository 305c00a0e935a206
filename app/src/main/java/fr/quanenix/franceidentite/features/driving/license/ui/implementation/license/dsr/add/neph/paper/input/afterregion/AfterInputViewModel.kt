/*
 * Holds the after-1975 field's raw text and validity flag, which the input region writes on each
 * edit.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion

import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.NephPaperLicenseViewModel
import fr.quanenix.franceidentite.core.live.map

internal class AfterInputViewModel() : NephPaperLicenseViewModel() {
    val docNumber = DefaultLive("")

    val isValid = DefaultLive(false)
    /**
     * Mirrors isValid, so it stays false until a first valid edit.
     */
    override val canContinue: Live<Boolean> = isValid.map { it }

    override val neph: String
        get() = docNumber.value.trim()
}
