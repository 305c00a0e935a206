@file:JvmName("Features_applink_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.applink.core.implementation.DefaultAppLink
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 25); the constructor follows
 * FeaturesAppUiDefinition (21).
 */
@JvmField
val module_features_applink_core: Module = module {
    includes(module_core_environment, module_core_utils)
    // The activity provider is resolved lazily; the providers of every feature's links are
    // gathered when the app link is built.
    single { DefaultAppLink(inject(), getAll<AppLink.Provider>()) } binds arrayOf(AppLink::class)
}
