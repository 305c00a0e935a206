package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core

import fr.quanenix.franceidentite.core.live.Live
import kotlinx.serialization.Serializable

/**
 * A report ("demande") sent when the identity given by the outside web login differs from the
 * card's: created, followed until accepted or rejected, then consumed.
 */
interface FranceConnectReport {
    /** The report in progress, if any. */
    val report: Live<Data.Report?>

    fun update()

    suspend fun create(reportId: String)

    suspend fun cancel(reportId: String)

    suspend fun consume()

    class Data {
        /** The comparison of the two identities, and where the report stands. */
        @Serializable
        data class Report(
            val id: String = "",
            val status: Status? = null,
            val creationDate: String? = null,
            val acceptedDate: String? = null,
            val firstSource: Source? = null,
            val secondSource: Source? = null,
            val contact: String = "",
            val items: List<Item>? = null,
        ) {
            @Serializable
            enum class Status { Pending, Accepted, Rejected }

            @Serializable
            data class Source(val sourceName: String)

            /** One attribute whose two values differ. */
            @Serializable
            data class Item(
                val type: ItemType,
                val attributeName: String,
                val reasonReject: String?,
                val firstValue: String,
                val secondValue: String,
            ) {
                @Serializable
                enum class ItemType { FamilyName, GivenName, Gender, BirthDate, BirthPlace, BirthCountry }
            }
        }
    }
}
