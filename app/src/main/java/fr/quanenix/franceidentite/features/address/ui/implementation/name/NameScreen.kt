/*
 * Lets the user choose between the usage name and the birth name, shown as two radio rows. The
 * choice is held locally on this screen and is passed to onContinue only when the button is
 * tapped, so switching rows changes nothing outside the screen until then.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.name

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.address.core.Address

/**
 * The name the letter is addressed under (Routes.Name), for an addressee with a usage name: the
 * usage name or the birth name, the choice handed on by the continue (as NameScreenLambda case 0).
 */
@Composable
internal fun NameScreen(identity: Address.Identity, onContinue: (useUsageName: Boolean) -> Unit) {
    // Seeded once from identity.useUsageName; plain remember keeps the choice across
    // recompositions but not once the screen leaves composition.
    val useUsageName = remember { mutableStateOf(identity.useUsageName) }
    Screen(
        title = Labels.ResetPinMailAddressLastnameTitle,
        subtitle = Labels.ResetPinMailAddressLastnameSubtitle,
        bottomBar = { Button(Labels.ResetPinMailAddressLastnameButton, expanded = true, onClick = { onContinue(useUsageName.value) }) },
    ) {
        // One row gets the flag and the other its negation, so exactly one is selected at any
        // time; a null usage name shows as empty.
        NameRadio(useUsageName.value, identity.usageName.orEmpty(), Labels.ResetPinMailAddressLastnameUsagename) { useUsageName.value = true }
        NameRadio(!useUsageName.value, identity.lastName, Labels.ResetPinMailAddressLastnameBirthname) { useUsageName.value = false }
    }
}

/** One name to pick: its radio, its [label] and the [name] itself. */
@Composable
fun NameRadio(selected: Boolean, name: String, label: Label, onClick: () -> Unit) {
    // The row and its radio share onClick, so a tap anywhere on the row selects it.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = Sizes.XXS), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick, colors = RadioButtonDefaults.colors(selectedColor = DesignSystem.colors.blueFrance.strong))
        Column {
            Text(label)
            Text(name, fontWeight = FontWeight.Bold)
        }
    }
}
