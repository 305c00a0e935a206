package fr.quanenix.franceidentite.features.address.core.api

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The outside address-search service (Network.Settings.External), at the full URL of the setting
 * "address.search", else at /address/search of the environment's server "environment.server"
 * (its stand-ins on this machine in tests).
 */
interface SearchApi {
    @GET
    suspend fun searchAddress(@Url url: String = Url, @Query("q") search: String): Response

    companion object {
        val Url: String get() = System.getProperty("address.search")
            ?: "${System.getProperty("environment.server", "http://localhost:8080").trimEnd('/')}/address/search"
    }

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
