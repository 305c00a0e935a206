/*
 * Passes the allowed date string unchanged to NewRequestInsert, which formats it.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts

import androidx.compose.runtime.Composable

@Composable
fun NewDateInsert(newAllowedDate: String) {
    NewRequestInsert(date = newAllowedDate)
}
