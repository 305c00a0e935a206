package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice.ChoiceScreen

// The choice's two actions push the chosen method's route.
@Composable
fun Router.ScreenBuilder.UnlockChoiceScreen() {
    ChoiceScreen(
        onLetter = remember(this) {
            // Keyed on this builder, so recomposition reuses one action object and a new one is
            // built only when the builder changes.
            { push(Routes.Letter) }
        },
        onFranceConnect = remember(this) {
            { push(Routes.FranceConnect) }
        },
    )
}
