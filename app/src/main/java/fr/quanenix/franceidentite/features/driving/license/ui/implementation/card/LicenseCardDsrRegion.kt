/*
 * Supplies LicenseCard.Content regions at priority 1, rendering CardDrivingLicenseContent from the
 * content's document.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card

import fr.quanenix.franceidentite.core.ui.region.Region

internal object LicenseCardDsrRegion : Region.Provider(
    Region.priority(1).onlyWhen { it is LicenseCard.Content }.compose {
        (this as LicenseCard.Content).apply {
            CardDrivingLicenseContent(document = document)
        }
    }
)
