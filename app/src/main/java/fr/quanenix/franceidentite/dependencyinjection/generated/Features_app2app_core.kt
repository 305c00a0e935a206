@file:JvmName("Features_app2app_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.core.implementation.DefaultApp2App
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 21: one DefaultApp2App bound as App2App, over the
 * app's context, the current activity's provider, the user and the wallet (its presentations).
 * The other includes (live, network, wallet, authentication, card reader) join once they are
 * declared or compile.
 */
@JvmField
val module_features_app2app_core: Module = module {
    includes(module_core_environment, module_core_traceparent, module_core_utils, module_features_user_core)
    single { DefaultApp2App(androidContext(), inject(), inject(), inject()) } bind App2App::class
}
