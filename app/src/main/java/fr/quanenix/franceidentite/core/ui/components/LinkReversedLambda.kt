/*
 * Replays one of two Reversed link calls with the stored arguments, chosen by requiredOverload.
 * The label field is held as Any and cast to the type that overload needs, so pairing a String
 * with 0, or a Label with any other value, throws ClassCastException.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import fr.quanenix.franceidentite.core.labels.Label

internal class LinkReversedLambda(
    private val link: Link,
    private val label: Any,
    private val modifier: Modifier,
    private val offset: Float,
    private val clickable: Boolean,
    private val textStyle: TextStyle,
    private val painter: Painter,
    private val textColor: Long,
    private val iconColor: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val requiredOverload: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // 0 selects the Label overload, anything else the String overload
        when (requiredOverload) {
            // The Label path passes both colours as raw Longs and receives the captured changed
            // value with bit 0 set, run through updateChangedFlags.
            0 -> Compiled.Reversed_fJ4jqd4(
                label as Label,
                modifier,
                offset,
                clickable,
                textStyle,
                painter,
                textColor,
                iconColor,
                onClick,
                composer,
                Compiled.updateChangedFlags(changed or 1),
            )
            else -> Compiled.run(composer) { link.Reversed(
                label as String,
                modifier,
                offset,
                clickable,
                textStyle,
                painter,
                Color(textColor.toULong()),
                Color(iconColor.toULong()),
                onClick,
            ) }
        }
    }
}
