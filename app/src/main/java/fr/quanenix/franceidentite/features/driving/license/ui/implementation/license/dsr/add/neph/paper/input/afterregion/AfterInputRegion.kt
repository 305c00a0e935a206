/*
 * Shows a NEPH number field only while the current state is NephPaperLicenseInput.After, with its
 * text and validity held in AfterInputViewModel. Each edit first sets isValid from the trimmed
 * text matched against PaperLicense.documentRegex, then stores the raw text. Pressing Done passes
 * the view model's trimmed neph to the state's onContinue, and does so only when canContinue is
 * true.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.NephPaperLicenseInput
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.PaperLicense

import org.koin.androidx.compose.koinViewModel

/** NEPH input field shown for paper licenses issued after 1975. */
internal object AfterInputRegion : Region.Provider(
    Region.onlyWhen { it is NephPaperLicenseInput.After }.compose {
        // The cast cannot fail, because the onlyWhen guard admits only After states.
        val after = this as NephPaperLicenseInput.After
        val viewModel = koinViewModel<AfterInputViewModel>()
        // The field shows the raw text with its spaces, while validation and neph both use the
        // trimmed form, so " 123 " is displayed as typed but checked as "123".
        val docNumber = viewModel.docNumber.observe()
        Input(
            title = Labels.NephInputFormOldOneLineAfter1975NephFieldTitle.value,
            value = docNumber.value,
            information = Labels.NephInputFormOldOneLineAfter1975NephFieldInformation.value,
            onValueChange = {
                viewModel.isValid.value = it.trim().matches(PaperLicense.documentRegex)
                viewModel.docNumber.value = it
            },
            singleLine = true,
            keyboardOptions =
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
            keyboardActions = KeyboardActions(onDone = { if (viewModel.canContinue.value) after.onContinue(viewModel.neph) }),
        )
    },
)
