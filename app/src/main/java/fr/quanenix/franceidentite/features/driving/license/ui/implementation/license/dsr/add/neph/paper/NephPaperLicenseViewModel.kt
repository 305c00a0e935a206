/*
 * Declares what a paper licence's NEPH input exposes: whether continuing is allowed, and the NEPH
 * typed.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.live.Live

abstract class NephPaperLicenseViewModel : ViewModel() {
    abstract val canContinue: Live<Boolean>

    abstract val neph: String
}
