package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Reversed link built from a label, resolved to its text
 */
@Composable
fun Reversed(
    link: Label,
    modifier: Modifier = Modifier,
    spacing: Dp = -Sizes.XS,
    enabled: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
    painter: Painter,
    color: Color = DesignSystem.colors.blueFrance.strong,
    contentColor: Color = DesignSystem.colors.blueFrance.strong,
    onClick: () -> Unit,
) = Reversed(
    link.value,
    modifier,
    spacing,
    enabled,
    style,
    painter,
    color,
    contentColor,
    onClick,
)

/**
 * Success animation
 */
@Composable
fun Success(modifier: Modifier = Modifier) {
    // The success animation comes from the raw resource R.raw.success. The modifier is passed
    // through unchanged, so size and placement are left to the caller.
    Animation(R.raw.success, modifier)
}

/**
 * Information text, displayed only when present
 */
@Composable
fun Information(text: String?) {
    // A null text emits no composable at all, so the caller's layout gets no empty node or
    // spacing. Only null is filtered: an empty string still emits a Text.
    if (text != null) {
        // Material Text takes its default style from LocalTextStyle, so providing the regular body
        // style here overrides any style inherited from the enclosing scope. The override reaches
        // only the Text inside this block.
        ProvideTextStyle(value = DesignSystem.typography.body.regular) {
            Text(text = text)
        }
    }
}

/**
 * Success screen built from labels
 */
@Composable
fun Success(
    title: Label,
    descriptionTitle: Label,
    descriptionMessage: Label,
    content: @Composable () -> Unit,
) = Success(
    title.value,
    descriptionTitle.value,
    descriptionMessage.value,
    content,
)

/**
 * Layout component for displaying a header and a list of steps
 *
 * @param title The label describing the header title in the guide section
 * @param titleContent The slot API that enables customization of the title
 * @param subTitle The label describing the sub header title in the guide section
 * @param subTitleContent The slot API that enables customization of the sub title
 * @param steps The labels of the steps described to the user
 * @param guideContent The slot API that enables customization of the guide as you need
 * @param displayStartIcon Whether to display the back button enabled in the header section. Default is true
 * @param backgroundColor The background color of the content of the guide, use by default the one define in the design system
 * @param actionContent The slot API that enables to insert as many composables or components as you need
 * @param paddingContent The padding value of the content
 * @param displayEndIcon Whether to display the spokespersons button enabled in the header section. Default is true
 * @param displayAssistanceLabel Whether to display the assistance button enabled in the header section. Default is true
 * @param paddingHeader The padding value of the header
 */
@ScreenParameters
@Composable
internal fun Guide(
    title: Label,
    titleContent: @Composable () -> Unit = { Text(text = title.value) },
    subTitle: Label? = null,
    subTitleContent: @Composable (() -> Unit)? = subTitle?.let { label -> @Composable { Text(text = label.value) } },
    steps: Label.List,
    guideContent: @Composable () -> Unit = {},
    displayStartIcon: Boolean = true,
    backgroundColor: Color = DesignSystem.colors.background.default,
    actionContent: @Composable () -> Unit,
    paddingContent: PaddingValues = PaddingValues(Sizes.M),
    displayEndIcon: Boolean = true,
    displayAssistanceLabel: Boolean = true,
    displaySpokesPerson: Boolean = true,
    paddingHeader: PaddingValues = PaddingValues(Sizes.M),
) = Guide(
    title = title.value,
    titleContent = titleContent,
    subTitle = subTitle?.value,
    subTitleContent = subTitleContent,
    guideContent = guideContent,
    description = steps.value,
    backgroundColor= backgroundColor,
    actionContent = actionContent,
    paddingContent = paddingContent,
    paddingHeader = paddingHeader,
    displayStartIcon = displayStartIcon,
    displayEndIcon = displayEndIcon,
    displayAssistanceLabel = displayAssistanceLabel,
    displaySpokesPerson = displaySpokesPerson,
)
