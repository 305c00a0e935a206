package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.migration

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.DotItems
import fr.quanenix.franceidentite.core.ui.components.Screen

/**
 * The RIR's migration to the DSR (the licence screen's Migrate route; its caller, TopBarKt$TopBar$5
 * branch 19, hands it [onMigrate]): the steps of the update, then continue.
 */
@Composable
fun LicenseMigrationScreen(onMigrate: () -> Unit) {
    Screen(
        title = Labels.LicenseUpdateEvolutionGuideTitle,
        subtitle = Labels.LicenseUpdateEvolutionGuideSubtitle,
        bottomBar = { Button(Labels.LicenseUpdateEvolutionGuideButtonContinue, onClick = onMigrate) },
    ) {
        DotItems(items = Labels.LicenseUpdateEvolutionGuideSteps)
    }
}
