/*
 * Tracks whether this app build and this device are supported, using two server calls made when
 * the initializer runs. The version call refreshes a version record persisted under
 * "currentVersion". The device call sets the blocked and limited flags. Three Live flags are
 * derived from that record by comparing the installed versionCode with the server's minimum and
 * recommended codes. recommendedDisplayed writes the display date and count back into the same
 * record, and update keeps them unless the recommended code changes.
 */
package fr.quanenix.franceidentite.features.compatibility.core.implementation

import android.os.Build
import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties as Properties
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.compatibility.core.implementation.api.CompatibilityApi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.Lazy
import kotlinx.coroutines.CancellationException

internal class DefaultCompatibility(
    networkLazy: Lazy<Network>,
    propertiesLazy: Lazy<Properties>,
    appInfoLazy: Lazy<AppInfo>,
) : Compatibility, Initializer.Provider {
    companion object {

        /**
         * Produces fixed-width digit strings, so comparing two of them as strings orders them by
         * day.
         */
        private val dayFormatter = SimpleDateFormat("yyyyMMdd", Locale.FRANCE)

    }

    private val network: Network by networkLazy
    private val version: AppInfo by appInfoLazy

    // Properties
    private val properties: Properties by lazy { propertiesLazy.value }

    // API
    private val api: CompatibilityApi by lazy {
        network.createApi<CompatibilityApi>(Network.Settings.Internal)
    }

    val appVersion: Live<Compatibility.Version?> by lazy {
        properties.live<Compatibility.Version>("currentVersion")
    }

    /**
     * These stay false until updateDevice succeeds, and a failed call leaves their earlier values.
     */
    override var isBlocked = false
    override var isLimited = false
    override var limitationDescription: String? = null

    override val couldUpdate: Live<Boolean> by lazy {
        appVersion.map {
            // True when the server recommends a higher code, e.g. recommended 12 against an
            // installed 10; with no stored record it stays false.
            it != null && it.recommended > version.versionCode
        }
    }

    override val hasToUpdate: Live<Boolean> by lazy {
        appVersion.map {
            // For example, minimum 11 against an installed 10 gives true, while minimum 10 gives
            // false.
            it != null && version.versionCode < it.minimum
        }
    }

    // The recommended update is shown at most 5 times, and not twice on the same day
    override val shouldUpdate: Live<Boolean> by lazy {
        appVersion.map {
            // A null date means the update was never shown, so only the count limits it.
            it != null && version.versionCode < it.recommended && it.recommendedDisplayCount < 5 && (it.recommendedDisplayDate == null || dayFormatter.format(Date()) > it.recommendedDisplayDate)

        }
    }

    /** The recommended update shown once more today, as shouldUpdate counts it. */
    fun recommendedDisplayed() {
        // Does nothing while no record is stored, because let on a null value keeps null.
        appVersion.value = appVersion.value?.let {
            it.copy(recommendedDisplayDate = dayFormatter.format(Date()), recommendedDisplayCount = it.recommendedDisplayCount + 1)
        }
    }

    override val initializer: Initializer = Initializer(0) {
        // Each call catches its own errors, so a failed version call still lets the device check
        // run.
        update()
        updateDevice()
    }

    // This device's model against the server's lists: a blocked model may not run the app, a
    // limited one runs with the description of what it can't do.
    suspend fun updateDevice() {
        try {
            val response = api.getDeviceCompatibility()
            isBlocked = Build.MODEL in response.blocked
            limitationDescription = response.limited.firstOrNull { it.model == Build.MODEL }?.description
            isLimited = limitationDescription != null
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // logged as an error.
            throw throwable
        } catch (throwable: Throwable) {
            Logger.error("Update device compatibility error", throwable)
        }
    }

    suspend fun update() {
        try {
            val versionApi = api.getVersion()
            val currentVersion = appVersion.value
            // Only a change of the recommended code resets the display tracking; for example,
            // stored recommended 12 with count 3, then the server sends 13, gives count 0 and no
            // date.
            val newVersion = currentVersion == null || versionApi.recommended != currentVersion.recommended
            val newVersionBuilt = Compatibility.Version(
                minimum = versionApi.minimum,
                recommended = versionApi.recommended,
                name = versionApi.name,
                recommendedDisplayDate = currentVersion?.recommendedDisplayDate.takeIf { !newVersion },
                recommendedDisplayCount = currentVersion?.recommendedDisplayCount.takeIf { !newVersion } ?: 0
            )
            appVersion.value = newVersionBuilt
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            Logger.error("Update app version error", throwable)
        }
    }


}
