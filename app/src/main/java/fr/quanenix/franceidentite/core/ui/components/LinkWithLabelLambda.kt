/*
 * Replays the Label overload of Link with the stored arguments each time the composer invokes it.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import fr.quanenix.franceidentite.core.labels.Label

internal class LinkWithLabelLambda(
    private val label: Label,
    private val modifier: Modifier,
    private val offset: Float,
    private val clickable: Boolean,
    private val textStyle: TextStyle,
    private val textColor: Long,
    private val iconColor: Long,
    private val icon: Painter,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Forwards changed with bit 0 set through updateChangedFlags and passes defaults
        // unchanged, so the parameters that were defaulted in the captured call stay defaulted
        // when Link runs again.
        Link(
            target = label,
            modifier = modifier,
            offset = offset,
            clickable = clickable,
            textStyle = textStyle,
            textColor = textColor,
            iconColor = iconColor,
            painter = icon,
            onClick = onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
