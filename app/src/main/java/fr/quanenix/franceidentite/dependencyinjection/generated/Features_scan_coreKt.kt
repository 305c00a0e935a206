package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions, so including it adds nothing to a container; it still gives dependent
 * modules a name to include.
 */
val module_features_scan_core: Module = module {
  
}
