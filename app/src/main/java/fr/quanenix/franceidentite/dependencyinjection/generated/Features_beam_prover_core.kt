@file:JvmName("Features_beam_prover_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProver
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The prover's core, as the home's module declares it (its branch 1, FeaturesBeamCoreLambda 18):
 * one DefaultProver bound as Prover. The authentication provider that it may take (declared
 * nowhere) gives none, so the beam's attestation authentication is used.
 */
@JvmField
val module_features_beam_prover_core: Module = module {
    includes(Core_liveKt.module_core_live, module_core_utils, module_features_beam_core, module_features_history_core)
    single { DefaultProver(androidContext(), inject(), lazyOf(null), inject(), inject(), inject()) } bind Prover::class
}
