/*
 * Turns free-text address queries into typed results through one search API: search maps each hit
 * to a street-level Location, searchCities to a zip code and city pair. Both clean the query, skip
 * the API for blank input, drop hits whose postcode fails check, and log any thrown error before
 * answering with an empty list, so callers get a list rather than an exception.
 */
package fr.quanenix.franceidentite.features.address.core.implementation

import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.core.api.SearchApi
import fr.quanenix.franceidentite.features.address.core.check

internal class DefaultAddress(lazySearchApi: Lazy<SearchApi>) : Address {

    /**
     * Reading lazySearchApi.value only on first use means a blank query, which returns early,
     * never resolves the API.
     */
    private val searchApi by lazy { lazySearchApi.value }

    override suspend fun search(search: String): List<Address.Location> {
        return runCatching {
            val searchCleaned = search.cleanSpaces()
            // This return is inside the inline runCatching block, so it leaves search itself with
            // an empty list and sends no request.
            if (searchCleaned.isBlank()) return emptyList()

            // Hits keep the API's order; street joins number and street name, while postcode, city
            // code and raw text are copied unchanged.
            searchApi.searchAddress(search = searchCleaned).addresses
                .filter { check(it.address.postCode) }
                .map { searchAddress ->
                    // Falls back to the API's street number when number and street are both blank
                    val streetNumber =
                        "${searchAddress.address.number} ${searchAddress.address.street}".cleanSpaces()
                            .takeIf { it.isNotBlank() } ?: searchAddress.address.streetNumber
                    Address.Location(
                        street = streetNumber,
                        zipCode = searchAddress.address.postCode,
                        city = searchAddress.address.city,
                        regionCode = searchAddress.address.cityCode,
                        raw = searchAddress.address.raw
                    )
                }
        }.onFailure { throwable ->
            Logger.error("Exception search address", throwable)
        }.getOrElse { emptyList() }
    }

    /**
     * Unlike search, postcodes here are checked and returned with spaces removed, and the cleaned
     * city name must also pass Address.Rules.Address.check with 32.
     */
    override suspend fun searchCities(search: String): List<Address.City> {
        return runCatching {
            if (search.cleanSpaces().isBlank()) return emptyList()
            val searchCleaned = search.cleanSpaces()

            searchApi.searchAddress(search = searchCleaned).addresses
                .filter { address ->
                    val cityCleaned = address.address.city.cleanSpaces()
                    Address.Rules.Address.check(32, cityCleaned) &&
                            check(address.address.postCode.removeSpaces())
                }
                .map { address ->
                    Address.City(
                        zipCode = address.address.postCode.removeSpaces(),
                        city = address.address.city
                    )
                }
        }.onFailure { throwable ->
            Logger.error("Exception search address", throwable)
        }.getOrElse { emptyList() }
    }
}
