package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * A bulleted list: each text of [items] on its own line after a dot, named by the label's id and
 * the line's index.
 */
@Composable
fun DotItems(items: Label.List) {
    Column(Modifier.id(items.id)) {
        items.getValue().forEachIndexed { index, item ->
            Row(Modifier.padding(vertical = Sizes.Tiny).id("${items.id}.$index")) {
                Text("•", modifier = Modifier.padding(horizontal = Sizes.XS))
                Text(item)
            }
        }
    }
}
