package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * When a new letter may be asked for (declared nowhere; written from NewDateInsert): the [date] in
 * an information insert, after its icon.
 */
@Composable
fun NewRequestInsert(date: String) {
    Row(Modifier.fillMaxWidth().background(DesignSystem.colors.info.lighter).padding(Sizes.M)) {
        NewRequestInsertInfoIcon()
        Space(Sizes.S)
        Text(Labels.ResetPinMailTrackingTroubleshootingAllowActionDate.with(date), color = DesignSystem.colors.text.defaultGrey)
    }
}
