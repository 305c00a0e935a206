/*
 * Derives the settings home state from Certification and Email: whether any certification level
 * other than None is held, the email processing flag, the current address, and a confirmation flag
 * raised for three seconds after each success event. The init block collects success events in
 * viewModelScope until the view model is cleared. Any failure other than cancellation goes to
 * Error.trigger.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.email.core.Email

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

class AccountSettingsHomeViewModel(
  certification: Certification,
  val email: Email
) : ViewModel() {
  val hasCertification =
  certification
    .level
    .map {
      it !is Certification.Level.None
    }

  val showEmailConfirmed = DefaultLive(false)
  val isWaitingEmail = email.isProcessing()

  val emailAddress = email.current

  init {
    viewModelScope.launch {
      try {
        email
          .onSuccess
          .collect {
            showEmailConfirmed.value = true
            // The confirmation flag stays true for 3000 ms after each success and is then cleared.
            delay(3000)
            showEmailConfirmed.value = false
          }
      } catch (e: CancellationException) {
        // Cancellation stops the collection without being reported.
      } catch (e: Throwable) {
        Error.trigger(e)
      }
    }
  }
}
