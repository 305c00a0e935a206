@file:JvmName("Features_connect_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.core.implementation.DefaultConnect
import fr.quanenix.franceidentite.features.connect.core.implementation.scan.ScanConnect
import fr.quanenix.franceidentite.features.scan.core.Scan
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Body moved from the home module lambda (branch 13, DefaultConnect's definition
 * ConnectUiDefinitions 26): one DefaultConnect bound as Connect and initializer provider, over the
 * history, OpenID, the authentication, the user, the e-mail, the certification, the security and
 * the wallet, all lazy; ScanConnect (27) as a scan analyzer, over the user and the labels. The
 * other includes (cev, event, live, wallet, card reader, failure, scan) join once they are
 * declared or compile.
 */
@JvmField
val module_features_connect_core: Module = module {
    includes(module_core_environment, module_core_labels, module_core_security, module_core_storage, module_core_traceparent, module_core_utils,
        module_features_authentication_core, module_features_certification_core, module_features_email_core, module_features_history_core, module_features_user_core)
    single { DefaultConnect(inject(), inject(), inject(), inject(), inject(), inject(), inject(), inject()) } binds arrayOf(Connect::class, Initializer.Provider::class)
    single { ScanConnect(inject(), inject()) } bind Scan.Result.Analyzer::class
}
