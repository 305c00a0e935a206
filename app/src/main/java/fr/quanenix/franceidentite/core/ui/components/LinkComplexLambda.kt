/*
 * Holds every argument of a Label-based Link.Complex call, with separate Label values for the
 * label and its description, and replays that call on the supplied composer each time it is
 * invoked.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import fr.quanenix.franceidentite.core.labels.Label

internal class LinkComplexLambda(
    private val link: Link,
    private val label: Label,
    private val description: Label,
    private val modifier: Modifier,
    private val offset: Float,
    private val clickable: Boolean,
    private val textStyle: TextStyle,
    private val textColor: Long,
    private val descriptionTextColor: Long,
    private val iconColor: Long,
    private val icon: Painter,
    private val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        link.Complex(
            label = label,
            description = description,
            modifier = modifier,
            offset = offset,
            clickable = clickable,
            textStyle = textStyle,
            textColor = textColor,
            descriptionTextColor = descriptionTextColor,
            iconColor = iconColor,
            icon = icon,
            onClick = onClick,
            composer,
            updateChangedFlags(1),
        )
    }
}
