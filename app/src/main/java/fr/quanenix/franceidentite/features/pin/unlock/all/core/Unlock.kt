package fr.quanenix.franceidentite.features.pin.unlock.all.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import kotlinx.serialization.Serializable

/**
 * Unlocking the card's PIN: a transaction on the server, then a code sent by letter, given by an
 * agent, or a reset after the outside web login.
 */
interface Unlock {
    suspend fun initializeTransaction(resetPinToken: String?): Transaction

    suspend fun processReset(transaction: Transaction): Transaction

    suspend fun getUserAddress(token: String?): PinRequest.SendingAddress

    suspend fun askForCode(mode: Transaction.Mode, token: String?, address: PinRequest.SendingAddress?): String?

    suspend fun askForReset(token: String?): String?

    suspend fun cancel(token: String?)

    @Serializable
    data class Transaction(
        val token: String,
        val sessionId: String = "",
        val scenarioId: String? = null,
        /** Where the outside web login of the unlock takes place, once it started. */
        val identityLocation: String? = null,
    ) {
        /** How the unlock code reaches the user. */
        @Serializable
        enum class Mode { PAM_LETTER, PAM_AGENT }
    }

    class Data {
        /** The unlock method the user chose. */
        @Serializable
        enum class Mode { Letter, FranceConnect }
    }

    @Serializable
    enum class Status { CREATED, IN_PROCESS, VALIDATED, REJECTED, EXPIRED, CANCELLED }

    /** A letter request and where its sending stands. */
    @Serializable
    data class PinRequest(
        val token: String? = null,
        val sessionId: String? = null,
        val deliveryNumber: String? = null,
        val address: String? = null,
        val expirationDate: String? = null,
        val newAllowedDate: String? = null,
        val sendingStatus: SendingStatus? = null,
        val errorStatus: ErrorStatus? = null,
        val globalStatus: GlobalStatus? = null,
        val sendingMode: SendingMode? = null,
        val sendingAddress: SendingAddress? = null,
        val sendingUserInfo: SendingUserInfo? = null,
        val history: List<HistoryItem>? = null,
    ) {
        /** The letter could not be made or delivered, or its code expired. */
        val isError get() = errorStatus != null && errorStatus != ErrorStatus.None

        @Serializable
        enum class GlobalStatus { Created, CodeSent, CodeExpired, CodeBlocked, PinActivated, Canceled }

        @Serializable
        enum class SendingMode { PAM_LETTER, PAM_AGENT }

        @Serializable
        data class SendingUserInfo(val firstname: String? = null, val lastname: String? = null, val gender: Gender? = null)

        /** One step of the letter's delivery and its date. */
        @Serializable
        data class HistoryItem(val status: SendingStatus?, val date: String?)

        @Serializable
        enum class Gender { Male, Female, NotSpecified }

        @Serializable
        enum class SendingStatus(val priority: Int) {
            NotCreated(0),
            Created(0),
            NotGenerated(1),
            Generated(1),
            Sent(2),
            Delivered(3),
            BackToSenderUnknownAddress(3),
            BackToSenderUnknownRecipient(3),
            BackToSenderExpired(3),
            BackToSenderRejected(3),
            Canceled(3),
        }

        @Serializable
        enum class ErrorStatus { None, Created, Generated, Expired, SenderExpired, SenderRejected, UnknownAddress, UnknownRecipient }

        @Serializable
        data class SendingAddress(
            val useUsageName: Boolean,
            val number: String?,
            val street: String?,
            val additionalInfo: String?,
            val zipCode: String?,
            val city: String?,
            val regionCode: String?,
            val country: String?,
            val raw: String?,
            val gender: Gender,
            val givenName: String?,
            val familyName: String?,
            val usageName: String?,
            val isManually: Boolean,
            val firstname: String? = null,
            val lastname: String? = null,
        )
    }

    /** Turns the server's request into the one the app shows (optional in DI). */
    fun interface PinRequestConverter {
        fun convert(request: PinRequest): PinRequest
    }

    /** The unlock flow that opened a screen: its id and how long its session lasts. */
    data class UnlockProvider(val unlockId: String?, val sessionDuration: Long?) {
        companion object {
            val Local: ProvidableCompositionLocal<UnlockProvider?> = compositionLocalOf { null }
        }
    }

    /** Lets the flow that opened the unlock decide what follows its result. */
    fun interface RequestInterceptor {
        fun intercept(result: Any?, onSuccess: () -> Unit)

        companion object {
            val Local: ProvidableCompositionLocal<RequestInterceptor> =
                compositionLocalOf { RequestInterceptor { _, onSuccess -> onSuccess() } }
        }
    }
}
