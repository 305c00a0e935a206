package fr.quanenix.franceidentite.features.address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.ui.implementation.AddressViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.Routes
import fr.quanenix.franceidentite.features.address.ui.implementation.additionalinfo.AdditionalInformationScreen
import fr.quanenix.franceidentite.features.address.ui.implementation.confirmation.ConfirmationColumnContent
import fr.quanenix.franceidentite.features.address.ui.implementation.confirmation.ConfirmationLaunchSafe
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditScreen
import fr.quanenix.franceidentite.features.address.ui.implementation.name.NameScreen
import fr.quanenix.franceidentite.features.address.ui.implementation.search.SearchScreen
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The postal address of a letter (what the letter's request calls as MathUtils.Screen), on its own
 * router: the confirmation of the addressee and the address known, confirmed, when the address is
 * valid, through [onConfirm]; its modify searches the address (Routes.Search), whose result picked,
 * or whose text typed then edited (Routes.Edit), comes back to the confirmation; the additional
 * information is added there (Routes.AdditionalInformation). An addressee with a usage name
 * first picks the name the letter goes under (Routes.Name). The [AddressViewModel] keeps the
 * identity and the address as they stand.
 */
@Composable
fun AddressScreen(
    identity: Address.Identity,
    location: Address.Location,
    isAddressValid: Boolean,
    onConfirm: suspend (Address.Identity, Address.Location) -> Unit,
) {
    val viewModel = koinViewModel<AddressViewModel>()
    if (viewModel.identity == null) viewModel.identity = identity
    // The address as it stands, kept by the view model and drawn as it changes.
    val current = remember { mutableStateOf(viewModel.location ?: location) }
    val change = { changed: Address.Location -> viewModel.location = changed.also { current.value = it } }
    // An address searched or edited is a valid one; the first one is as the caller says.
    val isValid = isAddressValid || current.value !== location
    Router(initial = if (identity.usageName.isNullOrBlank()) Routes.Confirmation else Routes.Name) {
        screen(Routes.Name::class.java) {
            val named = viewModel.identity ?: identity
            NameScreen(named) {
                viewModel.identity = named.copy(useUsageName = it)
                push(Routes.Confirmation)
            }
        }
        screen(Routes.Confirmation::class.java) {
            Confirmation(viewModel.identity ?: identity, current.value, isValid, onConfirm,
                onModify = { push(Routes.Search) }, onAdditionalInfo = { push(Routes.AdditionalInformation) })
        }
        screen(Routes.Search::class.java) {
            SearchScreen(
                query = current.value.run { raw ?: listOfNotNull(street, zipCode, city).joinToString(" ") },
                isAddressValid = isValid,
                onSelect = {
                    change(it)
                    controller.popTo(Routes.Confirmation::class.java)
                },
                onEdit = { push(Routes.Edit(it)) },
            )
        }
        screen(Routes.Edit::class.java) {
            EditScreen(raw = (route as Routes.Edit).raw) {
                change(it.copy(isManually = true))
                controller.popTo(Routes.Confirmation::class.java)
            }
        }
        screen(Routes.AdditionalInformation::class.java) {
            AdditionalInformationScreen(current.value.additionalInfo.orEmpty()) {
                change(current.value.copy(additionalInfo = it.ifBlank { null }))
                pop()
            }
        }
    }
}

/** The confirmation: the addressee and the address, its confirm (a valid address) and its modify. */
@Composable
private fun Confirmation(
    identity: Address.Identity,
    location: Address.Location,
    isAddressValid: Boolean,
    onConfirm: suspend (Address.Identity, Address.Location) -> Unit,
    onModify: () -> Unit,
    onAdditionalInfo: () -> Unit,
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
                Space(Sizes.S)
            }
            Button(Labels.ResetPinMailConfirmationAddressModifyButton, secondary = isAddressValid, expanded = true, onClick = onModify)
        },
    ) {
        ConfirmationColumnContent(
            identity, gender, location.street.orEmpty(), location.zipCode.orEmpty(),
            location.city.orEmpty(), location.additionalInfo, isAddressValid, onAdditionalInfo, location,
        )(this)
    }
}
