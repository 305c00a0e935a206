/*
 * Prepares a TextBuilder to show its text with one inline icon: the text settings are copied from
 * the given builder, overflow is forced to an ellipsis, and one inline content entry keyed "icon"
 * is registered, sized and tinted to follow the text.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.PlaceholderVerticalAlign
import fr.quanenix.franceidentite.core.ui.modifiers.id

/**
 * The icon appears only where the text carries an inline content annotation keyed "icon"; the id
 * parameter only tags the modifier and is not that key.
 */
@Composable
fun TextBuilder.TextInlineContent(
    id: String,
    @DrawableRes icon: Int,
    builder: TextBuilder,
    iconColor: Color? = null,
) {
    // Modifier.id(id) comes first, so the id wraps builder's modifier rather than replacing it.
    this.modifier = Modifier.id(id) then builder.modifier
    this.fontStyle = builder.fontStyle
    this.fontWeight = builder.fontWeight
    this.letterSpacing = builder.letterSpacing
    this.textAlign = builder.textAlign
    this.softWrap = builder.softWrap
    // A null style falls back to the ambient LocalTextStyle.
    this.style = builder.style ?: LocalTextStyle.current
    this.color = builder.color
    this.fontSize = builder.fontSize
    this.maxLines = builder.maxLines
    this.overflow = TextOverflow.Ellipsis // Line is cut
    this.onTextLayout = builder.onTextLayout
    // The icon is sized like the text: own size, then style size, then ambient style size, else 14sp
    val iconSize =
        builder.fontSize.takeIf { it != TextUnit.Unspecified }
            ?: builder.style?.fontSize?.takeIf { it != TextUnit.Unspecified }
            ?: LocalTextStyle.current.fontSize.takeIf { it != TextUnit.Unspecified }
            ?: 14.sp
    // The placeholder is an iconSize square, vertically centered, so 16.sp text gives a 16sp by
    // 16sp box; the image fills it, is shifted up 2dp and is only ever scaled down (Inside). Tint
    // order: iconColor, else builder.color if specified, else the chosen style's color if
    // specified, else LocalContentColor.
    this.inlineContent =
        mapOf(
            "icon" to
                InlineTextContent(
                    placeholder = Placeholder(
                        iconSize,
                        iconSize,
                        PlaceholderVerticalAlign.Center,
                    ),
                    children = {
                        Image(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .offset(y = (-2).dp)
                                    .fillMaxSize(),
                            contentScale = ContentScale.Inside,
                            colorFilter = ColorFilter.tint(
                                iconColor ?: builder.color.takeOrElse {
                                    (builder.style ?: LocalTextStyle.current).color
                                        .takeOrElse { LocalContentColor.current }
                                },
                            ),
                        )
                    },
                ),
        )
}
