/*
 * Declares the contract for identity attestations: flows that announce share and save events,
 * suspend operations that analyze a link, authenticate, download a document into a Storage.File,
 * save or share it and record a history event, and the data these operations pass around. The
 * nested serializable types model the user's request, validity durations, a scanned printed
 * document and a JWT payload, with each enum constant tied to its wire name by SerialName. The
 * Decode wrappers hand scanned or verified results to the scanner as Scan.Decode values, and the
 * exceptions mark payload, enrollment and account failures.
 */
package fr.quanenix.franceidentite.features.attestation.core

import android.net.Uri
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identity attestations: generated as a PDF after an OpenID login, or verified from a signed link
 * (JWT) or a printed 2D-Doc.
 */
interface Attestation {
    val onShare: SharedFlow<Unit>
    val onSave: SharedFlow<Unit>
    val jwtPattern: Regex
    val numberOfGeneratedAttestations: Int

    suspend fun analyze(uri: Uri?): Jwt.Payload

    suspend fun authenticate(withPicture: Boolean): Authentication.Session

    suspend fun downloadDocument(filename: String, code: String, data: Data.Summary): Storage.File

    suspend fun save(pdf: Storage.File)

    suspend fun share(pdf: Storage.File)

    suspend fun createHistoryEvent(data: Data.Summary, success: Boolean)

    companion object {
        // Anchored to the whole string and allows only Unicode letters, digits, spaces,
        // apostrophes and hyphens; the star also lets an empty string match. For example,
        // "Jean-Luc O'Neil" matches, while "a.b" fails on the period.
        val RecipientPattern = "^[\\p{L}0-9 '\\-]*$".toRegex()
        // Points to the very same Regex, so a reason is held to exactly the recipient rule; giving
        // reasons their own rule means declaring a separate pattern here.
        val ReasonPattern = RecipientPattern
    }

    sealed interface Data {
        /**
         * What the user asked for: validity in days, recipient, reason, and whether the photo is
         * included.
         */
        data class Summary(
            val duration: Int,
            val recipient: String,
            val reason: String,
            val withPicture: Boolean,
        ) : Data

        @Serializable
        data class Duration(val value: Int, val unit: Unit) {
            /**
             * Inside Duration, the name Unit means this enum, not kotlin.Unit, so any code in this
             * scope that needs kotlin.Unit must qualify it.
             */
            @Serializable
            enum class Unit {
                @SerialName("YEAR") YEAR,
                @SerialName("MONTH") MONTH,
                @SerialName("WEEK") WEEK,
                @SerialName("DAY") DAY,
                @SerialName("HOUR") HOUR,
                @SerialName("SECOND") SECOND,
            }

            companion object {
                /**
                 * Holds three choices in this order: one day, three days, one week.
                 */
                val defaultDurations = listOf(Duration(1, Unit.DAY), Duration(3, Unit.DAY), Duration(1, Unit.WEEK))
            }
        }

        /**
         * A printed attestation (2D-Doc 105) read by the scanner.
         */
        @Serializable
        data class Document(
            val code: String,
            val header: Header,
            val information: Information,
        ) : Data {
            /**
             * Defaults to null, so a header without a signing timestamp still decodes.
             */
            @Serializable
            data class Header(val signDateTimestamp: String? = null)

            @Serializable
            data class Information(val recipient: String = "", val validity: Validity) {
                @Serializable
                data class Validity(val quantity: Int, val unit: Unit) {
                    @Serializable
                    enum class Unit {
                        /**
                         * Decoding maps "s" to WEEK, "m" to MONTHS and "j" to DAYS; with default
                         * Json settings, any other letter fails.
                         */
                        @SerialName("s") WEEK,
                        @SerialName("m") MONTHS,
                        @SerialName("j") DAYS,
                    }
                }
            }
        }
    }

    class Jwt {
        /**
         * Declared outside Data yet still one of its sealed subtypes, so an exhaustive when over
         * Data has to cover Summary, Document and Payload.
         */
        @Serializable
        data class Payload(val attestationData: AttestationData) : Data {
            @Serializable
            data class AttestationData(
                val usageContext: UsageContext,
                val item: Item,
                val format: Format? = null,
            ) {
                @Serializable
                data class UsageContext(
                    val duration: Data.Duration,
                    val recipient: String,
                    val motive: String? = null,
                )

                @Serializable
                data class Item(
                    val scopes: List<Scope>? = null,
                    val processedData: List<ProcessedData>? = null,
                ) {
                    @Serializable
                    enum class Scope {
                        /**
                         * Each constant decodes only from the exact wire name in its SerialName;
                         * with default Json settings, an unlisted scope makes the whole payload
                         * fail to decode.
                         */
                        @SerialName("IDPIVOT") IdPivot,
                        @SerialName("PHOTO") Photo,
                        @SerialName("NATIONALITE") Nationality,
                        @SerialName("GENRE") Gender,
                        @SerialName("NOM") LastName,
                        @SerialName("NOM_USAGE") UsageName,
                        @SerialName("PRENOM") FirstName,
                        @SerialName("LIEU_NAISSANCE") BirthPlace,
                        @SerialName("DATE_NAISSANCE") BirthDate,
                        @SerialName("DOCNUMBER") DocNumber,
                        @SerialName("DOCTYPE") DocType,
                        @SerialName("VIDE") Empty,
                    }

                    @Serializable
                    enum class ProcessedData {
                        @SerialName("AGE") Age,
                        @SerialName("COG") Cog,
                        @SerialName("MAJEUR") Adult,
                        @SerialName("SENIOR") Senior,
                        @SerialName("MOINS26") Under26,
                    }
                }

                @Serializable
                enum class Format { PDF, JWT, MDL }
            }
        }
    }

    /** A scanned printed attestation. */
    data class Decode(val document: Data.Document) : Scan.Decode

    /** A verified attestation link. */
    data class PayloadDecode(val document: Jwt.Payload) : Scan.Decode

    class PayloadException : Exception()

    class NotEnrolledException(message: String) : Exception(message)

    class IncompleteAccountException(message: String) : Exception(message)
}
