/*
 * Collects a card number as two text fields placed inside a column the caller supplies. Each edit
 * goes to the view model, not to the displayed states, and the view model checks that line. The
 * noSpace flag changes the second field's hint and is also passed on, so the view model uses it
 * both to check the second line and to build the final number.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import fr.quanenix.franceidentite.core.ui.components.Input
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Draws the two lines of a card number into the caller's column. The typed text comes from the
 * view model, and the two states are only read for display.
 */
internal class NephCardLicenseScreen2(
    private val viewModel: NephCardLicenseViewModel,
    private val noSpace: Boolean,
    private val onContinue: (String) -> Unit,
    private val firstEntry: MutableState<String>,
    private val secondEntry: MutableState<String>
) {
    /**
     * Invoked like a function with the caller's column, so both fields become children of that
     * column and are rebuilt from the current states on each recomposition.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        scope.apply {
            // Capitals and no autocorrect keep the characters exactly as typed; Next moves focus
            // on to the second line.
            Input(
                title = Labels.NephInputFormWithSpaceFirstLineFieldTitle.value,
                accessibilityLabel = Labels.NephInputFormWithSpaceFirstLineFieldAccessibility.value,
                information = Labels.NephInputFormWithSpaceFirstLineFieldInformation.value,
                value = firstEntry.value,
                onValueChange = { viewModel.onFirstEntryChanged(it) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrect = false,
                    imeAction = ImeAction.Next
                ),
            )

            Space(Sizes.XXXL)

            // Done submits only while the view model's canContinue is true; otherwise the key
            // press does nothing. The number sent comes from getNeph with the same noSpace flag
            // used to check this line.
            Input(
                title = Labels.NephInputFormWithSpaceSecondLineFieldTitle.value,
                accessibilityLabel = Labels.NephInputFormWithSpaceSecondLineFieldAccessibility.value,
                information = if (noSpace) {
                    // Hint for a number typed without spaces.
                    Labels.NephInputFormWithoutSpaceSecondLineFieldInformation.value
                } else {
                    Labels.NephInputFormWithSpaceSecondLineFieldInformation.value
                },
                value = secondEntry.value,
                onValueChange = { viewModel.onSecondEntryChanged(it, noSpace) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrect = false,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { if (viewModel.canContinue.value) onContinue(viewModel.getNeph(noSpace)) }),
            )
        }
    }

}
