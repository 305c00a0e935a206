@file:JvmName("Features_terms_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailViewModel
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 19 (Features_lock_uiKt, definitions ScreenLambda0 10
 * and 11): the terms' detail view model over the environment. TermsViewModel and the includes of
 * the attestation, beam verifier and scan modules join once they compile (out-of-build.txt).
 */
@JvmField
val module_features_terms_ui = module {
    includes(module_core_environment, module_core_labels, module_core_ui, module_core_utils)
    factory { TermsDetailViewModel(get()) }
}
