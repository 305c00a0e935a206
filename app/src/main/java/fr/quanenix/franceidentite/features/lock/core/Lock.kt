package fr.quanenix.franceidentite.features.lock.core

import fr.quanenix.franceidentite.core.live.Live

/**
 * The app lock: once enabled, leaving the app for longer than the chosen duration locks it, and a
 * biometric authentication unlocks it.
 */
interface Lock {

    var allowSuggestion: Boolean

    suspend fun enable(isEnabled: Boolean)

    fun isEnabled(): Live<Boolean>

    fun isLocked(): Live<Boolean>

    suspend fun lock()

    suspend fun refresh()

    suspend fun unlock()

    // Grace period after leaving the app, in milliseconds; the order gives the choices' labels.
    enum class LockDuration(val duration: Long) {
        Zero(0L),
        TwoMinutes(2 * 60 * 1000L),
        TenMinutes(10 * 60 * 1000L),
    }
}
