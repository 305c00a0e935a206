package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.LetterScreen

// The letter's method; the PIN written on the card leads to the unlock's success, alone on the stack.
@Composable
fun Router.ScreenBuilder.UnlockLetterScreen() {
    LetterScreen(onSuccess = remember(this) { { push(Routes.Success) { clear = true } } })
}
