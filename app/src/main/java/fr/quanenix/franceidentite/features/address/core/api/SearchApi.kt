package fr.quanenix.franceidentite.features.address.core.api

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The outside address-search service (Network.Settings.External).
 */
interface SearchApi {
    @GET("search")
    suspend fun searchAddress(@Query("q") search: String): Response

    @Serializable
    data class Response(val addresses: List<SearchAddress> = emptyList()) {
        @Serializable
        data class SearchAddress(val address: Address)

        @Serializable
        data class Address(
            val number: String = "",
            val street: String = "",
            val streetNumber: String = "",
            val postCode: String = "",
            val city: String = "",
            val cityCode: String = "",
            val raw: String = "",
        )
    }
}
