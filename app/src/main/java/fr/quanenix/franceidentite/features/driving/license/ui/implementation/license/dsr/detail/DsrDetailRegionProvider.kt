package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegions

/**
 * Contributes the licence detail screen only when the current region is a DrivingLicenseDetail, at
 * priority 1.
 */
object DsrDetailRegionProvider : Region.Provider(
    Region.priority(1)
        .onlyWhen { current ->
            current is DrivingRegions.DrivingLicenseDetail
        }
        .compose<DrivingRegions.DrivingLicenseDetail> {
            LicenseDetailScreen()
        }
)
