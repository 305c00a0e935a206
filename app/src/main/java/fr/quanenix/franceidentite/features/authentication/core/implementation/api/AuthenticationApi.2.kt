package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import fr.quanenix.franceidentite.features.authentication.core.Authentication.AfMobile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class AuthenticationApi {

    class ValidateTransaction {
        @Serializable
        data class Body(
            @SerialName("SessionID")
            val sessionId: String = "",
            @SerialName("AFACTIVATIONCODE")
            val activationCode: String = "",

            @SerialName("AFIDVERIFIER")
            val afIdVerifier: AfVerifier,

            @SerialName("AFCARD")
            val afCard: AfCard,

            @SerialName("AFMOBILE")
            val mobile: AfMobile?
        ) {
            @Serializable
            data class AfVerifier(
                @SerialName("IdentityVerifierID")
                val identityVerifierId: String = ""
            )

            /**
             * An empty scenario ID is serialized only if the encoder emits defaults.
             */
            @Serializable
            data class AfCard(
                @SerialName("CardScenarioID")
                val cardScenarioId: String = "")

        }
    }
}
