/*
 * Lays out one clickable settings row from a painter and two labels, and the pin settings screen
 * uses it for its entries. The two label texts are joined into a single string that replaces the
 * accessibility semantics of the whole row.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * One entry of the settings: its picture, title and subtitle in a row at least 80 dp tall, read as
 * one description, the whole row the click target (written from its compiled form).
 */
@Composable
fun AccountSettingsItem(endImageVector: Painter, title: Label, subtitle: Label, onClick: () -> Unit) {
    // The two texts are joined with one space, so "Code" and "Modifier" give "Code Modifier".
    val description = "${title.value} ${subtitle.value}"
    // Clickable comes before padding, so the Sizes.S padding lies inside the click area.
    // clearAndSetSemantics drops the children's own semantics, which is why the image's
    // description is empty.
    Row(
        Modifier.fillMaxWidth().heightIn(min = 80.dp).clickable(onClick = onClick).padding(Sizes.S)
            .clearAndSetSemantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(endImageVector, contentDescription = "", modifier = Modifier.padding(end = Sizes.S).size(Sizes.XL))
        // Weight 1 lets the text column take the width left over after the image.
        Column(Modifier.weight(1f)) {
            Text(title, style = DesignSystem.typography.bold)
            Text(subtitle, style = DesignSystem.typography.body2)
        }
    }
}
