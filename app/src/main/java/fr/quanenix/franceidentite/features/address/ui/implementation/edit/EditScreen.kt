/*
 * Shows a form for typing a postal address by hand, with all its state held in an EditViewModel.
 * Each field reads a Live value through observe and writes back through a handler built from the
 * view model, so the text on screen is whatever the view model last stored. The raw text is passed
 * on by a LaunchedEffect, the street and zip code inputs react to focus events, and the towns
 * listed come from suggestedCities. The continue hands the view model's currentAddress to
 * onContinue.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.address.core.Address
import org.koin.androidx.compose.koinViewModel

/**
 * The address typed by hand (EditScreen in the compiled form, its form AddressScreen,
 * EditScreenAddressScreen21): [raw] split into the street, the post code and its town
 * ([EditViewModel.setAddress]); the street and the post code checked when they lose their focus,
 * the additional information added on demand, the towns of the post code to pick from. Its
 * continue, once the address passes the view model's checks, gives it to [onContinue].
 */
@Composable
internal fun EditScreen(viewModel: EditViewModel = koinViewModel(), raw: String, onContinue: (Address.Location) -> Unit) {
    // Keyed on raw, so the effect runs again only when a different raw text arrives, and it is
    // cancelled when the screen leaves composition; recompositions alone do not restart it.
    LaunchedEffect(raw) { EditScreenEditScreen11(viewModel, raw)(this) }
    val focusManager = LocalFocusManager.current
    val street = viewModel.street.observe().value.orEmpty()
    val zipCode = viewModel.zipCode.observe().value.orEmpty()
    val additionalInfo = viewModel.additionalInfo.observe().value.orEmpty()
    val city = viewModel.city.observe().value.orEmpty()
    val isStreetValid = viewModel.isStreetValid.observe().value
    val isZipCodeValid = viewModel.isZipCodeValid.observe().value
    val isLoading = viewModel.isLoading.observe().value
    val canContinue = viewModel.canContinue.observe().value
    val cities = viewModel.suggestedCities.observe().value.orEmpty()
    val isSearchingCities = viewModel.isSearchingCities.observe().value
    // Plain remember: these flags reset whenever the screen leaves composition, so a revisit
    // starts with no forced additional-info input and no focus history.
    val editAdditionalInfo = remember { mutableStateOf(false) }
    val streetHadFocus = remember { mutableStateOf(false) }
    val zipCodeHadFocus = remember { mutableStateOf(false) }
    val checkStreet = EditScreenLambda1(viewModel, 0)
    val checkZipCode = EditScreenLambda1(viewModel, 1)
    val done = KeyboardActions(onDone = { focusManager.clearFocus() })
    Screen(
        title = Labels.ResetPinMailAddressFormTitle,
        bottomBar = {
            Button(Labels.ResetPinMailValidationAddressContinueButton, expanded = true, enabled = canContinue && !isLoading) {
                // Uses the address as the view model holds it at the moment of the tap; isLoading
                // starts true in EditViewModel, so the button stays disabled until the view model
                // clears it.
                onContinue(viewModel.currentAddress.value)
            }
        },
    ) {
        Text(Labels.ResetPinMailAddressFormAddressSection, fontWeight = FontWeight.Bold)
        Space(Sizes.XL)
        Input(street, EditScreenLambda0(viewModel, 0)::invoke, Modifier.onFocusEvent(EditScreenAddressScreen21Lambda0(checkStreet, streetHadFocus, 0)),
            isError = !isStreetValid, placeholder = Labels.ResetPinMailAddressFormStreetPlaceholder.value,
            accessibilityLabel = Labels.AccessibilityResetPinAddressStreet.value, singleLine = true, keyboardActions = done,
            errorMessage = when {
                // The message is picked here from the text, while the validity flag comes from the
                // view model, checked in order: blank gets the mandatory message, over 38
                // characters (the same limit canContinue uses) the length message, and any other
                // street flagged invalid the character message; a 40-character street gets the
                // length message.
                isStreetValid -> null
                street.isBlank() -> Labels.ResetPinMailAddressFormStreetErrorMandatory.value
                street.length > 38 -> Labels.ResetPinMailAddressFormStreetErrorLength.with(38).value
                else -> Labels.ResetPinMailAddressFormErrorInvalidCharacter.value
            })
        Space(Sizes.L)
        // The link stays until there is text or the user taps it; once tapped, the flag keeps the
        // input shown even if the text is cleared again.
        if (additionalInfo.isBlank() && !editAdditionalInfo.value) {
            Link.Reversed(Labels.ResetPinMailValidationAddressAddAction, painter = painterResource(R.drawable.ic_add_info)) { editAdditionalInfo.value = true }
        } else {
            Input(additionalInfo, EditScreenLambda0(viewModel, 1)::invoke, placeholder = Labels.ResetPinMailAddressFormAdditionalInfoPlaceholder.value,
                accessibilityLabel = Labels.ResetPinMailValidationAddressAddPlaceholder.value, singleLine = true, keyboardActions = done)
        }
        Space(Sizes.L)
        Input(zipCode, EditScreenLambda0(viewModel, 2)::invoke, Modifier.onFocusEvent(EditScreenAddressScreen21Lambda0(checkZipCode, zipCodeHadFocus, 1)),
            isError = !isZipCodeValid, placeholder = Labels.ResetPinMailAddressFormZipCodePlaceholder.value,
            accessibilityLabel = Labels.AccessibilityResetPinAddressZipcode.value, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), keyboardActions = done,
            errorMessage = when {
                isZipCodeValid -> null
                zipCode.isBlank() -> Labels.ResetPinMailAddressFormZipCodeErrorMandatory.value
                // Length is counted without spaces: "75 00" counts as 4 and gets the length
                // message, while a five-digit code still flagged invalid falls to the last label.
                zipCode.removeSpaces().length != 5 -> Labels.ResetPinMailAddressFormZipCodeErrorLength.value
                else -> Labels.ResetPinMailAddressFormZipCodeErrorNone.value
            })
        Space(Sizes.L)
        // The towns of the post code: the one picked in bold; none found told.
        Text(Labels.ResetPinMailAddressFormInputCity, style = DesignSystem.typography.label)
        // The not-found line needs a finished search, exactly five digits once spaces are removed,
        // and no towns; a null suggestion list counts as none, since it was read with orEmpty.
        if (!isSearchingCities && zipCode.removeSpaces().length == 5 && cities.isEmpty()) {
            Text(Labels.ResetPinMailAddressFormInputCityNotFound, color = DesignSystem.colors.grey.strong)
        }
        // Each town is a full-width tap target; the one whose name equals the address's city is
        // bold, which includes the single town set automatically when the search finds exactly
        // one.
        cities.forEach { town ->
            Text(town.city, modifier = Modifier.fillMaxWidth().clickable { EditScreenLambda0(viewModel, 3)(town) }.padding(vertical = Sizes.XS),
                fontWeight = if (town.city == city) FontWeight.Bold else null)
        }
    }
}
