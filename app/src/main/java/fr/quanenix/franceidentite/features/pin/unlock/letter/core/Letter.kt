package fr.quanenix.franceidentite.features.pin.unlock.letter.core

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import kotlinx.serialization.Serializable

/**
 * Unlocking the PIN with a code sent by postal letter: request, tracking, then the code typed or
 * scanned by the user.
 */
interface Letter : Unlock {
    /** The letter request under way, if any (kept across starts). */
    val request: Live<Unlock.PinRequest?>

    suspend fun askForCode(address: Unlock.PinRequest.SendingAddress?, transactionId: String)

    /** Checks the 20-character code of the letter with the server. */
    suspend fun confirmCode(codeRaw: String)

    suspend fun getAttemptsStatus(): AttemptsStatus?

    suspend fun complete()

    override suspend fun cancel(reason: String?)

    suspend fun updateRequest(token: String): Unlock.PinRequest

    fun updateTracking()

    companion object

    /** How many letters may still be asked for, and when asking is allowed again. */
    data class AttemptsStatus(
        val maxPerPeriod: Int,
        val attemptPeriod: AttemptPeriod,
        val maxAttempts: Int,
        val delay: Int,
        val delayPeriod: DelayPeriod,
    ) {
        enum class AttemptPeriod { PerYear, PerMonth, PerWeek, PerDay, PerHour }

        enum class DelayPeriod { Minutes, Hours, Days }
    }

    /** Steps of the letter's delivery, shown with their dates. */
    enum class StatusHistory { Created, Generated, Sent, Delivered, BackToSender }

    /** A wrong or malformed code; triesLeft is null when the server did not tell. */
    class CodeException(val triesLeft: Int?, cause: Throwable?) : Error.Exception(cause) {
        @Serializable
        data class TriesLeft(val data: Data? = null) {
            @Serializable
            data class Data(val numberOfTriesLeft: String? = null)
        }
    }
}
