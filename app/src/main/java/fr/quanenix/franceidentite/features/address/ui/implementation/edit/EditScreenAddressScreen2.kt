/*
 * Draws the address editing form. It bundles the form's values, validity flags, focus memories and
 * callbacks into one remembered composable and passes it, with the loading flag, to a shared
 * content container.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.focus.FocusManager
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.features.address.core.Address

/**
 * Every field except isLoading is passed on unchanged to the inner form content.
 */
class EditScreenAddressScreen2(
  val isLoading: Boolean,
  val checkStreet: Function0<Unit>,
  val isStreetValid: Boolean,
  val street: String,
  val focusManager: FocusManager,
  val setStreet: Function1<String, Unit>,
  val additionalInfo: String,
  val setAdditionalInfo: Function1<String, Unit>,
  val checkZipCode: Function0<Unit>,
  val isZipCodeValid: Boolean,
  val zipCode: String,
  val setZipCode: Function1<String, Unit>,
  val isSearchingCities: Boolean,
  val streetHadFocus: MutableState<Boolean>,
  val editAdditionalInfo: MutableState<Boolean>,
  val zipCodeHadFocus: MutableState<Boolean>,
  val suggestedCities: List<Address.City>,
  val city: String,
  val setCity: Function1<Address.City, Unit>,
) :
   Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
        // Skips when the inputs are marked unchanged and the composer is skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembering the lambda keeps one instance across recompositions instead of
            // rebuilding the content object each time.
            val content = ThreadMap_jvmKt.rememberComposableLambda(
                219576930,
                EditScreenAddressScreen21(
                    checkStreet, isStreetValid, street, focusManager, setStreet, additionalInfo,
                    setAdditionalInfo, checkZipCode, isZipCodeValid, zipCode, setZipCode, isSearchingCities,
                    streetHadFocus, editAdditionalInfo, zipCodeHadFocus, suggestedCities, city, setCity
                ),
                composer
            )
            Link.`INSTANCE$5`.Content(isLoading, null, content, composer, 384, 2)
        }

  }
}
