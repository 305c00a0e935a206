/*
 * Backs the email edit form. emailAddress holds the typed address, message holds its validation
 * error, and canContinue combines the two. currentValue, isLoading and emailProcessing come from
 * the default Email implementation, and hasCertificationInProgress from the certification request.
 * initialize loads the stored address for a session, and onEmailChange revalidates each new value.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.edit

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.launchSafe
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.live.plus
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail

@Suppress("LongParameterList")
internal class EditViewModel(
    private val email: Email,
    private val certification: Certification,
    private val labels: Labels
) : ViewModel() {

    /**
     * The casts here and below throw ClassCastException unless the injected Email is the default
     * implementation.
     */
    val currentValue = (email as DefaultEmail).current
    val isLoading = (email as DefaultEmail).isSending

    val message = DefaultLive<String?>(null)
    val emailAddress = DefaultLive("")

    /**
     * True when no error message is set and the address value is non-null.
     */
    val canContinue = (
            message + emailAddress
            ).map { (message, email) ->
                message == null && email != null
            }

    /**
     * Only tells whether a processing value exists; the value itself is not exposed.
     */
    val emailProcessing = (email as DefaultEmail).processing.map {
        it != null
    }

    val hasCertificationInProgress = certification.request.map {
        it != null
    }

    fun initialize(sessionId: String) = viewModelScope.launchSafe {
        // Set before the try block and cleared in finally, so a failed fetch still ends the
        // loading state. The failure is only logged and leaves emailAddress as it was.
        isLoading.value = true

        try {
            emailAddress.value = (email as DefaultEmail).getEmail(sessionId)
        } catch (e: Exception) {
            Logger.warning(e.message ?: "can't get email (FormViewModel)")
        } finally {
            isLoading.value = false
        }
    }

    /** The address typed: refused when it is no email address, or the current one. */
    fun onEmailChange(value: String) {
        // Keeps the raw value with its spaces; only the checks below trim it.
        emailAddress.value = value
        message.value = when {
            !Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches() -> Labels.EditEmailInputErrorFormat.from(labels).first()
            value.trim().equals(currentValue.value, ignoreCase = true) -> Labels.EditEmailInputErrorSameAddress.from(labels).first()
            else -> null
        }
    }

    fun cancelCertification() = viewModelScope.launchSafe {
        certification.cancel()
    }

}
