/*
 * Applies one edited form value to the view model, chosen by kind: 0 is the street, 1 the
 * additional info, 2 the zip code and any other kind a picked city.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import fr.quanenix.franceidentite.core.utils.string.cleanSpaces
import fr.quanenix.franceidentite.features.address.core.Address

class EditScreenLambda0(val viewModel: EditViewModel, val kind: Int) :
  Function1<Any, Unit> {
  override fun invoke(value: Any) {
            when (kind) {
            0 -> {
                val street = value as String
                // Input longer than 38 characters (spaces cleaned) is ignored.
                if (street.cleanSpaces().length <= 38) {
                    val currentAddress = viewModel.currentAddress
                    currentAddress.value = currentAddress.value.copy(street = street)
                }
                // Set to true even when the input was rejected, so any street error is cleared
                // while typing.
                viewModel.isStreetValid.value = true
            }
            1 -> {
                val additionalInfo = value as String
                // Same limit: a 39-character value leaves the previous additional info in place,
                // and no validity flag is touched.
                if (additionalInfo.cleanSpaces().length <= 38) {
                    val currentAddress = viewModel.currentAddress
                    currentAddress.value = currentAddress.value.copy(additionalInfo = additionalInfo)
                }
            }
            // Zip code handling is left entirely to the view model.
            2 -> viewModel.onZipCodeChanged(value as String)
            else -> {
                val city = value as Address.City
                val currentAddress = viewModel.currentAddress
                // Two successive writes: city first, then the city's zip code, each producing a
                // new copy of the address.
                currentAddress.value = currentAddress.value.copy(city = city.city)
                currentAddress.value = currentAddress.value.copy(zipCode = city.zipCode)
            }
        }
    }
}
