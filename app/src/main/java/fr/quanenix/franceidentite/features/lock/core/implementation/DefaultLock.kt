/*
 * Gates the app behind biometric authentication once it has been left for longer than a chosen
 * grace period. The enabled flag and duration come from the "settings" properties, while the
 * locked state and the leave time are held in memory. lock() records when the app is left,
 * refresh() works out from the elapsed time whether to lock, and unlock() clears the lock after a
 * successful authentication. The lock can be turned on only for an enrolled user, and clean()
 * resets the state and clears the stored settings.
 */
package fr.quanenix.franceidentite.features.lock.core.implementation

import android.app.KeyguardManager
import android.content.Context
import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.biometric.implementation.DefaultBiometric
import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.user.core.User
import java.util.Calendar

internal class DefaultLock(
    private val context: Context,
    private val biometric: Lazy<Biometric>,
    private val storage: Lazy<Storage>,
    private val user: Lazy<User>,
) : Lock, Cleaner {

    /**
     * Stays zero until lock() records a leave, so refresh() then measures from the epoch and
     * locks.
     */
    private var leaveTimestamp: Long = 0L

    override var allowSuggestion: Boolean = false

    private val properties: DefaultProperties by lazy {
        (storage.value as DefaultStorage).properties("settings")
    }

    private val keyguardManager: KeyguardManager by lazy {
        context.getSystemService(KeyguardManager::class.java)!!
    }

    private val isSecuredLive: Live<Boolean> by lazy {
        DefaultLive(keyguardManager.isDeviceSecure)
    }

    // Whether the phone has a screen lock, as the last refresh found it.
    fun isSecured(): Live<Boolean> = isSecuredLive

    private val isEnabledLive: Live<Boolean> by lazy {
        properties.live("isEnabled", false, Boolean::class.javaObjectType)
    }

    private val isLockedLive: Live<Boolean> by lazy {
        // Starts locked whenever the lock is already enabled on first access, so a fresh start
        // asks for authentication.
        DefaultLive(isEnabledLive.value)
    }

    private val lockDurationLive: Live<Lock.LockDuration> by lazy {
        properties.live("duration", Lock.LockDuration.TwoMinutes, Lock.LockDuration::class.java)
    }

    // The grace period, which the lock's configuration picks.
    fun lockDuration(): Live<Lock.LockDuration> = lockDurationLive

    override fun clean() {
        isLocked().value = false
        isEnabled().value = false
        lockDurationLive.value = Lock.LockDuration.TwoMinutes

        val defaultBiometric = biometric.value as DefaultBiometric
        // A failed cancel is only logged, so the stored settings are still cleared after it.
        try {
            defaultBiometric.cancelAuthentication()
        } catch (e: Throwable) {
            Logger.error("Cannot cancel biometric authentication", e)
        }
        properties.clear()
    }

    override suspend fun enable(isEnabled: Boolean) {
        if (isEnabled().value == isEnabled) {
            Logger.warning("Lock.isEnabled is already $isEnabled")
            return
        }
        if (isEnabled && !user.value.isEnrolled().value) {
            Logger.warning("Cannot enable lock if user is not enrolled.")
            return
        }
        // Turning the lock off needs no authentication, while turning it on stores the
        // authentication result, so a failed prompt leaves it off.
        isEnabled().value = if (isEnabled) biometric.value.authentication() else false
    }

    override fun isEnabled(): Live<Boolean> = isEnabledLive

    private fun checkEnabled(): Boolean {
        // Writes false back when enrollment was lost, so the flag cannot stay on for a user who is
        // not enrolled.
        if (isEnabled().value && !user.value.isEnrolled().value) {
            Logger.warning("Lock should not be enabled if user is not enrolled")
            isEnabled().value = false
        }
        return isEnabled().value
    }

    override fun isLocked(): Live<Boolean> = isLockedLive

    override suspend fun lock() {
        storage.value.initialize()
        // The time is recorded only while unlocked, so calling lock() again does not push the
        // grace period further out.
        if (!isLocked().value && checkEnabled()) {
            leaveTimestamp = Calendar.getInstance().timeInMillis
        }
    }

    override suspend fun refresh() {
        isSecuredLive.value = keyguardManager.isDeviceSecure
        storage.value.initialize()
        if (!checkEnabled()) {
            isLocked().value = false
            return
        }
        val now = Calendar.getInstance().timeInMillis
        // Locked unless the current time is still within the grace period since leaving
        isLocked().value = !(now < (leaveTimestamp + lockDurationLive.value.duration) && now >= leaveTimestamp)
    }

    override suspend fun unlock() {
        storage.value.initialize()
        // Without a device screen lock, the state is left as it is.
        if (!isSecuredLive.value || !isLocked().value || !checkEnabled()) {
            return
        }
        isLocked().value = if (biometric.value.authentication()) {
            false
        } else {
            // A failed authentication keeps the app locked only while the lock is still enabled.
            checkEnabled()
        }
    }
}
