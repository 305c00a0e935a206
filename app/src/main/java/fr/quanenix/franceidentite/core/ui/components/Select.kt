/*
 * Draws a bordered, full-width field that opens a dropdown listing every option when tapped, and
 * reports the option picked. One remembered flag, expanded, links the two halves: the field's
 * click sets it, and both dismissing the menu and picking an item clear it. The menu is therefore
 * closed before onSelected runs.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * A choice among [options]: a field showing the [label] of the one chosen, whose click lists them
 * all, each named by [labelize]; [onSelected] gets the one picked.
 */
@Composable
fun <T> Select(label: String, options: List<T>, labelize: (T) -> String, onSelected: (T) -> Unit, contentDescription: String? = null) {
    // Remembered across recompositions, so the menu stays open while the caller's arguments
    // change. It starts closed each time this enters the composition.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // The content description is set in semantics only when the caller gives one; with null,
        // no description is added.
        Row(
            Modifier
                .fillMaxWidth()
                .border(Sizes.Line, DesignSystem.colors.grey.strong, RoundedCornerShape(Sizes.XS))
                .clickable(role = Role.DropdownList) { expanded = true }
                .semantics { contentDescription?.let { this.contentDescription = it } }
                .padding(Sizes.M),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the label all the width the arrow leaves, which pushes the icon to
            // the right end.
            Text(label, modifier = Modifier.weight(1f))
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        // Placed in the same Box as the field so that the menu opens from it.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // An empty list opens an empty menu. Duplicate options each get their own item, and
            // onSelected receives the one tapped.
            options.forEach { option ->
                DropdownMenuItem(onClick = { expanded = false; onSelected(option) }) { Text(labelize(option)) }
            }
        }
    }
}
