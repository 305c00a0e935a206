package fr.quanenix.franceidentite.features.lock.ui.secure

import androidx.compose.runtime.Composable
import kotlin.collections.LockSuggestion

@Composable
internal fun Suggestion(): Unit {
    LockSuggestion(null)
}
