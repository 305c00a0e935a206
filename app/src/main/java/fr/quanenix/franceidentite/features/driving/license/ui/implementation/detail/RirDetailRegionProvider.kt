/*
 * Registers a priority 0 region body that draws LicenseDetailScreen whenever the region is a
 * DrivingRegions.DrivingLicenseDetail.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.detail

import androidx.compose.material.LicenseDetailScreen
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegions

/**
 * Provides the implementation for the driving license detail screen
 */
internal object RirDetailRegionProvider : Region.Provider(
    Region.priority(0).onlyWhen {
        it is DrivingRegions.DrivingLicenseDetail
    }.compose {
        (this as DrivingRegions.DrivingLicenseDetail).apply {
            // No values from the matched region are passed on, because the screen is called
            // without arguments.
            LicenseDetailScreen()
        }
    }
)
