package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class Dsr {
    class Document {
        @Serializable
        class Information {
            @Serializable
            data class CodeValue(
                val code: String,
                val label: String,
            )

            @Serializable
            data class Document(
                @SerialName("Numéro")
                val number: String,
                @SerialName("Date de délivrance")
                val delivery: String? = null,
                @SerialName("Date d'expiration")
                val expiration: String? = null,
                @SerialName("Autorité de délivrance")
                val deliveryAuthority: CodeValue,
                @SerialName("Etat")
                val state: StatusValue,
            ) {
                @Serializable
                data class StatusValue(
                    @SerialName("Code")
                    val code: Code,
                    @SerialName("Libellé")
                    val label: String,
                ) {
                    /**
                     * Code declares no constants, so decoding "Code" as this enum rejects every
                     * incoming value; a document carrying an "Etat" therefore fails to
                     * deserialize.
                     */
                    @Serializable
                    enum class Code
                }
            }

            /**
             * Only the two dates may be absent and become null; "Lieu de l'échange", "Pays ayant
             * enregistré l'échange" and the authority object are required keys.
             */
            @Serializable
            data class ExchangeAbroad(
                @SerialName("Date de rétablissement")
                val recoveryDate: String? = null,
                @SerialName("Autorité ayant enregistré le rétablissement")
                val authority: CodeValue,
                @SerialName("Date de l'échange")
                val date: String? = null,
                @SerialName("Lieu de l'échange")
                val place: String,
                @SerialName("Pays ayant enregistré l'échange")
                val country: String,
            )
        }
    }
}
