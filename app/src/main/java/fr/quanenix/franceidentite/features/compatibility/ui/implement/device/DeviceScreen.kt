package fr.quanenix.franceidentite.features.compatibility.ui.implement.device

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.LabelText
import fr.quanenix.franceidentite.core.ui.components.Screen

/** What this device can't do ([message]), with the one [action] that leaves the screen. */
@Composable
fun DeviceScreen(message: Label, action: Label, onAction: () -> Unit) {
    Screen(
        title = null as Label?,
        topBar = null,
        bottomBar = { Button(action, expanded = true, onClick = onAction) },
    ) {
        LabelText(message)
    }
}
