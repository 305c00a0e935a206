package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.modifiers.id
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

/**
 * The settings of a text, which a caller's block changes before the text is drawn.
 */
class TextBuilder(
    var modifier: Modifier = Modifier,
    var color: Color = Color.Unspecified,
    var fontSize: TextUnit = TextUnit.Unspecified,
    var fontStyle: FontStyle? = null,
    var fontWeight: FontWeight? = null,
    var letterSpacing: TextUnit = TextUnit.Unspecified,
    var textDecoration: TextDecoration? = null,
    var textAlign: TextAlign? = null,
    var lineHeight: TextUnit = TextUnit.Unspecified,
    var overflow: TextOverflow = TextOverflow.Clip,
    var softWrap: Boolean = true,
    var maxLines: Int = Int.MAX_VALUE,
    var inlineContent: Map<String, InlineTextContent> = mapOf(),
    var onTextLayout: (TextLayoutResult) -> Unit = TextBuilderOnTextLayout,
    var style: TextStyle? = null,
)

/**
 * The text of [label], named by the label's id; [builder] may change its settings.
 */
@Composable
fun Text(
    label: Label,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle? = null,
    builder: @Composable TextBuilder.() -> Unit = {},
) = Text(label.value, label.id, modifier, color, fontSize, fontWeight, textAlign, style, builder)

/** The text of this label, as the screens write it (`Labels.X.Text(...)`). */
@Composable
fun Label.Text(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle? = null,
) = Text(label = this, modifier = modifier, color = color, fontWeight = fontWeight, textAlign = textAlign, style = style)

/**
 * The text of [label] in the plain size of a [style] scale ([DesignSystem.Scale.regular]).
 */
@Composable
fun Text(
    label: Label,
    modifier: Modifier = Modifier,
    style: DesignSystem.Scale,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = Text(label, modifier, color, textAlign = textAlign, style = style.regular)

/**
 * A text of the design system, named [id] when one is given; [builder] may change its settings.
 */
@Composable
fun Text(
    text: String,
    id: String? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle? = null,
    builder: @Composable TextBuilder.() -> Unit = {},
) = Text(AnnotatedString(text), id, modifier, color, fontSize, fontWeight, textAlign, style, builder)

/**
 * A styled text of the design system, named [id] when one is given; [builder] may change its settings.
 */
@Composable
fun Text(
    text: AnnotatedString,
    id: String? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle? = null,
    builder: @Composable TextBuilder.() -> Unit = {},
) {
    val settings = TextBuilder(
        modifier = if (id != null) modifier.id(id) else modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = style,
    ).apply { builder() }
    androidx.compose.material.Text(
        text = text,
        modifier = settings.modifier,
        color = settings.color,
        fontSize = settings.fontSize,
        fontStyle = settings.fontStyle,
        fontWeight = settings.fontWeight,
        letterSpacing = settings.letterSpacing,
        textDecoration = settings.textDecoration,
        textAlign = settings.textAlign,
        lineHeight = settings.lineHeight,
        overflow = settings.overflow,
        softWrap = settings.softWrap,
        maxLines = settings.maxLines,
        inlineContent = settings.inlineContent,
        onTextLayout = settings.onTextLayout,
        style = settings.style ?: LocalTextStyle.current,
    )
}

/** A text's default layout callback: it does nothing with the layout. */
object TextBuilderOnTextLayout : (TextLayoutResult) -> Unit {
    val INSTANCE: TextBuilderOnTextLayout get() = this

    override fun invoke(result: TextLayoutResult) = Unit
}
