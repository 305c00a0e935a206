@file:JvmName("Features_transport_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.core.implementation.DefaultTransport
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 20 (Features_lock_uiKt, definition ScreenLambda0 12):
 * one DefaultTransport bound as Transport and Cleaner, over the CEV codec, the environment, the
 * storage, the security, the wallet's issuances, the OpenID login and the history.
 */
@JvmField
val module_features_transport_core = module {
    includes(module_core_cev, Core_cleanerKt.module_core_cleaner, module_core_environment, Core_eventKt.module_core_event, Core_liveKt.module_core_live, module_core_security,
        module_core_storage, module_core_traceparent, module_core_utils, module_core_wallet, module_features_authentication_core,
        module_features_history_core)
    single { DefaultTransport(inject(), inject(), inject(), inject(), inject(), inject(), inject()) } binds
        arrayOf(Transport::class, Cleaner::class)
}
