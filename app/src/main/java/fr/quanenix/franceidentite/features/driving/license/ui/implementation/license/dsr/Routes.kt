/*
 * Routes of the licence screen's router, which LicenseDsrScreen starts on and pushes between; each
 * is serializable, so a route's arguments must be serializable too.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import kotlinx.serialization.Serializable

object Routes {

    /**
     * A null document makes the Add screen use the document LicenseDsrScreen was given.
     */
    @Serializable
    data class Add(
        val document: DrivingLicense.Document? = null
    ) : Route

    @Serializable
    data object Control : Route

    @Serializable
    data object Detail : Route

    @Serializable
    data object Gyro : Route

    @Serializable
    data object Rir : Route

    @Serializable
    data object Migrate : Route
}
