/*
 * Maps Driving's live license value to a live flag that is true exactly when that value is
 * non-null.
 */
package fr.quanenix.franceidentite.features.share.ui.implementation.menu

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.map

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.driving.core.Driving

class ShareMenuViewModel(driving: Driving) : ViewModel() {

    val enabled: Live<Boolean> = driving.license.map { it != null }
}
