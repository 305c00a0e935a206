package fr.quanenix.franceidentite.features.address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.ui.implementation.confirmation.ConfirmationColumnContent
import fr.quanenix.franceidentite.features.address.ui.implementation.confirmation.ConfirmationLaunchSafe
import kotlinx.coroutines.launch

/**
 * The postal address of a letter (what the letter's request calls as MathUtils.Screen): the
 * addressee and the address known, confirmed, when the address is valid, through [onConfirm].
 * Its search, edit and additional information wait on their screens (out-of-build.txt).
 */
@Composable
fun AddressScreen(
    identity: Address.Identity,
    location: Address.Location,
    isAddressValid: Boolean,
    onConfirm: suspend (Address.Identity, Address.Location) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val isLoading = remember { mutableStateOf(false) }
    val gender = when (identity.gender) {
        Address.Identity.Gender.Male -> Labels.GenderMale
        Address.Identity.Gender.Female -> Labels.GenderFemale
        Address.Identity.Gender.NotSpecified -> Labels.GenderNotSpecified
    }.value
    Screen(
        title = Labels.ResetPinMailValidationAddressTitle,
        subtitle = Labels.ResetPinMailConfirmationAddressSutitle,
        bottomBar = {
            if (isAddressValid) {
                Button(Labels.ResetPinMailConfirmationAddressConfirmButton, expanded = true, loading = isLoading.value, onClick = {
                    scope.launch { ConfirmationLaunchSafe(onConfirm, identity, location, isLoading).run() }
                })
            }
        },
    ) {
        ConfirmationColumnContent(
            identity, gender, location.street.orEmpty(), location.zipCode.orEmpty(),
            location.city.orEmpty(), location.additionalInfo, isAddressValid, onAdditionalInfo = {}, location,
        )(this)
    }
}
