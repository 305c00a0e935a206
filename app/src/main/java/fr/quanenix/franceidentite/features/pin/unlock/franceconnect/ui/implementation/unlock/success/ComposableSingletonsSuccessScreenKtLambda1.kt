/*
 * Holds one reusable composable lambda that draws Compiled.Empty, or skips its group when the
 * composer is skipping and the low two change bits equal 2.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import fr.quanenix.franceidentite.core.ui.utils.Compiled

val lambda_1: ComposableLambda =
    composableLambdaInstance(
        1753825123,
        false,
        { composer: Composer, changed: Int ->
            // Nothing to redraw when the caller reports no change
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Both change values passed on are zero, so Empty gets no change information from
                // this lambda.
                Compiled.Empty_Iv8Zu3U(0L, composer, 0)
            }
        },
    )
