/*
 * Groups three Region types for paper-licence input, each holding a callback that takes the
 * entered String.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper

import fr.quanenix.franceidentite.core.ui.region.Region

object NephPaperLicenseInput {
    data class Default(val onContinue: (String) -> Unit) : Region

    data class Before(val onContinue: (String) -> Unit) : Region

    data class After(val onContinue: (String) -> Unit) : Region
}
