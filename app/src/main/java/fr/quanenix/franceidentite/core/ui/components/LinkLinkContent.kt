/*
 * Wraps TextBuilder.Build as a composable body with a fixed set of link arguments. Depending on
 * variant, it chooses one of two bit layouts that carry the enclosing function's dirty flags into
 * Build's flags, while the builder's own group always comes from changed.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

internal class LinkLinkContent(
        private val modifier: Modifier,
        private val offset: Float,
        private val textStyle: TextStyle,
        private val clickable: Boolean,
        private val textColor: Long,
        private val iconColor: Long,
        private val icon: Painter,
        private val onClick: () -> Unit,
        private val dirty: Int,
        private val variant: Int
) : Function3<TextBuilder, Composer, Int, Unit> {
    override fun invoke(builder: TextBuilder, composer: Composer, changed: Int) {
        // Moves the enclosing function's change flags onto Build's parameter slots
        val flags = when (variant) {
            // Variant 0 swaps the 0x1c00 and 0xe000 groups and leaves the other groups in place.
            // For example, dirty 0x2000 shifted right by 3 becomes 0x400, and 0x400 shifted left
            // by 3 lands back in 0xe000.
            0 -> (changed and 0xe) or (dirty and 0x70) or (dirty and 0x380) or ((dirty shr 3) and 0x1c00) or
                    ((dirty shl 3) and 0xe000) or (dirty and 0x70000) or (dirty and 0x380000) or
                    (dirty and 0x1c00000) or (dirty and 0xe000000)
            else -> {
                // This layout also swaps 0x1c00 and 0xe000, and it rotates three more groups:
                // 0x380000 moves to 0x70000, 0x1c00000 moves to 0x380000, and 0x70000 shifts left
                // by 6 into 0x1c00000. For example, 0x10000 becomes 0x400000.
                val dirtyShr3 = dirty shr 3
                (changed and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirtyShr3 and 0x1c00) or
                        ((dirty shl 3) and 0xe000) or (dirtyShr3 and 0x70000) or (dirtyShr3 and 0x380000) or
                        ((dirty shl 6) and 0x1c00000) or (dirty and 0xe000000)
            }
        }
        builder.Build(
                modifier = modifier,
                offset = offset,
                textStyle = textStyle,
                clickable = clickable,
                textColor = textColor,
                iconColor = iconColor,
                icon = icon,
                onClick = onClick,
                composer,
                flags
        )
    }
}
