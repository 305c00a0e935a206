package fr.quanenix.franceidentite.features.beam.verifier.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings.VerifierSettingsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The verifier's settings (declared nowhere; the main graph's verifier settings route calls it):
 * what the verifier mode is, and the switch that activates it, which offers the verifier's tab on
 * the home; the choice is kept in the verifier's state.
 */
@Composable
fun Verifier.Companion.Settings(model: VerifierSettingsViewModel = koinViewModel()) {
    val isActive by model.verifier.isActive.observe()
    Screen(Labels.VerifierSettingsTitle, subtitle = Labels.VerifierSettingsSubtitle) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(Labels.VerifierSettingsAction, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            Space(Sizes.M)
            Switch(
                checked = isActive,
                onCheckedChange = { model.verifier.isActive.value = it },
                modifier = Modifier.padding(start = Sizes.S),
                colors = SwitchDefaults.colors(checkedThumbColor = DesignSystem.colors.blueFrance.strong),
            )
        }
    }
}
