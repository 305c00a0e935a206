package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegistrationDetailRegion

/**
 * Draws the driving feature's registration detail region, which the roadside control's consent
 * opens for the registration it presents: the registration's data (the source form of
 * DrivingRegistrationDetailRegionProvider.java, whose condition and content are the isDrivingRegistrationDetailRegion
 * and drivingRegistrationDetailContent of ComposableSingletons.DrivingRegistrationDetailScreenKt.kt).
 */
object DrivingRegistrationDetailRegionProvider : Region.Provider(
    Region.onlyWhen { it is DrivingRegistrationDetailRegion }
        .compose { DrivingRegistrationDetailScreen((this as DrivingRegistrationDetailRegion).registration) },
)
