package fr.quanenix.franceidentite.features.address.ui.implementation.additionalinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.utils.string.cleanSpaces

/**
 * The additional information of the address (AdditionalInformation in the compiled form, called by
 * ContentLambda 0 with the [text] known): typed, at most 38 characters as the edit's, and handed to
 * [onClose] by its close.
 */
@Composable
internal fun AdditionalInformationScreen(text: String, onClose: (String) -> Unit) {
    val value = rememberSaveable { mutableStateOf(text) }
    Screen(
        title = Labels.ResetPinMailAdditionnalAddressTitle,
        bottomBar = { Button(Labels.ResetPinMailAdditionnalAddressCloseButton, expanded = true) { onClose(value.value.cleanSpaces()) } },
    ) {
        Input(value.value, { if (it.cleanSpaces().length <= 38) value.value = it }, singleLine = true,
            placeholder = Labels.ResetPinMailValidationAddressAddPlaceholder.value)
    }
}
