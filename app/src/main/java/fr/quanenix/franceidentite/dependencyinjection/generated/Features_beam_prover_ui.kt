@file:JvmName("Features_beam_prover_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.beam.prover.ui.implementation.history.ProverHistoryEventComposer
import fr.quanenix.franceidentite.features.history.core.History
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The prover's UI, as the home's module declares it (its branch 2, FeaturesBeamCoreLambda 19),
 * included by the user's UI: the history composer of the prover's events.
 */
@JvmField
val module_features_beam_prover_ui: Module = module {
    includes(module_features_beam_prover_core)
    single { ProverHistoryEventComposer } bind History.Event.Composer::class
}
