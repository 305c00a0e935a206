/*
 * Shows an address search field whose text and results live in a SearchViewModel: typing calls
 * search, and the screen draws currentRawAddress and addresses as they change. Each result passes
 * its location to onSelect, and while the text is non-blank a last row hands the text itself to
 * onEdit. A warning row tops the screen when isAddressValid is false.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Divider
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.address.core.Address
import org.koin.androidx.compose.koinViewModel

/**
 * The address's search (RequestPinAddressSearchScreen in the compiled form, its column
 * ScreenScreen3Lambda1 2): the address that La Poste can't deliver told above the field when it is
 * not valid, the text typed searched at each change ([SearchViewModel.search], first with [query]),
 * the suggestions, each picked through [onSelect], and last the text as typed, which [onEdit] edits.
 */
@Composable
internal fun SearchScreen(
    viewModel: SearchViewModel = koinViewModel(),
    query: String,
    isAddressValid: Boolean,
    onSelect: (Address.Location) -> Unit,
    onEdit: (String) -> Unit,
) {
    // The initialized flag lives on the view model, so query seeds only the first search; when the
    // screen comes back with the same view model, the text left there is kept instead of being
    // reset.
    LaunchedEffect(viewModel) {
        if (!viewModel.initialized) {
            viewModel.search(query)
            viewModel.initialized = true
        }
    }
    val focusManager = LocalFocusManager.current
    val raw = viewModel.currentRawAddress.observe().value
    val results = viewModel.addresses.observe().value
    Screen(title = Labels.ResetPinMailSearchAddressTitle) {
        if (!isAddressValid) {
            Row(Modifier.padding(vertical = Sizes.M).fillMaxWidth()) {
                Icon(painterResource(R.drawable.ic_address_error), null,
                    Modifier.background(DesignSystem.colors.error.strong.copy(alpha = 0.2f), CircleShape).padding(5.5.dp).size(15.dp),
                    tint = DesignSystem.colors.error.strong)
                Space(Sizes.XS)
                Text(Labels.ResetPinMailAddressFormErrorAddress, builder = RequestPinAddressSearchTextBuilder)
            }
        }
        Space(Sizes.M)
        Input(raw, viewModel::search, placeholder = Labels.ResetPinMailSearchAddressPlaceholder.value,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }))
        // With blank text nothing shows below the field, not even the edit row.
        if (raw.isNotBlank()) {
            // A null result list and an empty one both give the empty message.
            if (!results.isNullOrEmpty()) {
                Text(Labels.ResetPinMailSearchAddressDescription, Modifier.padding(Sizes.M))
                Divider()
                // Each title falls back from street to raw text to empty; the subtitle joins zip
                // code and town, so 75001 and Paris give "75001, Paris".
                results.forEach { location ->
                    SearchItem(location.street ?: location.raw.orEmpty(), "${location.zipCode}, ${location.city}") {
                        // Focus is cleared before the choice is handed on, so the keyboard closes
                        // before the caller acts on it.
                        focusManager.clearFocus()
                        onSelect(location)
                    }
                }
            } else {
                Text(Labels.ResetPinMailSearchAddressDescriptionEmpty, Modifier.padding(Sizes.M), color = DesignSystem.colors.grey.strong)
                Divider()
            }
            // The typed text is always offered last for hand editing, with or without results, so
            // an address the search cannot find can still be entered.
            SearchItem(raw, Labels.ResetPinMailSearchAddressAction.value) {
                focusManager.clearFocus()
                onEdit(raw)
            }
        }
    }
}

/** One line of the suggestions: its address over its town, then a divider. */
@Composable
private fun SearchItem(title: String, subtitle: String, onClick: () -> Unit) {
    // The whole padded column is the tap target, and each item draws its own divider below, so the
    // list needs none between items.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Sizes.M)) {
        Text(title, style = DesignSystem.typography.body.medium)
        Text(subtitle, color = DesignSystem.colors.grey.strong)
    }
    Divider()
}
