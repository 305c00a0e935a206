package fr.quanenix.franceidentite.features.email.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import fr.quanenix.franceidentite.core.live.Live
import kotlinx.coroutines.flow.SharedFlow

/**
 * The account email: sent for certification, followed until the user validates it from the mail.
 */
interface Email {
    val onSuccess: SharedFlow<Unit>

    /** A mail is being sent; a new one may be asked for only when canResend. */
    val isSending: Live<Boolean>
    val canResend: Live<Boolean>

    /** The validated email, and the email sent and waiting for its validation. */
    val current: Live<String?>
    val processing: Live<String?>

    fun isValidated(): Live<Boolean>

    fun isProcessing(): Live<Boolean>

    /** Returns the cancel link of the operation, or null when the same email is already pending. */
    suspend fun send(email: String, force: Boolean = false, idFrench: String? = null): String?

    suspend fun resend()

    suspend fun cancel()

    fun cleanProcessingData()

    suspend fun getEmail(ticket: String?): String

    suspend fun getSession(): Session

    fun update()

    data class Session(val sessionId: String, val transactionId: String)

    /** What a screen of the email flow needs from the flow that opened it. */
    data class EmailProvider(
        val sessionDuration: Long?,
        val unlockId: String?,
        val isAccountCreation: Boolean,
    ) {
        companion object {
            val Local: ProvidableCompositionLocal<EmailProvider?> = compositionLocalOf { null }
        }
    }

    class Exception(val email: String) : kotlin.Exception("Cannot send the email $email")

    class ExpiredSessionException : kotlin.Exception("The email session has expired")
}
