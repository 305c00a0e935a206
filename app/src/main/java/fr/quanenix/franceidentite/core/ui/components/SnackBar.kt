package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled

/**
 * A short message on a card that slides in from below while [isVisible] and slides out after.
 */
@Composable
fun SnackBar(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    message: String,
    backgroundColor: Color = DesignSystem.colors.grey.black,
    messageColor: Color = DesignSystem.colors.grey.white,
    enter: EnterTransition = slideInVertically { it } + fadeIn(),
    exit: ExitTransition = slideOutVertically { it } + fadeOut(),
) = AnimatedVisibility(isVisible, modifier, enter, exit) { SnackBarCard(message, backgroundColor, messageColor) }

/** The snack bar with the text of [label], at the bottom of the box, across its width. */
@Composable
fun BoxScope.SnackBar(
    isVisible: Boolean,
    label: Label,
    color: Color = DesignSystem.colors.grey.black,
    messageColor: Color = DesignSystem.colors.grey.white,
) = SnackBar(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(Sizes.M), isVisible, label.value, color, messageColor)

/** The snack bar as compiled-form code calls it (its restart lambda), in the given composer. */
fun SnackBar(
    modifier: Modifier, isVisible: Boolean, message: String, backgroundColor: Color, messageColor: Color,
    enter: EnterTransition, exit: ExitTransition, composer: Composer, changed: Int,
) = Compiled.run(composer) { SnackBar(modifier, isVisible, message, backgroundColor, messageColor, enter, exit) }

/** The box's snack bar as compiled-form code calls it (its restart lambda), in the given composer. */
fun BoxScope.SnackBar(isVisible: Boolean, label: Label, backgroundColor: Color, messageColor: Color, composer: Composer, changed: Int) =
    Compiled.run(composer) { SnackBar(isVisible, label, backgroundColor, messageColor) }

/** A text in the body's style of the design system, in [color]. */
@Composable
fun Body(text: String, color: Color = Color.Unspecified, modifier: Modifier = Modifier.padding(Sizes.M)) =
    Text(text, modifier, color, style = DesignSystem.typography.body.regular)
