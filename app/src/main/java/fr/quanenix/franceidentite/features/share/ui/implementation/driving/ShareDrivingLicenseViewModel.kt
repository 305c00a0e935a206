/*
 * Exposes, as a live boolean mapped from Driving's license value, whether a driving licence is
 * present (non-null).
 */
package fr.quanenix.franceidentite.features.share.ui.implementation.driving

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.map

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.driving.core.Driving

class ShareDrivingLicenseViewModel(driving: Driving) : ViewModel() {

    val hasDrivingLicense: Live<Boolean> = driving.license.map { it != null }
}
