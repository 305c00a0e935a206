/*
 * Sets up the value text of a card attribute in a TextBuilder: a test id derived from the title, a
 * font size taken from shared state, a grey colour, a line cap with ellipsis and a remembered
 * layout callback. The builder reads size and the callback writes it, so each layout pass can
 * shrink the font until the callback sets isReady.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.foundation.layout.offset
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.TextBuilder
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import androidx.compose.ui.unit.dp

class DigitalCardAttributeValue(
    private val title: Label,
    private val valueFontWeight: FontWeight,
    private val maxLine: Int,
    private val dirty: Int,
    private val size: MutableDoubleState,
    private val valueMinSize: Double,
    private val isReady: MutableState<Boolean>,
) : (TextBuilder, Composer, Int) -> Unit {
    override fun invoke(builder: TextBuilder, composer: Composer, changed: Int) = builder.run {
        // For a title whose id is "name", the test id becomes "name.value". The text is also
        // shifted up by 2dp.
        modifier = Modifier.offset(y = (-2).dp).id("${title.id}.value")
        // Reading size.doubleValue here ties this composition to the state, so a shrink written by
        // the layout callback shows up at the next recomposition.
        fontSize = Compiled.getTextDp(size.doubleValue, composer)
        fontWeight = valueFontWeight
        color = Compiled.getColors(composer).grey.grey75
        maxLines = maxLine
        overflow = TextOverflow.Ellipsis
        // The replace group gives the remembered slot a stable position, so rememberedValue
        // returns the callback stored on the previous pass. It must stay paired with
        // endReplaceGroup.
        composer.startReplaceGroup(1820522289)
        // The callback is rebuilt only when the minimum size argument changed
        val invalid = (dirty and 0x380000) == 0x100000
        var resId = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, as on first composition. Otherwise
        // the earlier instance is kept, together with its captured valueMinSize.
        if (invalid || resId == Composer.Empty) {
            resId = AttributeTextLayoutLambda(valueMinSize, size, isReady)
            composer.updateRememberedValue(resId)
        }
        composer.endReplaceGroup()
        // The cast holds because this slot only ever receives an AttributeTextLayoutLambda, which
        // is a Function1 of TextLayoutResult to Unit.
        @Suppress("UNCHECKED_CAST")
        onTextLayout = resId as (TextLayoutResult) -> Unit
    }
}
