package fr.quanenix.franceidentite.features.cardreader.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import com.mivero.idsec.cardreader.IdCardReader
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.CardScreen

/**
 * Reads the identity card over NFC through the card-reader SDK, one scenario at a time.
 */
interface CardReader {
    suspend fun initializeSdk(): IdCardReader

    /** Starts the card scenario of the authentication [session]. */
    suspend fun initializeScenario(session: Authentication.Session)

    /** Reads the card over NFC; [callback] gets each step of the reading. */
    suspend fun readCard(callback: (NfcReadStatus) -> Unit)

    suspend fun completeScenario()

    /** The step the card-reader SDK is at. */
    enum class Flow { InitScenario, BeforeInitScenario, CanOrMrz, CheckPin, SetPin, ConfirmPin, ReadCard, EndFlow }

    enum class Mode { Read, Write }

    enum class NfcReadStatus { AUTHENTICATE, VERIFY_PIN, READ_DATA, RESET_PIN, DONE, UNKNOWN }

    /** Hands a CAN already known (entered or stored) to the reading screens. */
    class CanProvider(var can: String?) {
        companion object {
            val Local = compositionLocalOf<CanProvider?> { null }
        }
    }

    /** A card-reader SDK error, with its code. */
    open class Exception(val code: String, cause: Throwable? = null) : Error.Exception(cause)

    class CanException(code: String, cause: Throwable? = null) : Exception(code, cause)

    class NfcException : Error.Exception()

    companion object {
        /** The card reader of the reading under way, for its PIN screens. */
        val Local = compositionLocalOf<CardReader?> { null }

        /**
         * Reads the card in [mode]: [prepare] gives the authentication session whose card scenario
         * runs, [onRead] gets the CAN once the scenario is complete; [onForgotPassword], when
         * given, is offered on the PIN step.
         */
        @Composable
        fun Screen(
            mode: Mode = Mode.Read,
            prepare: suspend () -> Authentication.Session,
            onRead: (String?) -> Unit,
            onForgotPassword: (() -> Unit)? = null,
        ) = CardScreen(mode, prepare, onRead, onForgotPassword)
    }
}
