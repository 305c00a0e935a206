/*
 * Turns a controller's state into an entry in the shared BottomNotification.Host instead of
 * drawing at the call site. While visible is true, a DisposableEffect adds an object to the host's
 * list whose Content draws the latest panel lambda, and it removes that object when visible turns
 * false or this call leaves the composition. The drawing itself happens wherever
 * BottomNotification() walks that list. Two flags are involved: visible decides whether the entry
 * exists at all, and contentVisible drives the slide of the panel inside the dim backdrop.
 */
package fr.quanenix.franceidentite.core.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * A bottom notification that [controller] shows and dismisses: while shown, it stands in the
 * app's [BottomNotification.Host] as a panel over a dimmed screen, with its [pictogram], [header],
 * [subtitle], [content] and [actions]. A tap outside the panel runs [onDismiss], else dismisses it.
 */
@Composable
fun BottomNotification(
    controller: BottomNotificationController,
    onDismiss: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Sizes.M),
    header: Label? = null,
    subtitle: Label? = null,
    actions: (@Composable ColumnScope.() -> Unit)? = null,
    pictogram: Pictogram? = null,
    headerContent: (@Composable () -> Unit)? = null,
    backgroundColor: Color = DesignSystem.colors.background.default,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // The entry exists only while this is true (see the effect below).
    val visible by controller.visible.observe()
    val host = BottomNotification.Host.Local.current
    // rememberUpdatedState keeps one state whose value is replaced by the newest lambda on each
    // recomposition. The entry reads it through current, so a changed header, content or actions
    // shows without the entry being removed and re-added.
    val current by rememberUpdatedState(@Composable {
        // Read inside the lambda, so the slide follows contentVisible where the host draws it,
        // separately from visible.
        val contentVisible by controller.contentVisible.observe()
        // The backdrop covers the host's area in 40% black. A tap on it calls onDismiss when one
        // is given; only when onDismiss is null does it call controller.dismiss(). The null
        // indication means no ripple.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, null) { onDismiss?.invoke() ?: controller.dismiss() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Each offset lambda returns the full height, so the panel enters from just below the
            // bottom edge and leaves the same way.
            AnimatedVisibility(contentVisible, enter = slideInVertically { it }, exit = slideOutVertically { it }) {
                // The empty clickable takes taps on the panel so they never reach the backdrop and
                // dismiss it. navigationBarsPadding keeps the content above the system navigation
                // bar. The caller's modifier comes first in the chain.
                Column(
                    modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .clickable(remember { MutableInteractionSource() }, null) {}
                        .navigationBarsPadding()
                        .padding(contentPadding),
                    verticalArrangement = Arrangement.spacedBy(Sizes.XS),
                ) {
                    // A tint of Unspecified keeps the pictogram's own colours.
                    pictogram?.let { Icon(painterResource(it.icon), null, Modifier.size(Sizes.XXXL), tint = Color.Unspecified) }
                    headerContent?.invoke()
                    header?.let { Text(it, fontWeight = FontWeight.Bold, color = DesignSystem.colors.text.titleGrey) }
                    subtitle?.let { Text(it, color = DesignSystem.colors.text.defaultGrey) }
                    content?.invoke(this)
                    actions?.invoke(this)
                }
            }
        }
    })
    // Keyed on host: only a change of host restarts the effect, so recompositions while visible
    // keep the single entry in place.
    if (visible) {
        DisposableEffect(host) {
            val notification = object : BottomNotification {
                @Composable
                override fun Content() = current()
            }
            // Appended at the end, so the newest panel is drawn last and sits on top. A new list
            // is assigned rather than changed in place.
            host.notifications.value = host.notifications.value + notification
            // The anonymous object keeps identity equality, so only this panel's entry is removed
            // and any other panels stay.
            onDispose { host.notifications.value = host.notifications.value - notification }
        }
    }
}
