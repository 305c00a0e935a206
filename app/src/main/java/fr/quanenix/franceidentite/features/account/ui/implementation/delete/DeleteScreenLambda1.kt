/*
 * Draws small pieces of the delete screen from one Function2 class, with classId choosing the
 * branch and the companion holding one shared instance per id. The icon branches load a drawable
 * and tint it with a theme color through a blend-mode color filter. The title branch reads a label
 * and lays it out as text using the surrounding text style.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.delete

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.tracing.Trace
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.`TextBuilder$1`
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Delete screen content: button icon (0), information title (1) and information icon (other ids).
class DeleteScreenLambda1(private val classId: Int) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override operator fun invoke(composer: Composer?, `$changed`: Int) {
    val helper = BlendModeColorFilterHelper
    val companion = Modifier.Companion
    when (classId) {
      0 -> {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((`$changed` and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        val painter = Trace.painterResource(R.drawable.ic_delete_link, composer)
        // Only the third edge argument is nonzero, so the icon gets Sizes.S of padding on that one
        // side.
        val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, Sizes.S, 0.0f, 11)
        val color = DesignSystem.Companion.getColors(composer).text.`$inverted_blue_france`
        ImageKt.Image(painter, null, modifier, null, null, 0.0f,
            BlendModeColorFilter(color, 5, helper.BlendModeColorFilter_xETnrds(color, 5)), composer, 56, 56)
      }
      1 -> {
        // `$changed` = 2 gives 2 and 0xb = 2, which allows a skip; `$changed` = 3 gives 3, so the
        // title is laid out again.
        if ((`$changed` and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        val single = Labels.Companion.AccountPersonalDataDisableInformationTitle
        val impl = composer as ComposerImpl
        // Every group this branch opens on the composer must be closed in reverse order before it
        // returns. The two end(false) calls below close what is opened here, so any edit must keep
        // the start and end calls paired.
        impl.startReplaceableGroup(493249784)
        val color = Color.Unspecified
        val unspecified = TextUnit.Unspecified
        val onTextLayout = `TextBuilder$1`.INSTANCE
        val value = single.getValue(impl)
        val modifier = `Key$$ExternalSyntheticOutline0`.m(companion, single.id, companion, impl, 1653216225)
        // The text style is read from LocalTextStyle in the surrounding tree, so the title follows
        // whatever style its parent provides.
        val style = impl.consume(TextKt.LocalTextStyle) as TextStyle
        impl.end(false)
        Compiled.Text__4IGK_g(value, modifier, color, unspecified, null, null, null, unspecified, null, null,
            unspecified, 1, true, Int.MAX_VALUE, 0, onTextLayout, style, impl, 0, 0, 16384)
        impl.end(false)
      }
      else -> {
        if ((`$changed` and 0xb) == 2) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return
          }
        }
        val painter = Trace.painterResource(R.drawable.ic_info, composer)
        val strong = DesignSystem.Companion.getColors(composer).info.strong
        val colorFilter = BlendModeColorFilter(strong, 5, helper.BlendModeColorFilter_xETnrds(strong, 5))
        // ContentScale.Inside draws the icon at its own size and shrinks it, keeping its aspect
        // ratio, only when the space is smaller.
        ImageKt.Image(painter, null, null, null, ContentScale.Companion.Inside, 0.0f, colorFilter, composer,
            24632, 44)
      }
    }
  }

  companion object {
    /**
     * Only ids 0 and 1 have explicit branches; id 2 and any other id fall through to the else
     * branch, the information icon.
     */
    @JvmField val INSTANCE = DeleteScreenLambda1(0)
    @JvmField val TITLE = DeleteScreenLambda1(1)
    @JvmField val INFO_ICON = DeleteScreenLambda1(2)
  }
}
