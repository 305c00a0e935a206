package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.notification

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import fr.quanenix.franceidentite.core.ui.region.Region

/**
 * Regions for the license notification slot.
 */
internal data object Notification {
    class Update(
        internal val margin: PaddingValues?,
        internal val onClick: (Any?) -> Unit
    ): Region {
        /**
         * The provider is keyed by this Update instance, and its content fades with animate()
         * while sliding vertically.
         */
        @Composable
        override fun provider(): Region.Provider = Region.Provider(id = this) {
            val animatedAlpha: Float by animate()
            // margin may be null and is passed on unchanged.
            UpdateNotification(
                onClick = onClick,
                margin = margin,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(alpha = animatedAlpha)
                    .animateEnterExit(
                        enter = slideInVertically {
                            -it
                        },
                        exit = slideOutVertically {
                            -it
                        }
                    )
            )
        }
    }
}
