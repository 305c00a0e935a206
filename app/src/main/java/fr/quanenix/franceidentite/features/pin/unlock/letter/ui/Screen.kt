/*
 * Exposes the letter unlock as one composable, with LetterScreen's view model left to its Koin
 * default.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.LetterScreen

@Composable
public fun Screen(onSuccess: () -> Unit) {
    LetterScreen(onSuccess = onSuccess)
}
