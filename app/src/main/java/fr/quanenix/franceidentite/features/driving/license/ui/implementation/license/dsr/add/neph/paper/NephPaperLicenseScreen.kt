/*
 * Shows the form for typing a paper licence's NEPH. The same Mode picks both the input region and
 * the view model, so the validate button reads the state of the region that is shown. The view
 * model's canContinue turns the button on, and a tap hands model.neph to onContinue. The region
 * receives onContinue as well.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion.AfterInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.beforeregion.BeforeInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.defaultregion.DefaultInputViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * A paper licence's NEPH typed in the input region of its [mode] (NephPaperLicenseInput); the
 * region's view model, the same one, says when it goes on and gives the NEPH.
 */
@Composable
internal fun NephPaperLicenseScreen(mode: Mode, onContinue: (String) -> Unit) {
    // Each branch resolves a different class through Koin, and assigning it to
    // NephPaperLicenseViewModel requires each to extend it. For Mode.Before, the button then reads
    // BeforeInputViewModel's canContinue and neph.
    val model: NephPaperLicenseViewModel = when (mode) {
        Mode.Default -> koinViewModel<DefaultInputViewModel>()
        Mode.Before -> koinViewModel<BeforeInputViewModel>()
        Mode.After -> koinViewModel<AfterInputViewModel>()
    }
    // Observed so that the button's enabled flag follows canContinue each time it changes.
    val canContinue = model.canContinue.observe()
    Screen(
        title = Labels.NephInputFormTitle,
        bottomBar = { Button(Labels.NephInputFormButtonValidate, enabled = canContinue.value) { onContinue(model.neph) } },
    ) {
        Text(Labels.NephInputFormRequiredFields)
        Space(Sizes.L)
        // The when result has Compose called on it, so all three NephPaperLicenseInput branches
        // must share a type that has Compose.
        when (mode) {
            Mode.Default -> NephPaperLicenseInput.Default(onContinue)
            Mode.Before -> NephPaperLicenseInput.Before(onContinue)
            Mode.After -> NephPaperLicenseInput.After(onContinue)
        }.Compose()
    }
}
