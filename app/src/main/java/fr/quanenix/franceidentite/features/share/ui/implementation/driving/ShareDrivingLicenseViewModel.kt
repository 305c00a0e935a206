package fr.quanenix.franceidentite.features.share.ui.implementation.driving

import androidx.lifecycle.ViewModel
import androidx.paging.map

import fr.quanenix.franceidentite.core.live.Merge
import fr.quanenix.franceidentite.features.driving.core.Driving

class ShareDrivingLicenseViewModel(driving: Driving) : ViewModel() {

    /**
     * True once a license is present; a null license maps to false.
     */
    val hasDrivingLicense: Merge<Boolean> = driving.license.map { it != null }
}
