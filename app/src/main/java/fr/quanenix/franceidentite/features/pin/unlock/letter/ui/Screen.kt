package fr.quanenix.franceidentite.features.pin.unlock.letter.ui

import androidx.compose.runtime.Composable

@Composable
public fun Screen(onSuccess: () -> Unit) {
    LetterScreen(null, onSuccess = onSuccess)
}
