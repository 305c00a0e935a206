/*
 * Replays either TextBuilder.Build or the String overload of Link with one stored set of
 * arguments, chosen by requiredOverload. Only the private constructor accepts that value directly.
 * Each public constructor fixes it to match the target type it takes, so the cast in invoke always
 * meets the type its branch expects.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

internal class LinkSlotLambda private constructor(
    private val requiredOverload: Int,
    private val target: Any,
    private val modifier: Modifier,
    private val offset: Float,
    private val textStyle: TextStyle,
    private val clickable: Boolean,
    private val textColor: Long,
    private val iconColor: Long,
    private val painter: Painter,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Pins requiredOverload to 0 and stores the builder as target, with textStyle listed before
     * clickable.
     */
    constructor(
        builder: TextBuilder,
        modifier: Modifier,
        offset: Float,
        textStyle: TextStyle,
        clickable: Boolean,
        textColor: Long,
        iconColor: Long,
        painter: Painter,
        onClick: () -> Unit,
        changed: Int,
    ) : this(0, builder, modifier, offset, textStyle, clickable, textColor, iconColor, painter, onClick, changed)

    /**
     * Takes clickable before textStyle, the reverse of the TextBuilder constructor, yet forwards
     * both into the same primary-constructor positions. Callers must follow each constructor's own
     * order, or the two Boolean and TextStyle arguments fail to compile.
     */
    constructor(
        text: String,
        modifier: Modifier,
        offset: Float,
        clickable: Boolean,
        textStyle: TextStyle,
        textColor: Long,
        iconColor: Long,
        painter: Painter,
        onClick: () -> Unit,
        changed: Int,
    ) : this(1, text, modifier, offset, textStyle, clickable, textColor, iconColor, painter, onClick, changed)

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Both branches pass changed with bit 0 set through updateChangedFlags. Branch 0 hands
        // painter to Build's icon parameter, and the other branch passes it positionally to Link
        // together with the string target.
        when (requiredOverload) {
            0 -> (target as TextBuilder).Build(
                modifier = modifier,
                offset = offset,
                textStyle = textStyle,
                clickable = clickable,
                textColor = textColor,
                iconColor = iconColor,
                icon = painter,
                onClick = onClick,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> Link(
                target as String,
                modifier,
                offset,
                clickable,
                textStyle,
                textColor,
                iconColor,
                painter,
                onClick,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
