/*
 * Declares the destinations of the RIR licence flow. Only Update and Success carry data and are
 * serializable; the other destinations are plain data objects.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir

import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import kotlinx.serialization.Serializable

internal data object Routes {
    @Serializable
    internal data class Update(
        internal val document: DrivingLicense.Document? = null,
    ): Route {
        /**
         * A Rir.Document is passed as the document, so Rir.Document must be a
         * DrivingLicense.Document subtype.
         */
        constructor(rir: Rir.Document): this(
            document = rir,
        )
    }

    internal data object Mode : Route
    internal data object Add : Route
    internal data object Share : Route

    internal data object Detail : Route

    @Serializable
    internal data class Success(
        internal val isUpdate: Boolean,
    ): Route
}
