/*
 * Holds one prebuilt composable lambda with a ColumnScope receiver that draws a Link's content,
 * reused across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.loading

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import fr.quanenix.franceidentite.core.ui.components.Link

val lambda_1 =
    ComposableLambdaImpl(-1907121122, false, { _: ColumnScope, composer: ComposerImpl, changed: Int ->
        if (changed and 0x11 == 16 && composer.skipping) {
            // If the changed flags show no new input and the composer is skipping, the link keeps
            // its last drawing.
            composer.skipToGroupEnd()
        } else {
            Link.`INSTANCE$5`.Content(true, null, null, composer, 6, 6)
        }
    })
