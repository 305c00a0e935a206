/*
 * Shows the card-licence NEPH entry: NephCardLicenseScreen2 draws the body, and the validate
 * button, enabled by the model's canContinue, passes model.getNeph(noSpace) to onContinue.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import org.koin.androidx.compose.koinViewModel

/** The NEPH of a card licence typed on its two lines; it goes on once both are valid. */
@Composable
internal fun NephCardLicenseScreen(noSpace: Boolean, onContinue: (String) -> Unit, model: NephCardLicenseViewModel = koinViewModel()) {
    val firstEntry = model.firstEntry.observe()
    val secondEntry = model.secondEntry.observe()
    val canContinue = model.canContinue.observe()
    // The NEPH is read from the model only on click, so it matches the entries as they stand at
    // that moment.
    Screen(
        title = Labels.NephInputFormTitle,
        bottomBar = { Button(Labels.NephInputFormButtonValidate, enabled = canContinue.value) { onContinue(model.getNeph(noSpace)) } },
    ) {
        // The returned body is called with the screen's column as receiver, sharing the states
        // observed above.
        NephCardLicenseScreen2(model, noSpace, onContinue, firstEntry, secondEntry)(this)
    }
}
