/*
 * Picks the first screen at launch by checking compatibility, then enrollment, then the launch
 * link, the verifier state and the gauge, in that order. launchScreenRedirect calls
 * handleRedirection only after the initializer has run.
 */
package fr.quanenix.franceidentite.screens.launch

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.gauge.core.Gauge
import fr.quanenix.franceidentite.features.user.core.User

class LaunchViewModel(
    val initializer: Initializer,
    val user: User,
    val compatibility: Compatibility,
    val gauge: Gauge,
    val verifier: Verifier,
    val activityProvider: ActivityProvider
) : ViewModel() {

    /**
     * Read once at construction, so a later change of initializer status does not update it.
     */
    val shouldShowSplashScreen = initializer.status == Initializer.Status.Error

    suspend fun checkGauge(): Boolean {
        return try {
            gauge.isFull()
        } catch (e: Throwable) {
            // Any Throwable is logged and treated as a gauge that is not full.
            Logger.warning("Can't check gauge: $e")
            false
        }
    }

    enum class Destination {
        Core,
        Compatibility,
        Gauge,
        Enrollment,
        Verifier
    }

    /**
     * Example: a compatible, unenrolled user opened without a link, with the verifier closed and a
     * full gauge, gets Gauge.
     */
    suspend fun handleRedirection(): Destination {
        if (compatibility.isBlocked() || compatibility.isLimited()) {
            return Destination.Compatibility
        }

        val isEnrolled = user.isEnrolled().value
        if (!isEnrolled) {
            val activity = activityProvider.getActivityOrNull()
            if (activity != null) {
                // Null when the intent carries no data URI, and null never equals the enrollment
                // path.
                val route = activity.intent?.data?.path

                // For any other path, an open verifier wins over a full gauge, and both win over
                // Enrollment.
                if (route != activity.getString(R.string.app_link_enrollment)) {
                    return if (verifier.isOpen().value) {
                        Destination.Verifier
                    } else if (checkGauge()) {
                        Destination.Gauge
                    } else {
                        Destination.Enrollment
                    }
                }
            }

            // Enrollment app link, or no activity to read the link from
            if (verifier.isOpen().value) {
                // The enrollment link closes an open verifier so that Enrollment is chosen.
                verifier.isOpen().value = false
            }
            return Destination.Enrollment
        }

        return Destination.Core
    }
}
