package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.core.module.Module

/**
 * Empty module: this feature registers no definitions, but the module still exists so it can be
 * loaded with the others.
 */
val module_features_pin_modify_core: Module = Module().apply {
}
