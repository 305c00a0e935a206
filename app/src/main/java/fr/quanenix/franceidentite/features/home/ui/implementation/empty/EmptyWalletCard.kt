/*
 * Renders the home wallet's empty state: an update notification that slides in and out with
 * isNotificationVisible, above a dashed placeholder card. The notification routes to driving
 * licence enrollment, while a tap on the card routes to health card enrollment, both through the
 * shared Router.Controller. The card is laid out at a fixed design size and only visually scaled
 * to the space it is given.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation.empty

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.notification.Notification
import kotlin.math.min

@Composable
internal fun EmptyWalletCard(routerController: Router.Controller, isNotificationVisible: Boolean) {
    // With AnimatedVisibility's default transitions, the notification animates in and out rather
    // than popping whenever the flag changes.
    AnimatedVisibility(visible = isNotificationVisible) {
        Notification.Update(
            contentPaddings = PaddingValues(
                top = Sizes.M
            ),
            onClick = routerController::navigateToDrivingLicenseEnrollment
        ).Compose()
    }
    // maxWidth and maxHeight feed the scale factor below: with 300dp by 400dp available, 300/343 ≈
    // 0.87 and 400/218 ≈ 1.83, so min keeps 0.87 and the card shrinks without changing its aspect
    // ratio.
    BoxWithConstraints {
        // The dashed stroke uses the same XS corner radius as the background, so the dashes follow
        // the rounded edge; the shape and brush are built once per composition rather than on
        // every draw pass.
        val perforationShape = RoundedCornerShape(size = Sizes.XS)
        val perforationBrush = SolidColor(DesignSystem.colors.grey.softest)
        // The card has a fixed size and is scaled to fit the available space
        Box(
            modifier = Modifier
                .requiredWidth(343.dp)
                .requiredHeight(218.dp)
                .scale(min(maxWidth / 343.dp, maxHeight / 218.dp))
        ) {
            // Modifier order matters here: padding insets the grey background, the outline is
            // drawn over the background and content, and clipping before clickable keeps the press
            // ripple inside the rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = Sizes.Line)
                    .background(
                        color = DesignSystem.colors.grey.lightest,
                        shape = RoundedCornerShape(size = Sizes.XS)
                    )
                    .drawWithContent {
                        // Drawing the content first puts the dashes on top of it instead of under
                        // it.
                        drawContent()
                        // Dashed outline drawn over the card content
                        val lineWidth = Sizes.Perforated.toPx()
                        // The outline is built from the current draw size, so it tracks the box.
                        // Dashes and gaps are both Sizes.Perforated long in pixels, with a stroke
                        // width of Sizes.Strong.
                        drawOutline(
                            outline = perforationShape.createOutline(size, layoutDirection, this),
                            brush = perforationBrush,
                            style = Stroke(
                                width = Sizes.Strong.toPx(),
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(lineWidth, lineWidth))
                            )
                        )
                    }
                    .clip(shape = RoundedCornerShape(size = Sizes.XS))
                    .clickable(
                        onClick = routerController::navigateToHealthCardEnrollment
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // From the top, the content is a large gap, the bold title, a medium gap, then the
                // add illustration.
                Space(Sizes.Gigantic)
                Labels.HomeWalletNumericCardsInsertAddTitle.Text(
                    color = DesignSystem.colors.grey.strong,
                    fontWeight = FontWeight.Bold
                )
                Space(Sizes.M)
                // The accessibility text comes from Labels, so screen readers announce the add
                // action.
                Image(
                    painter = painterResource(id = R.drawable.home_wallet_add),
                    contentDescription = Labels.HomeWalletNumericCardsInsertAddAccessibility.value
                )
            }
        }
    }
}
