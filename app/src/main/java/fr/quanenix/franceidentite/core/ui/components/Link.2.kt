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
