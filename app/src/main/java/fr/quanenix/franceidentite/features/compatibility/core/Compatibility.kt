package fr.quanenix.franceidentite.features.compatibility.core

import fr.quanenix.franceidentite.core.live.Live
import kotlinx.serialization.Serializable

/**
 * Whether this device and this app version may run: blocked or limited devices, required or
 * recommended updates.
 */
interface Compatibility {
    val isBlocked: Boolean
    val isLimited: Boolean
    val limitationDescription: String?

    val couldUpdate: Live<Boolean>
    val hasToUpdate: Live<Boolean>
    val shouldUpdate: Live<Boolean>

    /** The version bounds last fetched, with how often the recommended update was shown. */
    @Serializable
    data class Version(
        val minimum: Int,
        val recommended: Int,
        val name: String,
        val recommendedDisplayDate: String? = null,
        val recommendedDisplayCount: Int = 0,
    )
}
