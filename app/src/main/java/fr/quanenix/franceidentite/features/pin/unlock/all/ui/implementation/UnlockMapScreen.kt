/*
 * Builds the unlock map screen by passing Screen two actions bound to this builder, both from one
 * lambda class with different ids.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.`ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`
import kotlin.collections.Screen

// The navigation actions live in a shared lambda class and are selected by id.
@Composable
fun Router.ScreenBuilder.UnlockMapScreen() =
    Screen(
        remember(this) {
            // Keyed on the builder, so recomposition reuses this action until the builder changes.
            `ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`(this, 15)
        },
        remember(this) {
            // Same keying as above; only the id differs.
            `ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`(this, 16)
        },
    )
