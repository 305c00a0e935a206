/*
 * Serializable models for a driving license record check: a Check that pairs two sources with
 * per-attribute value pairs, and a Document with a header and holder information that implements
 * DrivingLicense.Document. An Exception type can carry a Check. SerialName annotations map JSON
 * keys such as "source1" or "birthdate" to the Kotlin property names.
 */
package fr.quanenix.franceidentite.features.driving.license.core

import androidx.compose.runtime.snapshots.SnapshotStateList
import fr.quanenix.franceidentite.core.error.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object Rir {

    /**
     * The comparison items default to null, so a payload without "comparisonItems" still decodes,
     * with items left null.
     */
    @Serializable
    data class Check(
        @SerialName("source1") val firstSource: Source,
        @SerialName("source2") val secondSource: Source,
        @SerialName("comparisonItems") val items: List<Items>? = null
    ) {
        // Compares the identity card (CNIE) against the RIR
        constructor(items: SnapshotStateList<Items>) : this(Source.CNIE, Source.RIR, items)

        enum class Source {
            CNIE,
            RIR
        }

        @Serializable
        data class Items(
            val attribute: Attribute,
            @SerialName("value1") val firstValue: String?,
            @SerialName("value2") val secondValue: String?
        ) {
            enum class Attribute {
                Gender,
                BirthDate,
                GivenNames,
                Lastname
            }
        }
    }

    @Serializable
    data class Document(
        override val code: String,
        val header: Header,
        val information: Information
    ) : DrivingLicense.Document {

        @Serializable
        data class Header(
            val creationDate: String,
            val signatureDate: String,
            val version: String,
            val docType: String,
            val scope: String,
            val country: String
        )

        /**
         * Only the fields with defaults may be missing from the input; kotlinx.serialization
         * rejects a payload that lacks any of the other fields.
         */
        @Serializable
        data class Information(
            val givenNames: List<String>,
            @SerialName("birthdate") val birthDate: String,
            val birthplace: String,
            val recordNumber: String,
            @SerialName("name") val lastname: String,
            val categories: List<String>,
            val sncpDate: String,
            @SerialName("licenseStatus") val status: String,
            val statementType: String,
            val pageCount: String = "",
            val title: String = "",
            val pointsLeft: String = "",
            @SerialName("typeLicense") val type: String? = null,
            val editDate: String? = null,
            val sanctionDate: String? = null,
            val notificationDate: String? = null,
            val siren: String = ""
        ) {
            object Status {
                /**
                 * Both spellings are listed, so a membership check against this list accepts
                 * either one.
                 */
                val Valid = listOf("VALIDE", "Valid")
            }
        }
    }

    /**
     * Passes null up to Error.Exception and keeps the optional Check with the failure.
     */
    class Exception(
        val check: Check? = null
    ) : Error.Exception(null)
}
