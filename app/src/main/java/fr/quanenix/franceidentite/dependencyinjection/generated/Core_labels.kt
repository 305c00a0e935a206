@file:JvmName("Core_labelsKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultLabels
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 11). module_core_event, module_core_initializer,
 * module_core_live and module_core_storage join the includes once they are declared or compile.
 */
@JvmField
val module_core_labels: Module = module {
    includes(module_core_network, module_core_traceparent, module_core_utils)
    // Bound as Initializer.Provider as well: the start-up initializer fetches the labels.
    single { DefaultLabels(get()) } binds arrayOf(Labels::class, Initializer.Provider::class)
}
