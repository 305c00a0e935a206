@file:JvmName("Features_beam_verifier_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The verifier's core, as the home's module declares it (its branch 3): the storage it keeps its
 * state in, and one DefaultVerifier bound to Verifier (with the beam's authorized apps and
 * attestation authentication for its authenticity check).
 */
@JvmField
val module_features_beam_verifier_core: Module = module {
    includes(Core_liveKt.module_core_live, module_core_storage, module_core_utils, module_features_beam_core)
    single { DefaultVerifier(androidContext(), inject(), inject(), inject()) } bind Verifier::class
}
