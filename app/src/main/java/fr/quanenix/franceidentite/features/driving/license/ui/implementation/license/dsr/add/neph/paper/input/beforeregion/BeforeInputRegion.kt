/*
 * Shows a three-field paper-licence form (the label keys name a neph, a year and a department) for
 * the NephPaperLicenseInput.Before state, and passes viewModel.neph to that state's onContinue.
 * Each field shows text observed from a view-model holder. On every keystroke it writes back the
 * raw text and a validity flag, found by matching the trimmed text against a PaperLicense regex.
 * The last field's Done key submits only while viewModel.canContinue is true.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
 * A singleton provider, chosen through the onlyWhen predicate, so other NephPaperLicenseInput
 * states never reach this composable.
 */
internal object BeforeInputRegion :
    Region.Provider(
        Region.onlyWhen { it is NephPaperLicenseInput.Before }.compose {
            // The cast cannot fail because onlyWhen lets this block run only for
            // NephPaperLicenseInput.Before.
            val api = this@compose as NephPaperLicenseInput.Before
            // The view model comes from Koin, so the three fields share one instance and one neph
            // value.
            val viewModel = koinViewModel<BeforeInputViewModel>()
            // The fields display these observed values, while onValueChange writes to the
            // view-model holders, so what a field shows always follows its holder.
            val docNumber = viewModel.docNumber.observe()
            val date = viewModel.date.observe()
            val region = viewModel.region.observe()
            // The three inputs stack top-down and start-aligned, with XXXL spacers between them,
            // in the order neph, year, department.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Validation trims before matching, so leading or trailing spaces never change
                // isDocNumberValid, but the text is stored exactly as typed. The flag is written
                // before the text, so both are updated in the same callback.
                Input(
                    title = Labels.NephInputFormOldOneLineBefore1975NephFieldTitle.value,
                    accessibilityLabel = Labels.NephInputFormOldOneLineBefore1975NephFieldAccessibility.value,
                    textFieldInformation = Labels.NephInputFormOldOneLineBefore1975NephFieldInformation.value,
                    textFieldValue = docNumber.value,
                    onValueChange = {
                        viewModel.isDocNumberValid.value = it.trim().matches(PaperLicense.docNumberRegex)
                        viewModel.docNumber.value = it
                    },
                    singleLine = true,
                    keyboardOptions =
                        KeyboardOptions(
                            autoCorrectEnabled = false,
                            imeAction = ImeAction.Next,
                            capitalization = KeyboardCapitalization.Characters
                        ),
                    keyboardActions =
                        KeyboardActions(
                            onGo = {
                                api.onContinue(viewModel.neph)
                            }
                        )
                )
                // Spacing only. No state is read or written between the fields.
                Space(height = Sizes.XXXL)
                // The year field uses the same pattern against PaperLicense.dateRegex with a
                // number keyboard. Its onGo calls onContinue directly without reading canContinue.
                Input(
                    title = Labels.NephInputFormOldOneLineBefore1975YearFieldTitle.value,
                    accessibilityLabel = Labels.NephInputFormOldOneLineBefore1975YearFieldAccessibility.value,
                    textFieldInformation = Labels.NephInputFormOldOneLineBefore1975YearFieldInformation.value,
                    textFieldValue = date.value,
                    onValueChange = {
                        viewModel.isDateValid.value = it.trim().matches(PaperLicense.dateRegex)
                        viewModel.date.value = it
                    },
                    singleLine = true,
                    keyboardOptions =
                        KeyboardOptions(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next,
                            capitalization = KeyboardCapitalization.Characters
                        ),
                    keyboardActions =
                        KeyboardActions(
                            onGo = {
                                api.onContinue(viewModel.neph)
                            }
                        )
                )
                // Same XXXL gap as above, keeping the department field evenly spaced from the year
                // field.
                Space(height = Sizes.XXXL)
                // The department field is the only one with ImeAction.Done. Its onDone is the only
                // submit path here that checks viewModel.canContinue before handing viewModel.neph
                // to api.onContinue. When the check is false, pressing Done does nothing in this
                // handler.
                Input(
                    title = Labels.NephInputFormOldOneLineBefore1975DepartmentFieldTitle.value,
                    accessibilityLabel = Labels.NephInputFormOldOneLineBefore1975DepartmentFieldAccessibility.value,
                    textFieldInformation = Labels.NephInputFormOldOneLineBefore1975DepartmentFieldInformation.value,
                    textFieldValue = region.value,
                    onValueChange = {
                        viewModel.isRegionValid.value = it.trim().matches(PaperLicense.regionRegex)
                        viewModel.region.value = it
                    },
                    singleLine = true,
                    keyboardOptions =
                        KeyboardOptions(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                            capitalization = KeyboardCapitalization.Characters
                        ),
                    keyboardActions =
                        KeyboardActions(
                            onDone = {
                                if (viewModel.canContinue.value) api.onContinue(viewModel.neph)
                            }
                        )
                )
            }
        }
    )
