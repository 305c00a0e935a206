@file:JvmName("Features_driving_common_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.driving.common.core.Driving
import fr.quanenix.franceidentite.features.driving.common.core.implementation.DefaultDriving
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The roadside control's core, as the home's module declares it (its branch 15, body
 * ConnectDrivingDefinitions 5): one DefaultDriving bound as Driving, over the prover, the user and
 * the history.
 */
@JvmField
val module_features_driving_common_core = module {
    includes(module_features_beam_prover_core, module_features_user_core, module_features_history_core)
    single { DefaultDriving(inject(), inject(), inject()) } bind Driving::class
}
