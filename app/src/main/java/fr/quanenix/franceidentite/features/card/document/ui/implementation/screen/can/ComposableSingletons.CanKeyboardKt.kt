/*
 * Holds one shared composable lambda that draws the erase key icon of the CAN keyboard, a drawable
 * painted at a fixed width of Sizes.XL and tinted with the inverted blue France colour. Because
 * the lambda is a single JvmField instance, every key that hosts it reuses the same object across
 * compositions.
 */
package fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can

import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Members of an object are created once, on first access, so the lambda below is one instance for
 * the whole process.
 */
@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$CanKeyboardKt` {
    // Icon of the erase key of the CAN keyboard
    @JvmField
    val lambda_1: ComposableLambda =
        composableLambdaInstance(
            -903158217,
            false,
        ) @Composable {
            // requiredWidth ignores the parent's width constraints, so the icon stays at Sizes.XL
            // even inside a narrower or wider key; the null contentDescription marks the icon as
            // decorative for accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_can_keyboard_erase),
                contentDescription = null,
                modifier =
                    Modifier.requiredWidth(Sizes.XL),
                tint = DesignSystem.colors.blueFrance.inverted,
            )
        }
}
