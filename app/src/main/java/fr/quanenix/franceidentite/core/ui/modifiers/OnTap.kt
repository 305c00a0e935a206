package fr.quanenix.franceidentite.core.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import fr.quanenix.franceidentite.core.ui.utils.onTap

/** Runs [callback] on each completed tap (and takes the taps from what lies below). */
fun Modifier.onTap(callback: () -> Unit): Modifier = pointerInput(callback) { onTap(callback) }
