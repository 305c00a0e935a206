/*
 * Routes of the NEPH graph that nephRoutes registers; the routes with arguments pick a screen
 * variant: card or paper numbering, the paper print mode, or why no licence is held.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.Mode
import kotlinx.serialization.Serializable

object Routes {

    @Serializable
    data object Status : Route

    @Serializable
    data class Specify(
        val isCardLicense: Boolean,
    ) : Route

    @Serializable
    data object Guide : Route

    @Serializable
    data object Format : Route

    @Serializable
    data object CheckLicence : Route

    /**
     * A route built without an argument gets noSpace set to true.
     */
    @Serializable
    data class NephCardLicense(
        val noSpace: Boolean = true,
    ) : Route

    @Serializable
    data object PaperLicenseDate : Route

    /**
     * The one-line choice gives Before or After through the date screen; the two-line choice gives
     * Default.
     */
    @Serializable
    data class NephPaperLicense(
        val mode: Mode,
    ) : Route

    /**
     * True for a licence not issued yet, false for a lost one.
     */
    @Serializable
    data class NephNoLicense(
        val isWaitingForLicense: Boolean,
    ) : Route
}
