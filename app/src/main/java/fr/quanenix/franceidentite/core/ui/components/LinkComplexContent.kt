/*
 * Wraps a TextBuilder.Build call as a three-argument composable body. It forwards the captured
 * link settings, using descriptionTextColor as the text colour, and rebuilds Build's change flags
 * from the incoming changed value together with the two dirty words held from the enclosing
 * function.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

internal class LinkComplexContent(
        private val modifier: Modifier,
        private val offset: Float,
        private val textStyle: TextStyle,
        private val clickable: Boolean,
        private val descriptionTextColor: Long,
        private val iconColor: Long,
        private val icon: Painter,
        private val onClick: () -> Unit,
        private val dirty: Int,
        private val dirty1: Int
) : Function3<TextBuilder, Composer, Int, Unit> {
    override fun invoke(builder: TextBuilder, composer: Composer, changed: Int) {
        // Moves the enclosing function's change flags onto Build's parameter slots
        val dirtyShr3 = dirty shr 3
        val dirtyShr6 = dirty shr 6
        builder.Build(
                modifier = modifier,
                offset = offset,
                textStyle = textStyle,
                clickable = clickable,
                textColor = descriptionTextColor,
                iconColor = iconColor,
                icon = icon,
                onClick = onClick,
                composer,
                (changed and 0xe) or (dirtyShr3 and 0x70) or (dirtyShr3 and 0x380) or (dirtyShr6 and 0x1c00) or
                        (dirty and 0xe000) or (dirtyShr3 and 0x70000) or (dirtyShr6 and 0x380000) or
                        (dirtyShr6 and 0x1c00000) or ((dirty1 shl 24) and 0xe000000)
        )
    }
}
