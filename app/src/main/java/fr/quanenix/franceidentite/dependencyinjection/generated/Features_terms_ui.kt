@file:JvmName("Features_terms_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.terms.ui.implementation.TermsViewModel
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailViewModel
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 19 (Features_lock_uiKt, definitions ScreenLambda0 10
 * and 11): the terms' view model over the verifier and the detail's over the environment. The
 * includes of the attestation and scan modules join once they compile (out-of-build.txt).
 */
@JvmField
val module_features_terms_ui = module {
    includes(module_core_environment, module_core_labels, module_core_ui, module_core_utils, module_features_beam_verifier_core)
    factory { TermsViewModel(get()) }
    factory { TermsDetailViewModel(get()) }
}
