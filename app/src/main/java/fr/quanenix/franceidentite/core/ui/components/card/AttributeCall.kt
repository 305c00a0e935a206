/*
 * Stores every argument of one Attribute call on a DigitalCard and runs that call again each time
 * it is invoked with a Composer. Attribute is called as a member extension of card, inside
 * Compiled.run on the given composer.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label

// Restarts Attribute with the same arguments when its scope recomposes
class AttributeCall(
    private val card: DigitalCard,
    private val modifier: Modifier,
    private val label: Label,
    private val maxValueMinSize: Double,
    private val maxLines: String,
    private val sizeWeight: Int,
    private val numberMinSize: Double,
    private val actionMinSize: Double,
    private val borderColor: FontWeight,
    private val padding: PaddingValues,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Compiled.run(composer) { with(card) {
            // The nine arguments follow the constructor field order. Three of them
            // (maxValueMinSize, numberMinSize, actionMinSize) are Doubles, so reordering one list
            // without the other swaps sizes without a compile error.
            Attribute(
                modifier,
                label,
                maxValueMinSize,
                maxLines,
                sizeWeight,
                numberMinSize,
                actionMinSize,
                borderColor,
                padding,
            )
        } }
    }
}
