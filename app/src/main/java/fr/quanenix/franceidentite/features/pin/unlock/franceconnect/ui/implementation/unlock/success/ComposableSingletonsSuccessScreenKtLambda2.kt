/*
 * Holds one reusable column-scoped composable lambda that places the card illustration between two
 * Fill calls in the given ColumnScope. It records whether the scope changed, then uses that record
 * either to skip the whole group or to forward the scope's change bits.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.utils.Compiled

val lambda_2: ComposableLambda =
    composableLambdaInstance(
        1145436207,
        false,
        { scope: ColumnScope, composer: Composer, changed: Int ->
            var dirty = changed
            // Record whether the column scope changed since the last composition
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            // Example: an unchanged scope adds 2; if changed also carries 16 but not 1, dirty and
            // 0x13 gives 18, so a skipping composer jumps past the group.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Keeps bits 2, 4 and 8, which hold the scope result recorded above, and passes
                // them to both Fill calls.
                val scopeChanged = dirty and 0xe
                Compiled.Fill(scope, 0.0f, composer, scopeChanged, 1)
                Compiled.Illustration(R.drawable.card_illustration, null, composer, 0)
                Compiled.Fill(scope, 0.0f, composer, scopeChanged, 1)
            }
        },
    )
