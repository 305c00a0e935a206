package fr.quanenix.franceidentite.features.compatibility.ui.implement.notification

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility

/**
 * The app-update notice's state (written from its definition, VersionViewModel(Compatibility,
 * Environment), and its notification): an update that is required or recommended, the version's
 * name, and the store's address that the update button opens.
 */
class VersionViewModel(val compatibility: Compatibility, val environment: Environment) : ViewModel() {
    val hasToUpdate: Live<Boolean> = compatibility.hasToUpdate
    val shouldUpdate: Live<Boolean> = compatibility.shouldUpdate
    val versionName: Live<String?> = (compatibility as DefaultCompatibility).appVersion.map { it?.name }
    val storeUrl: String get() = environment.urls.store

    /** The recommended update shown once more: shouldUpdate shows it at most 5 times, once a day. */
    fun onShown() = (compatibility as DefaultCompatibility).recommendedDisplayed()
}
