/*
 * Renders a label's text as composable content, choosing a Text variant by classId. Each run that
 * is not skipped reads the label through title.getValue() and wraps the Text in one replace group
 * whose key is the same in every branch. Only classId 2 styles the text, with a color and a text
 * style from DesignSystem. Every other value, including any number outside 0 to 8, shows plain
 * Text.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

/**
 * Built with the label to show and the variant number, and both stay fixed for the life of the
 * instance.
 */
class GuideTextLambda(
    private val title: Label,
    private val classId: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    when (classId) {
      0 -> {
        // Skips only when the low two bits of changed are 0b10 and the composer allows skipping.
        // For changed = 2, 2 and 3 gives 2, so the previous output is kept. For changed = 3 it
        // gives 3, so the text is composed again.
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // startReplaceGroup must be matched by the endReplaceGroup below, so the Text call sits
          // between them and no branch leaves before the group is closed.
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
      1 -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
      2 -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          // The style and color are read inside the group, before Text, so each run of this
          // variant picks up the current DesignSystem values.
          val style = DesignSystem.typography.executorServiceOrNull.lazyCacheControl
          val color = DesignSystem.colors.blueFrance.strong
          Text(
              text = title.getValue(),
              color = color,
              style = style,
          )
          composer.endReplaceGroup()
        }
      }
      3 -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
      4 -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
      5 -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
      6 -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
      7 -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
      8 -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
      else -> {
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1642994517)
          Text(
              text = title.getValue(),
          )
          composer.endReplaceGroup()
        }
      }
    }
  }
}
