package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Module body is supplied by a shared definition lambda selected with id 15 rather than declared
 * inline.
 */
val module_features_preactivation_ui: Module = module {
    Features_lock_uiKtExternalSyntheticLambda0(15).invoke(this)
}
