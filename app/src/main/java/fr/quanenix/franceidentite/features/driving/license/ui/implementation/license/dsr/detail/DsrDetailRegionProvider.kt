package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegions

/**
 * Contributes the licence detail screen only when the current region is a DrivingLicenseDetail, at
 * priority 1: the roadside control's view of the licence's data, whose back and delete go back to
 * the control's consent.
 */
object DsrDetailRegionProvider : Region.Provider(
    Region.priority(1)
        .onlyWhen { current ->
            current is DrivingRegions.DrivingLicenseDetail
        }
        .compose {
            val controller = Router.Controller.Local.current
            LicenseDetailScreen(onBack = { controller?.pop() })
        }
)
