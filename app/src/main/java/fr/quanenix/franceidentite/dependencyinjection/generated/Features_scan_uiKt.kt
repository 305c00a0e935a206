/*
 * Builds the Koin module for the scan screen: it pulls in the core modules and the scan core
 * module, then registers ScanViewModel with constructor injection.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanViewModel

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf

val module_features_scan_ui: Module = Module().apply {
    includes(module_core_cev, Core_initializerKt.module_core_initializer, module_core_labels, Core_liveKt.module_core_live, module_core_ui, module_core_utils, module_features_scan_core)
    viewModelOf(::ScanViewModel)
}
