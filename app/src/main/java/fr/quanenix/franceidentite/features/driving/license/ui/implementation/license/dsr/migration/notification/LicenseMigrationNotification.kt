/*
 * Puts a migration insert in the licence's notification area. The region provider accepts only
 * Notification.Update values. It composes the insert with a Koin view model, the update's margin
 * and a click that calls update.onClick(null). The composable observes isEnabled and animates a
 * grey rounded box, holding a bold title, a description and an update button, in and out.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration.notification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.notification.Notification
import org.koin.androidx.compose.koinViewModel

/** The licence's update notification (Notification.Update) for a RIR held: its migration to the DSR. */
internal object LicenseMigrationNotification : Region.Provider(
    Region.priority(0).onlyWhen { it is Notification.Update }.compose {
        // The cast succeeds because onlyWhen admits only Notification.Update values.
        val update = this as Notification.Update
        // The click passes null to the update's onClick, so this insert supplies no argument of
        // its own.
        LicenseMigrationNotification(koinViewModel(), update.margin, { update.onClick(null) })
    }
)

/**
 * While the licence held is a RIR (the view model's isEnabled), the insert that tells the licence
 * is available in its new version, whose button [onClick] starts its update; it slides in and out
 * vertically.
 */
@Composable
fun LicenseMigrationNotification(model: LicenseMigrationNotificationViewModel, margin: PaddingValues?, onClick: () -> Unit) {
    // Each change of isEnabled recomposes this; false runs the exit animation and removes the box.
    @Suppress("UNCHECKED_CAST")
    val isEnabled by (model.isEnabled as Live<Boolean>).observe()
    // The slide lambdas return minus the full height, so the box enters from above its place and
    // leaves upward, fading as it moves.
    AnimatedVisibility(
        visible = isEnabled,
        enter = slideInVertically {
            -it
        } + fadeIn(),
        exit = slideOutVertically {
            -it
        } + fadeOut(),
    ) {
        // Modifier order matters: the margin is applied outside the background, and Sizes.M insets
        // the content inside it. A null margin adds no outer space.
        Column(
            Modifier.padding(margin ?: PaddingValues()).fillMaxWidth()
                .background(DesignSystem.colors.grey.lightest, RoundedCornerShape(Sizes.XS)).padding(Sizes.M)
        ) {
            // The title, the description and the button are separated by XS and then S spaces.
            Text(Labels.LicenseUpdateEvolutionInsertTitle, fontWeight = FontWeight.Bold)
            Space(Sizes.XS)
            Text(Labels.LicenseUpdateEvolutionInsertDescription)
            Space(Sizes.S)
            Button(Labels.LicenseUpdateEvolutionInsertButtonUpdate, onClick = onClick)
        }
    }
}
