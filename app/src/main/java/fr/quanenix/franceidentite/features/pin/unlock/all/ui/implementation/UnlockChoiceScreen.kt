package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.`ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`
import kotlin.text.ChoiceScreen

// The navigation actions live in a shared lambda class and are selected by id.
@Composable
fun Router.ScreenBuilder.UnlockChoiceScreen() {
    ChoiceScreen(
        null,
        remember(this) {
            // Keyed on this builder, so recomposition reuses one action object and a new one is
            // built only when the builder changes; id 13 selects which action it runs.
            `ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`(this, 13)
        },
        remember(this) {
            // Id 14 selects a different action from the same class, so the two ids must not be
            // swapped or shared.
            `ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`(this, 14)
        },
    )
}
