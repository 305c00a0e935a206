package fr.quanenix.franceidentite.features.driving.common.ui

import fr.quanenix.franceidentite.core.ui.region.Region

/**
 * The driving feature's regions: the roadside control's screen (DrivingControlScreenProvider) and
 * the licence's detail (the RIR and DSR detail providers, by priority).
 */
object DrivingRegions {
    data object ControlScreen : Region

    data object DrivingLicenseDetail : Region
}
