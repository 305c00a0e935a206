/*
 * Runs the background refresh launched by checkAndRefreshCertification: it re-checks the
 * certification for the user's document number and re-runs compatibility when the level changed.
 * It also records a loss event when a High level is lost.
 */
package fr.quanenix.franceidentite.features.certification.core.implementation

import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.history.core.History.Event
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

internal suspend fun DefaultCertification.refreshSafely() {
    try {
        val docNumber = (user as DefaultUser).info.value?.documentNumber
        val initialLevel = level.value
        checkCertification(docNumber)
        // A null document number makes checkCertification throw, so this re-check is reached only
        // with a number.
        if (initialLevel != level.value && docNumber != null) {
            // If certification has changed, check compatibility again
            checkCompatibility()
        }
        if (initialLevel == Certification.Level.High &&
            initialLevel != level.value
        ) {
            history.createEvent(
                Event(type = "lossCertification", status = "None")
            )
        }
    } catch (exception: Throwable) {
        Logger.error("Can't refresh", exception)
    } finally {
        // Always frees the flag, even after an error, so later refreshes can start.
        isUpdating.set(false)
    }
}
