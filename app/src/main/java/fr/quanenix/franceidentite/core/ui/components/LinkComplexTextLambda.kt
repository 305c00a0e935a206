/*
 * Replays a Link.Complex call that takes both a plain string and an AnnotatedString. When the
 * composer invokes it, it supplies the stored arguments together with two change-flag words and a
 * defaults mask, all captured when the call was first made.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.runtime.Composer
import fr.quanenix.franceidentite.core.ui.utils.Compiled.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

internal class LinkComplexTextLambda(
        private val link: Link,
        private val text: String,
        private val annotatedText: AnnotatedString,
        private val modifier: Modifier,
        private val offset: Float,
        private val clickable: Boolean,
        private val textStyle: TextStyle,
        private val textColor: Long,
        private val descriptionTextColor: Long,
        private val iconColor: Long,
        private val icon: Painter,
        private val onClick: () -> Unit,
        private val changed: Int,
        private val changed1: Int,
        private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        link.Complex(
                text = text,
                annotatedText = annotatedText,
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
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
                defaults
        )
    }
}
