@file:JvmName("Features_beam_verifier_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.component.VerifierComponentViewModel
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.settings.VerifierSettingsViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The verifier's screens, as the home's module declares them (its branch 4): the settings' view
 * model over the verifier, the authenticity check's, the verifier's tab's (Verifier.Component). The
 * menu's and the screen's stay out of the build (see out-of-build.txt).
 */
@JvmField
val module_features_beam_verifier_ui: Module = module {
    includes(module_features_beam_verifier_core)
    viewModel { VerifierSettingsViewModel(get()) }
    viewModel { AuthenticityViewModel(get(), get()) }
    viewModel { VerifierComponentViewModel(get()) }
}
