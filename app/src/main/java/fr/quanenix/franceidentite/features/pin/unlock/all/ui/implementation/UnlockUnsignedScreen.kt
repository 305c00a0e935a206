package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.`ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`
import kotlin.Screen

// The navigation action lives in a shared lambda class and is selected by id.
@Composable
fun Router.ScreenBuilder.UnlockUnsignedScreen() =
    Screen(
        remember(this) {
            // Remembered per builder so recomposition keeps the same action object; id 17 selects
            // it.
            `ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`(this, 17)
        },
    )
