/*
 * Drives an email-entry screen around a DefaultEmail, exposing its processing address and its
 * sending and resend flags, and deriving emailStatus from that address plus a one-second
 * confirmation flag raised on each onSuccess event. checkUpdate polls email.update while the email
 * is processing, and keeps its handle in currentJob so that the next check replaces it. resend
 * turns an Email.Exception into an onScanNeeded emission, and other non-cancellation failures go
 * to Error.trigger.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.insert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.live.plus
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Wait in milliseconds between polls, used only when the email still reports processing after an
 * attempt.
 */
private const val DELAY_CHECK = 15_000L

/**
 * The email must be a DefaultEmail, or the casts below throw during construction.
 */
class EmailInsertViewModel(val email: Email) : ViewModel() {

  var currentJob: Deferred<Unit>? = null

  val processingEmail: Live<String?> = (email as DefaultEmail).processing
  val isSending = (email as DefaultEmail).isSending
  val canResend = (email as DefaultEmail).canResend
  val showConfirmation = DefaultLive(false)

  /**
   * For example, a null address gives false whatever the flag, while an address with the flag set
   * gives true and with it clear gives null.
   */
  val emailStatus: Live<Boolean?> = (email as DefaultEmail).processing
    .plus(showConfirmation)
    .map { (email, confirm) ->
      when {
        email == null -> false
        confirm -> true
        else -> null
      }
    }

  /**
   * With no replay or buffer, an address emitted while nothing collects is dropped.
   */
  val onScanNeeded = MutableSharedFlow<String>()

  init {
    // Cancellation ends the job silently, any other failure is reported.
    viewModelScope.launch {
      try {
        (email as DefaultEmail).onSuccess.collect {
          // The marker holds currentJob for the one-second confirmation window below; a check
          // started meanwhile replaces it and keeps its handle.
          val marker = CompletableDeferred<Unit>()
          currentJob = marker

          if (isActive) {
            showConfirmation.value = true
          }

          delay(1.seconds)

          if (isActive) {
            showConfirmation.value = false
          }

          if (currentJob === marker) {
            currentJob = null
          }
        }
      } catch (e: CancellationException) {
      } catch (e: Throwable) {
        Error.trigger(e)
      }
    }
  }

  fun resend() {
    viewModelScope.launch {
      try {
        try {
          email.resend()
        } catch (error: Email.Exception) {
          onScanNeeded.emit(error.email)
        }
      } catch (e: CancellationException) {
      } catch (e: Throwable) {
        Error.trigger(e)
      }
    }
  }

  /** A check already running is cancelled first, so one check at a time polls (the compiled form's EmailInsert lambda 0). */
  fun checkUpdate() {
    // This may cancel a confirmation marker, and the collector then leaves the new job in place
    // because currentJob no longer matches its marker.
    currentJob?.cancel()
    currentJob = viewModelScope.async<Unit> {
      try {
        while (email.isProcessing().value) {
          try {
            email.update()
          } catch (e: Throwable) {
            // A failed update waits and loops again, so update errors never reach Error.trigger.
            if (email.isProcessing().value) {
              delay(DELAY_CHECK)
            }
            continue
          }
          if (email.isProcessing().value) {
            delay(DELAY_CHECK)
          }
        }
      } catch (e: CancellationException) {
      } catch (e: Throwable) {
        Error.trigger(e)
      }
    }
  }

  fun cancel() {
    viewModelScope.launch {
      try {
        email.cancel()
      } catch (e: CancellationException) {
      } catch (e: Throwable) {
        Error.trigger(e)
      }
    }
  }
}
