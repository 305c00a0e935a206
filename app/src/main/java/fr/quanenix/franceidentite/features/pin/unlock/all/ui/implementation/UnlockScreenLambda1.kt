/*
 * Updates the license card form's second entry by checking the trimmed input against the space or
 * no-space pattern, then storing the untrimmed text.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.CardLicense

// Validates the trimmed input, then stores the raw input
internal fun secondEntryChange(model: NephCardLicenseViewModel, withoutSpaces: Boolean, textInput: String) {
  val validationRegex =
    if (withoutSpaces) CardLicense.secondNoSpaceRegex else CardLicense.secondSpaceRegex
  // Regex.matches needs the whole trimmed string to fit, so leading or trailing spaces never
  // affect validity.
  model.isSecondEntryValid.value = validationRegex.matches(textInput.trim())
  model.secondEntry.value = textInput
}
