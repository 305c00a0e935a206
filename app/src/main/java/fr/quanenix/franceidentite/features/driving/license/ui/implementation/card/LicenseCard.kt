package fr.quanenix.franceidentite.features.driving.license.ui.implementation.card

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense

/** The licence's wallet card (the source form of LicenseCard$Content.java). */
interface LicenseCard {
    /** The card's content region, drawn by the licence's card region providers for [document]. */
    class Content(val document: DrivingLicense.Document?) : Region
}
