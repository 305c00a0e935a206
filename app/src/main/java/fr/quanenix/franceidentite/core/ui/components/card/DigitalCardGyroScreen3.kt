/*
 * Draws the digital card screen inside a caller's column: an animated background, a top gradient,
 * a flippable card and an optional action bar. The current side lives in rotationStatusDelegate, a
 * MutableState shared with the caller. Both the card's own rotation callback and the flip link
 * write to it, and each write recomposes the card with the new side. Rotation reported by the card
 * is also forwarded to onRotationChanged and, when needBrightness is set, drives the screen
 * brightness through context. The action bar appears only when menu is non-null, and which links
 * it holds depends on onInformation and back.
 */
package fr.quanenix.franceidentite.core.ui.components.card

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * Holds everything the screen needs as constructor values, so one instance can be built and then
 * invoked during composition. A null back or onInformation removes the flip link or the
 * information link.
 */
class DigitalCardGyroScreen3(
    val backgroundColor: Color,
    val context: Context,
    val needBrightness: Boolean,
    val onRotationChanged: (Flip.RotationStatus) -> Unit,
    val front: @Composable BoxScope.() -> Unit,
    val back: @Composable (BoxScope.() -> Unit)?,
    val rotationStatusDelegate: MutableState<Flip.RotationStatus>,
    val menu: @Composable (BoxScope.() -> Unit)?,
    val onInformation: (() -> Unit)?,
    val menuController: BottomNotificationController,
    val isInformationEnabled: Boolean,
) {

    /**
     * Declared as operator invoke so a caller inside a Column can draw the screen with
     * screen(this), passing its own ColumnScope.
     */
    @Suppress("LongMethod")
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // weight exists only as a ColumnScope extension, so the caller's scope is entered here
        // instead of creating a new column.
        with(columnScope) {
            // weight(1f) makes the screen fill whatever height the caller's column has left after
            // its other children.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                AnimatedBackground()
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(brush = Brush.verticalGradient(colors = listOf(backgroundColor, Color.Transparent, Color.Transparent)))
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    Space(Sizes.XL)
                    // The inner weight(1f) gives the card all the height left after the two
                    // spacers and the bar box.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top
                    ) {
                        FlipContent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            rotationStatus = rotationStatusDelegate.value,
                            onRotationChanged = remember(
                                context,
                                needBrightness,
                                onRotationChanged,
                            ) {
                                { rotationStatus ->
                                    rotationStatusDelegate.value = rotationStatus
                                    // The shared state is written first, so the caller's callback
                                    // already sees the new side in rotationStatusDelegate.
                                    onRotationChanged(rotationStatus)
                                    // Returning to the front passes -1f, and only when
                                    // needBrightness is set; any other status passes 1f under the
                                    // same condition, so brightness rises whenever the card is
                                    // turned away from the front.
                                    if (rotationStatus == Flip.RotationStatus.FRONT) {
                                        if (needBrightness) {
                                            context.brightness(value = -1f)
                                        }
                                    } else if (needBrightness) {
                                        context.brightness(value = 1f)
                                    }
                                }
                            },
                            front = front,
                            back = back.scopedComposeIfNotNull { content ->
                                content()
                            }
                        )
                    }
                    Space(Sizes.L)
                    // The minimum height Sizes.Floating keeps this area reserved even when no bar
                    // is drawn, so the card keeps the same height whether or not menu is supplied.
                    Box(
                        modifier = Modifier
                            .defaultMinSize(minHeight = Sizes.Floating)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        if (menu != null) {
                            Row(
                                modifier = Modifier.align(Alignment.Center),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The information link appears only when a handler is given, and
                                // it is shown disabled while isInformationEnabled is false.
                                onInformation?.let { onInformationLambda ->
                                    Link.Small(
                                        label = Labels.ShareYourAttributesInformation.value,
                                        contentColor = DesignSystem.colors.background.default,
                                        enabled = isInformationEnabled,
                                        onClick = onInformationLambda,
                                        icon = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) }
                                    )
                                }
                                Space(Sizes.M)
                                Link.Default(
                                    label = Labels.ShareYourAttributesMenu.value,
                                    contentColor = DesignSystem.colors.background.default,
                                    onClick = remember(menuController) {
                                        {
                                            menuController.show()
                                        }
                                    },
                                    icon = { Icon(imageVector = Icons.Outlined.Menu, contentDescription = null) }
                                )
                                Space(Sizes.M)
                                if (back != null) {
                                    Link.Small(
                                        label = Labels.ShareYourAttributesFlipCard.value,
                                        contentColor = DesignSystem.colors.background.default,
                                        onClick = remember {
                                            {
                                                // Only two results are possible. If next() of the
                                                // current side is BACK, the state becomes BACK; any
                                                // other status that next() returns collapses to
                                                // FRONT. Because rotationStatusDelegate.value is
                                                // read during composition, this write recomposes
                                                // FlipContent with the new rotationStatus.
                                                val newStatus = if (rotationStatusDelegate.value.next() == Flip.RotationStatus.BACK) {
                                                    Flip.RotationStatus.BACK
                                                } else Flip.RotationStatus.FRONT
                                                rotationStatusDelegate.value = newStatus
                                            }
                                        },
                                        icon = { Icon(imageVector = Icons.Outlined.Refresh, contentDescription = null) }
                                    )
                                }
                            }
                        }
                    }
                    Space(Sizes.L)
                }
            }
        }
    }
}
