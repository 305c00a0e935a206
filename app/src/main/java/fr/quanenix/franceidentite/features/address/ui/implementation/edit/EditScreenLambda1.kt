/*
 * Revalidates one field into its view model flag: kind 0 checks the street and any other kind the
 * zip code.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import fr.quanenix.franceidentite.features.address.core.check
import fr.quanenix.franceidentite.features.address.core.Address

class EditScreenLambda1(val viewModel: EditViewModel, val kind: Int) :
  Function0<Unit> {
  override fun invoke(): Unit {
            when (kind) {
            // The street check uses the same 38 limit as the street input filter.
            0 -> viewModel.isStreetValid.value = Address.Rules.Address.check(38, viewModel.street.value)
            else -> viewModel.isZipCodeValid.value = check(viewModel.zipCode.value)
        }
    }
}
