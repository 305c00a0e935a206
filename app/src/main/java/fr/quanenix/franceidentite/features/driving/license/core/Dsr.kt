package fr.quanenix.franceidentite.features.driving.license.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The driving licence issued by the licence file (DSR): a 2D-Doc 105 read as its header and its
 * information. The top-level Document, Information, User, Right, Status, StatusValue, Obtain,
 * RestrictiveCondition and CivilianState files hold the same classes under these nested serial
 * names; their callers name them here.
 */
object Dsr {
    /**
     * A missing lastRefresh (the date of the issuance that delivered it) decodes as null.
     */
    @Serializable
    data class Document(
        override val code: String,
        val header: Header,
        val information: Information,
        val lastRefresh: String? = null
    ) : DrivingLicense.Document {

        /** The 2D-Doc's header, as the CEV decoder gives it. */
        @Serializable
        data class Header(
            val manifestId: String,
            val manifestVersion: String,
            val certificateReference: String,
            val signDateTimestamp: String
        )

        /**
         * Only additionalStatus and exchangesAbroad may be missing and decode as null; any other
         * absent field makes decoding fail.
         */
        @Serializable
        data class Information(
            val neph: String,
            val status: StatusValue,
            val additionalStatus: String? = null,
            val user: User,
            val exchangesAbroad: List<ExchangeAbroad>? = null,
            val rights: List<Right>,
            val probationaryPeriods: ProbationaryPeriods,
            val documents: List<Document>
        ) {
            @Serializable
            data class CodeValue(
                val code: String,
                val label: String,
            )

            /**
             * The label key is "Libellé"; a null code is allowed, but decoding fails without label.
             */
            @Serializable
            data class StatusValue(
                @SerialName("Code")
                val code: Code?,
                @SerialName("Libell\u00e9")
                val label: String,
            ) {
                /** The licence's state: valid, or suspended or under a warning; any other is cancelled. */
                @Serializable
                enum class Code { SUCCESS, WARNING, SUSPENDED }
            }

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
            )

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

            /** A missing restrictiveConditions decodes as null, not as an empty list. */
            @Serializable
            data class User(
                @SerialName("Etat civil")
                val civilianState: CivilianState,
                @SerialName("Conditions restrictives")
                val restrictiveConditions: List<RestrictiveCondition>? = null
            ) {
                /**
                 * The French serial names must match the incoming keys exactly, accents included.
                 * Fields with a null default may be absent from the input.
                 */
                @Serializable
                data class CivilianState(
                    @SerialName("Civilité")
                    val civility: String,
                    @SerialName("Nom de naissance")
                    val lastname: String,
                    @SerialName("Nom d'usage")
                    val usageName: String? = null,
                    @SerialName("Prénoms")
                    val firstnames: String,
                    @SerialName("Sexe")
                    val sex: CodeValue,
                    @SerialName("Date de naissance")
                    val birthDate: String? = null,
                    @SerialName("Commune de naissance")
                    val birthPlace: String,
                    @SerialName("Département de naissance")
                    val region: CodeValue,
                    @SerialName("Pays de naissance")
                    val country: CodeValue,
                    @SerialName("Date de décès")
                    val deceasedDate: String? = null
                )

                @Serializable
                data class RestrictiveCondition(
                    @SerialName("Code") val code: String,
                    @SerialName("Code de titre") val titleCode: String,
                    @SerialName("Libell\u00e9") val label: String,
                    @SerialName("Pr\u00e9cisions") val details: List<CodeValue>? = null
                )
            }

            /**
             * A right to drive a category: only the category is required; the end dates stay raw
             * strings, unparsed.
             */
            @Serializable
            data class Right(
                @SerialName("Catégorie")
                val category: DrivingLicense.Category,
                @SerialName("Etat")
                val status: Status? = null,
                @SerialName("Obtention")
                val obtain: Obtain? = null,
                @SerialName("Date de fin de prorogation")
                val extensionEndDate: String? = null,
                @SerialName("Date de fin de suspension")
                val suspensionEndDate: String? = null,
                @SerialName("Date de fin d'interdiction")
                val banEndDate: String? = null,
                @SerialName("Date de fin d'EAD")
                val eadEndDate: String? = null,
                @SerialName("Aménagements")
                val arrangements: List<Data>? = null,
                @SerialName("Restrictions d'usage")
                val usageRestrictions: List<Data>? = null
            ) {
                /** The label key is "Libellé"; code may be null but label is required. */
                @Serializable
                data class Status(
                    @SerialName("Code")
                    val code: Code?,
                    @SerialName("Libell\u00e9")
                    val label: String,
                ) {
                    /** The right's state code, as the file gives it (its labels are keyed by it). */
                    @Serializable
                    @JvmInline
                    value class Code(val value: String)
                }

                /** Only date may be absent, while a missing mode fails decoding. */
                @Serializable
                data class Obtain(
                    @SerialName("Date")
                    val date: String? = null,
                    @SerialName("Mode")
                    val mode: CodeValue,
                )

                /** Every field defaults to null, so any subset of these keys decodes. */
                @Serializable
                data class Data(
                    @SerialName("Code")
                    val code: String? = null,
                    @SerialName("Code de titre")
                    val titleCode: String? = null,
                    @SerialName("Libellé")
                    val label: String? = null,
                    @SerialName("Valeur variable de type date")
                    val dateTypeValue: String? = null,
                    @SerialName("Valeur variable numérique")
                    val digitalValue: Int? = null,
                    @SerialName("Précisions")
                    val precisions: List<CodeValue>? = null
                )
            }
        }
    }
}
