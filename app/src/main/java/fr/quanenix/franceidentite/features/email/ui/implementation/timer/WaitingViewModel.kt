/*
 * Runs the countdown screen shown while an email is being confirmed. sendEmail stores the session
 * length and start time, then calls tick. tick launches a loop that refreshes the remaining time,
 * progress ratio and resend flag every second and polls the email status every five seconds. The
 * loop ends when processing is over, when its job is cancelled, or when time runs out, which is
 * raised as an expired session.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.timer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.onValueChange
import fr.quanenix.franceidentite.core.utils.property.ProxyProperty
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WaitingViewModel(
    handle: SavedStateHandle,
    private val email: Email,
): ViewModel() {

    companion object {
        /**
         * Only minutes and seconds are printed, so 510000 ms reads as 08min30s and durations of an
         * hour or more wrap around.
         */
        private val formatTime = SimpleDateFormat("mm'min'ss's'", Locale.FRANCE)
        private val formatDisplay = SimpleDateFormat("mm", Locale.FRANCE)
    }

    // Kept in the saved state handle
    private var cancelLink: String? by ProxyProperty(handle, 2)
    private var maxTime: Long by ProxyProperty(handle, 1)
    private var lastGetStatusTime: Long by ProxyProperty(handle, 1)
    private var startTimestamp: Long? by ProxyProperty(handle, 2)
    private var currentJob: Job? = null

    val validatedEmail = (email as DefaultEmail).current.onValueChange { tick() }
    val duration = DefaultLive("")
    val displayResend = DefaultLive(false)
    val canResend = (email as DefaultEmail).canResend
    val isSending = (email as DefaultEmail).isSending
    val countDown = DefaultLive(1f)
    val timeLeft = DefaultLive("")

    /**
     * Remaining ms is maxTime minus elapsed time, e.g. 600000 - 90000 = 510000; a clock earlier
     * than the start time is treated as an expired session.
     */
    private fun getTimeLeft(startTime: Long): Long {
        val currentTime = Date().time
        if(currentTime < startTime) {
            throw Email.ExpiredSessionException()
        }
        return maxTime - (currentTime - startTime)
    }

    internal fun tick() {
        // Nothing runs until a start timestamp exists; cancelling the old job first keeps a single
        // loop alive when validatedEmail changes call tick again.
        startTimestamp?.let { sessionStartTimestamp ->
            currentJob?.cancel()

            currentJob = viewModelScope.launch {
                try {
                    var timeLeft = getTimeLeft(sessionStartTimestamp)

                    while (timeLeft > 0) {
                        this@WaitingViewModel.timeLeft.value = formatTime
                            .format(Date(timeLeft))
                        // Fraction of time left, e.g. 510000 / 600000 = 0.85.
                        countDown.value = timeLeft.toFloat() / maxTime
                        val currentTime = Date().time
                        // Resend is offered once a minute has passed since the session started.
                        if(currentTime - sessionStartTimestamp >= 60000){
                            displayResend.value = true
                        }
                        // lastGetStatusTime limits status requests to one per five seconds, even
                        // when tick restarts the loop.
                        if(currentTime > lastGetStatusTime + 5000){
                            lastGetStatusTime = currentTime
                            (email as DefaultEmail).update()
                            val isProcessing = (email as DefaultEmail).isProcessing()
                            if( !isProcessing.value ){
                                // Processing is over, stop polling
                                break
                            }
                        }
                        delay(1000)
                        timeLeft = getTimeLeft(sessionStartTimestamp)
                    }

                    // A loop ended by break still has time left, so only a real timeout throws
                    // here.
                    if(timeLeft <= 0) {
                        throw Email.ExpiredSessionException()
                    }
                } catch (_: CancellationException){

                } catch (e: Throwable){
                    Error.trigger(e)
                }
            }
        }
    }

    fun cancel() {
        // cancelAndJoin suspends, so it runs in a new coroutine that waits for the polling loop to
        // finish.
        viewModelScope.launch {
            try {
                currentJob?.cancelAndJoin()
            } catch (_: CancellationException){

            } catch (e: Throwable){
                Error.trigger(e)
            }
        }
    }

    fun resendEmail() {
        viewModelScope.launch {
            try {
                (email as DefaultEmail).resend()

            } catch (_: CancellationException){

            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    fun sendEmail(
        sessionDuration: Long?,
        emailAddress: String,
        sessionId: String
    ) {
        viewModelScope.launch {
            try {
                // An explicit duration wins over the email's stored one, then 0; seconds become
                // ms, so 600 gives maxTime 600000 and duration "10".
                val time = sessionDuration ?: (email as DefaultEmail).sessionDuration ?: 0L

                maxTime = time * 1000
                duration.value = formatDisplay.format(Date(maxTime))
                timeLeft.value = formatTime.format(Date(maxTime))

                (email as DefaultEmail).send(emailAddress, false, sessionId)?.let {
                    cancelLink = it
                }

                (email as DefaultEmail).sessionStartTimestamp?.let {
                    startTimestamp = it
                }
                // tick comes last because the loop reads maxTime and startTimestamp, which must
                // already be set.
                tick()
            } catch (_: CancellationException){

            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
