/*
 * Draws a full-width band, Sizes.L tall, filled with a vertical gradient of the given colors,
 * working against the composer by hand. It opens a restart group, asks the composer whether
 * modifier and colors changed, and skips the group when neither did and the composer is skipping.
 * Otherwise it draws the box.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.collection.internal.Lock
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import fr.quanenix.franceidentite.core.ui.theme.Sizes

fun Gradient(modifier: Modifier?, colors: List<*>, composer: ComposerImpl, changed: Int, defaults: Int) {
    var currentModifier = modifier
    composer.startRestartGroup(344716554)
    val defaultModifier = defaults and 1
    val dirty = (if (defaultModifier != 0) changed or 6 else (if (composer.changed(currentModifier)) 4 else 2) or changed) or
        (if (composer.changedInstance(colors)) 32 else 16)
    // Skips drawing only when the change bits say both arguments are unchanged and the composer
    // allows skipping.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Bit 0 of defaults means no modifier was passed, and plain Modifier is used.
        if (defaultModifier != 0) {
            currentModifier = `Modifier$Companion`.`$$INSTANCE`
        }
        // Draws a full-width box, Sizes.L tall, filled with a vertical gradient of colors.
        BoxKt.Box(
            ImageKt.`background$default`(
                SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(currentModifier!!, 1.0f), Sizes.L),
                Lock.`verticalGradient_8A_3gB4$default`(colors),
            ),
            composer,
            0,
        )
    }
    // Closing the group returns a scope only when one is needed; it then gets a block built from
    // the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = `DotItemKt$$ExternalSyntheticLambda2`(currentModifier, colors, changed, defaults, 2)
    }
}
