/*
 * Renders the two-field paper license entry form for the Default state of NephPaperLicenseInput,
 * backed by a DefaultInputViewModel obtained from Koin. Each keystroke stores the raw text in the
 * view model's matching entry and records whether the trimmed text matches the corresponding
 * PaperLicense regex. The view model combines those two flags into canContinue and joins the
 * entries into neph. Pressing Done on the second field's keyboard passes neph to the region's
 * onContinue, but only when canContinue is true.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.NephPaperLicenseInput
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.PaperLicense

import org.koin.androidx.compose.koinViewModel

/**
 * Region provider with one shared INSTANCE that composes only while the current region is
 * NephPaperLicenseInput.Default.
 */
class DefaultInputRegion(definition: Region.Definition) : Region.Provider(definition) {
    companion object {
        @JvmField
        val INSTANCE =
            DefaultInputRegion(
                Region.onlyWhen { it is NephPaperLicenseInput.Default }.compose {
                    // The cast depends on the onlyWhen predicate above. It gives access to
                    // onContinue, which receives the assembled neph.
                    val region = this as NephPaperLicenseInput.Default
                    // Koin resolves the view model for this composition, so the typed text and the
                    // validity flags are kept there and not in composable-local state.
                    val viewModel = koinViewModel<DefaultInputViewModel>()
                    // The delegated reads through observe make each Input recompose whenever its
                    // Live value changes.
                    val firstEntry by viewModel.firstEntry.observe()
                    val secondEntry by viewModel.secondEntry.observe()

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The flag is computed against the trimmed text before the text is stored,
                        // so leading or trailing spaces do not fail the regex. The raw value,
                        // spaces included, is still what the field displays.
                        Input(
                            value = firstEntry,
                            onValueChange = { newValue ->
                                viewModel.isFirstEntryValid.value = PaperLicense.firstRegex.matches(newValue.trim())
                                viewModel.firstEntry.value = newValue
                            },
                            title = Labels.NephInputFormOldTwoLinesFirstLineFieldTitle.value,
                            accessibilityLabel = Labels.NephInputFormOldTwoLinesFirstLineFieldAccessibility.value,
                            singleLine = true,
                            information = Labels.NephInputFormOldTwoLinesFirstLineFieldInformation.value,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Characters,
                                autoCorrectEnabled = false,
                                imeAction = ImeAction.Next
                            ),
                            keyboardActions = KeyboardActions(
                                onGo = {
                                    region.onContinue(viewModel.neph)
                                }
                            )
                        )
                        Space(Sizes.XXXL)
                        // This field uses a numeric keyboard and the Done action, and its handler
                        // checks canContinue before forwarding neph. For example, while this field
                        // has never been edited its flag keeps its initial false, so Done does
                        // nothing even if the first line is valid.
                        Input(
                            value = secondEntry,
                            onValueChange = { newValue ->
                                viewModel.isSecondEntryValid.value = PaperLicense.secondRegex.matches(newValue.trim())
                                viewModel.secondEntry.value = newValue
                            },
                            title = Labels.NephInputFormOldTwoLinesSecondLineFieldTitle.value,
                            accessibilityLabel = Labels.NephInputFormOldTwoLinesSecondLineFieldAccessibility.value,
                            singleLine = true,
                            information = Labels.NephInputFormOldTwoLinesSecondLineFieldInformation.value,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Characters,
                                autoCorrectEnabled = false,
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    if (viewModel.canContinue.value) region.onContinue(viewModel.neph)
                                }
                            )
                        )
                    }
                }
            )
    }
}
