package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.MergeLive
import fr.quanenix.franceidentite.core.live.merge
import fr.quanenix.franceidentite.core.live.plus
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.core.check
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditViewModel(val address: Address) : ViewModel() {

    /** Suggested city list from zip code */
    val suggestedCities = DefaultLive<List<Address.City>?>(null)

    /** Indicates if we are currently searching cities managed by the view model */
    val isSearchingCities = DefaultLive(false)

    /** Current user address */
    val currentAddress = DefaultLive(Address.Location())
    val street = currentAddress.mapProperty { street }

    val additionalInfo = currentAddress.mapProperty { additionalInfo }
    val zipCode = currentAddress.mapProperty { zipCode }
    val city = currentAddress.mapProperty { city }

    val isLoading = DefaultLive(true)
    val isStreetValid = DefaultLive(true)
    val isZipCodeValid = DefaultLive(true)

    /**
     * Loaded, with a street, a post code and a town that pass their checks (the rule the compiled
     * form gives as AppScreenFunction 13), recomputed on every address change.
     */
    val canContinue = isLoading.plus(currentAddress).merge { isLoading, currentAddress ->
        !isLoading && Address.Rules.Address.check(38, currentAddress.street) && check(currentAddress.zipCode) &&
            Address.Rules.Address.check(32, currentAddress.city)
    }

    @Throws
    private suspend fun searchLocations(query: String): Address.City? {

        /** By default we don't return elements, only if there is 1 element found at the end  **/
        val cityFound = if (query.check()) {
            // If searchCities throws, this flag is still reset to false, and the exception reaches
            // the caller's catch block.
            isSearchingCities.value = true
            val cityFound = try {
                address.searchCities(query).toList()
            } finally {
                isSearchingCities.value = false
            }
            cityFound
        } else {
            null
        }

        suggestedCities.value = cityFound

        // Only an unambiguous result is returned; zero or several matches give null and leave the
        // choice to the caller, while the full list still goes to suggestedCities.
        return if (cityFound == null) {
            null
        } else if (cityFound.size == 1) {
            cityFound.first()
        } else {
            null
        }
    }

    private var zipCodeJob: Job? = null

    fun onZipCodeChanged(newZipCode: String) {
        zipCodeJob?.cancel()
        zipCodeJob = viewModelScope.launch {
            try {
                // Input longer than five digits once spaces are removed is ignored and leaves the
                // address unchanged, yet the zip code is still marked valid.
                if (newZipCode.removeSpaces().length <= 5) {
                    // The city is cleared before the new zip code is stored, so a city left over
                    // from the previous zip code never sits beside a zip code it may not match,
                    // even when the search finds no single match.
                    currentAddress.value = currentAddress.value.copy(city = "")
                    currentAddress.value = currentAddress.value.copy(zipCode = newZipCode)
                    searchLocations(newZipCode)?.let {
                        currentAddress.value = currentAddress.value.copy(city = it.city)
                    }
                }
                isZipCodeValid.value = true
            } catch (e: CancellationException) {
                // Cancellation is silently ignored
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }

    fun setAddress(raw: String) {
        viewModelScope.launch {
            try {
                isLoading.value = true

                /** Split query using space separator **/
                val components = raw.split("\\s+".toRegex())

                /** Search for Location **/
                val cityFound =
                    // Use the last component passing the check as zip code
                    components.indexOfLast { it.check() }.let {
                        // Everything before the zip code becomes the street and anything after it
                        // is dropped; for "1 rue X 75001 Paris" the street is "1 rue X".
                        if (it > -1) {
                            val zipCode = components[it]
                            val city = searchLocations(zipCode)
                            Address.Location(
                                street = components.take(it).joinToString(" "),
                                zipCode = city?.zipCode ?: zipCode,
                                city = city?.city ?: ""
                            )
                        } else {
                            // With no component passing the check, the whole raw text is kept as
                            // the street, spacing included.
                            Address.Location(street = raw)
                        }
                    }
                currentAddress.value = cityFound
                // On failure or cancellation isLoading stays true, so canContinue stays false.
                isLoading.value = false
            } catch (e: CancellationException) {
                // Cancellation is silently ignored
            } catch (e: Throwable) {
                Error.trigger(e)
            }
        }
    }
}
