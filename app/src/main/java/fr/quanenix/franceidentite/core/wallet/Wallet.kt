package fr.quanenix.franceidentite.core.wallet

import com.mivero.idwallet.model.IDWalletException

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.error.findCause
import fr.quanenix.franceidentite.core.traceparent.TraceParent

interface Wallet {
    class DocIssuance {
        data class Info(val date: String?, val document: String?)
    }

    /** The wallet's verifiable presentations (a service asking for the identity through the wallet). */
    val vp: VP

    interface VP {
        /** Runs the presentation request of [url]; gives the authorization URL to log in with. */
        suspend fun execute(url: String): String

        /** Answers the request with the authorization [code]; gives the URI to send the user back to. */
        suspend fun authorize(code: String): String?

        /** Refuses the request; gives the URI to send the user back to. */
        suspend fun abort(reason: AbortReason): String?

        enum class AbortReason { AccessDenied, ServerError }
    }

    class Exception(override val message: String? = "onAttestationsReceived callback should use multi doc issuance here",
                    e: Throwable? =null) : Error.Exception(e), TraceParent.Exception {
        override val traceParent: String?

        val redirectUri: String?

        val error: String?

        init {
            // All three fields are read from the first IDWalletException in the cause chain, so a
            // wrapped failure still exposes its wallet details.
            val walletException = e.findCause<IDWalletException>()
            // Identity mismatch check, its result is not kept
            listOf(
                "E_IDENTITY_MISMATCH",
                "E_DOC_IDENTITY_MISMATCH"
            ).contains(walletException?.additionalInfo)
            // A trailing "*" is appended to the wallet traceparent; it stays null when no
            // IDWalletException is found in the cause chain.
            traceParent = walletException?.traceparent?.plus("*")
            redirectUri = walletException?.redirectURi
            error = walletException?.additionalInfo
        }
    }
}
