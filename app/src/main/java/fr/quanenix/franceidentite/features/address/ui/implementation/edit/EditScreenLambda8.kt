/*
 * Holds a snapshot of the edit screen's values captured when the lambda is built; each invoke
 * recomposes AddressScreen with exactly those values, so fresh values need a new instance.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.features.address.core.Address

/**
 * Root content of the edit screen: forwards every piece of state and every callback unchanged to
 * AddressScreen.
 */
class EditScreenLambda8(
  val isLoading: Boolean,
  val street: String,
  val setStreet: Function1<String, Unit>,
  val checkStreet: Function0<Unit>,
  val isStreetValid: Boolean,
  val additionalInfo: String,
  val setAdditionalInfo: Function1<String, Unit>,
  val zipCode: String,
  val setZipCode: Function1<String, Unit>,
  val checkZipCode: Function0<Unit>,
  val isZipCodeValid: Boolean,
  val city: String,
  val suggestedCities: List<Address.City>,
  val isSearchingCities: Boolean,
  val setCity: Function1<Address.City, Unit>,
  val canContinue: Boolean,
  val onContinue: Function0<Unit>,
) :
  Function2<Composer, Int, Unit> {
  /**
   * The incoming changed value is never read; AddressScreen receives the result of
   * Compiled.updateChangedFlags(1) instead, so its skipping does not depend on what the caller
   * reported.
   */
  override fun invoke(composer: Composer, changed: Int) {
        AddressScreen(
        isLoading, street, setStreet, checkStreet, isStreetValid, additionalInfo, setAdditionalInfo,
        zipCode, setZipCode, checkZipCode, isZipCodeValid, city, suggestedCities, isSearchingCities,
        setCity, canContinue, onContinue, composer, Compiled.updateChangedFlags(1)
      )

  }
}
