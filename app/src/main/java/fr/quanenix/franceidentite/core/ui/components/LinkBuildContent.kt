/*
 * Supplies three composable bodies, selected by requiredOverload, that share the captured icon and
 * iconColor fields, whose meaning changes with the branch. Branch 0 draws icon as a tinted image.
 * Branch 1 sets up a TextBuilder with a semantics modifier keyed on icon read as a string id. Any
 * other value sets up a TextBuilder with padding, uses icon as its text style and adds an inline
 * icon slot. Each branch casts icon, and branches 1 and above also cast target, so callers must
 * pair requiredOverload with matching argument types or a ClassCastException is thrown.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.core.ui.modifiers.IdModifierLambda
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrBubbleArrowLambda

internal class LinkBuildContent(
    private val icon: Any?,
    private val iconColor: Long,
    private val requiredOverload: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        target: Any?,
        composer: Composer,
        changed: Int,
    ) {
        when (requiredOverload) {
            // Drawing is skipped only when the change flags report nothing new for this call and
            // the composer allows skipping; in every other case the image is emitted again.
            0 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A null painter emits nothing and leaves the slot empty, without any error.
                val painter = icon as Painter?
                if (painter != null) {
                    // Offsetting by -2.dp lifts the icon slightly, while fillMaxSize with
                    // ContentScale.Inside lets it take the whole slot without being scaled above
                    // its intrinsic size.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .offset(y = -2.dp)
                            .fillMaxSize(),
                        contentScale = ContentScale.Inside,
                        colorFilter = BlendModeColorFilter(
                            Color(iconColor.toULong()),
                            BlendMode.SrcIn,
                        ),
                    )
                }
            }
            1 -> {
                val builder = target as TextBuilder
                composer.startReplaceGroup(-36430609)
                val id = icon as String
                // The semantics block is rebuilt only when id differs from the previous
                // composition or nothing has been remembered yet, so the modifier keeps the same
                // lambda instance while the id stays the same.
                val idChanged = composer.changed(id)
                var semanticsBlock = composer.rememberedValue()
                if (idChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = IdModifierLambda(id, 5)
                    composer.updateRememberedValue(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                composer.endReplaceGroup()
                // These assignments replace any modifier, style and colour the builder already
                // held; in this branch iconColor is used as the text colour.
                builder.modifier = Modifier
                    .semantics(false, properties)
                    .fillMaxWidth(1.0f)
                    .padding(16.dp)
                builder.style = DesignSystem.typography.body.regular
                builder.color = iconColor
            }
            else -> {
                val builder = target as TextBuilder
                // The padding uses Sizes.M horizontally and Sizes.S vertically, and the icon field
                // is read as the TextStyle that the builder adopts.
                builder.modifier = Modifier.padding(horizontal = Sizes.M, vertical = Sizes.S)
                val style = icon as TextStyle
                builder.style = style
                builder.color = iconColor
                val fontSize = style.fontSize
                // Inline icon sized to the text's font size
                val content = InlineTextContent(
                    Placeholder(fontSize, fontSize, PlaceholderVerticalAlign.Center),
                    rememberComposableLambda(-1253289018, true, OcrBubbleArrowLambda(iconColor, 1)),
                )
                // The new single-entry map replaces any earlier inline content, and its key "icon"
                // is the id that the text uses to place the arrow.
                builder.inlineContent = mapOf("icon" to content)
            }
        }
    }
}
