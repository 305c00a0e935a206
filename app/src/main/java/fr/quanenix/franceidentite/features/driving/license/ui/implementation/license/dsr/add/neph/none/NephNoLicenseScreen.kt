/*
 * Asks for the NEPH of a licence not held. The explanatory text comes from
 * nephLicenseStatusContent, and below it a text field whose edits set the view model's neph and
 * validity. The button, enabled from canContinue, passes the masked NEPH to onContinue. maskedNeph
 * keeps a NEPH that matches nephRegex, trimmed; otherwise it pushes the last four characters to
 * the right of a 19-character field.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardCapitalization
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.nephLicenseStatusContent
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.NoLicense
import org.koin.androidx.compose.koinViewModel

/**
 * The NEPH of a licence not held (not yet issued, or lost): where to find it, then the NEPH typed
 * (5 to 19 characters). A lost licence's copy leads back to the format's choice ([toFormat]).
 */
@Composable
internal fun NephNoLicenseScreen(
    isWaitingForLicense: Boolean,
    toFormat: () -> Unit,
    onContinue: (String) -> Unit,
    model: NephNoLicenseViewModel = koinViewModel(),
) {
    val neph = model.neph.observe()
    // Only true enables the button; a null or false value leaves it disabled.
    val canContinue = model.canContinue.observe()
    Screen(
        title = Labels.NephInputFormNoLicenseTitle,
        bottomBar = { Button(Labels.NephInputFormButtonValidate, enabled = canContinue.value == true) { onContinue(model.maskedNeph()) } },
    ) {
        // Runs the text in the screen's column; toFormat becomes the link in the lost-licence
        // insert.
        nephLicenseStatusContent(isWaitingForLicense, toFormat)(this)
        Space(Sizes.XXXL)
        // Each edit stores the raw text but checks validity on the trimmed text, and sets the flag
        // before the text.
        Input(
            title = Labels.NephInputFormNoLicenseNephFieldTitle.value,
            information = Labels.NephInputFormNoLicenseNephFieldInformation.value,
            value = neph.value,
            onValueChange = {
                model.isNephValid.value = it.trim().matches(NoLicense.documentRegex)
                model.neph.value = it
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, autoCorrectEnabled = false),
        )
    }
}

/** The NEPH typed, its last 4 characters aligned right on 19 (one of 12 characters stays as typed). */
internal fun NephNoLicenseViewModel.maskedNeph(): String {
    val viewModel = this
    // Aligne les 4 derniers caractères du NEPH à droite sur 19 caractères
    val maskedNeph =
        if (viewModel.neph.value.trim().matches(NoLicense.nephRegex)) {
            // Already in the expected form, so it is kept with only its outer spaces removed.
            viewModel.neph.value.trim()
        } else {
            // Example for text not matching nephRegex: "AB1234 5678" loses its space, part1 is
            // "AB1234" (6) and part2 is "5678" (4), so 19 - 6 - 4 = 9 spaces join them into 19
            // characters.
            viewModel.neph.value
                .removeSpaces()
                .let { nephWithoutSpaces ->
                    val part1 = nephWithoutSpaces.substring(0, nephWithoutSpaces.length - 4)
                    val part2 = nephWithoutSpaces.substring(startIndex = part1.length)
                    "$part1${" ".repeat(19 - part1.length - part2.length)}$part2"
                }
        }
    return maskedNeph
}
