package fr.quanenix.franceidentite.features.share.ui.implementation.menu

import androidx.lifecycle.ViewModel
import androidx.paging.map

import fr.quanenix.franceidentite.core.live.Merge
import fr.quanenix.franceidentite.features.driving.core.Driving

class ShareMenuViewModel(driving: Driving) : ViewModel() {

    /**
     * The menu is enabled only while the license is non-null.
     */
    val enabled: Merge<Boolean> = driving.license.map { it != null }
}
