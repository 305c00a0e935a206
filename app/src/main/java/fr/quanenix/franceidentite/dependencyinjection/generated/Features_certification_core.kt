@file:JvmName("Features_certification_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultDiagnostic
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the home module lambda (branch 9, DefaultCertification's definition
 * ConnectUiDefinitions 6): one DefaultCertification bound as Certification and cleaner, over the
 * "certification" store, the certification API of the network, OpenID, the user, the app's cleaner
 * and the history, with the program's diagnostics (ConnectUiDefinitions 6: getAll): the device's,
 * DefaultDiagnostic, over the compatibility's versions. The other includes (identity, cleaner, event, live) join once they are declared or compile.
 */
@JvmField
val module_features_certification_core: Module = module {
    includes(module_core_appinfo, module_core_device, module_core_network, module_core_storage, module_core_traceparent, module_core_utils, Features_app_coreKt.module_features_app_core, module_features_authentication_core, module_features_email_core, module_features_history_core, module_features_user_core, module_features_compatibility_core)
    single {
        val storage = inject<Storage>()
        val network = inject<Network>()
        DefaultCertification(lazy { (storage.value as DefaultStorage).properties("certification") }, lazy { network.value.createApi(Network.Settings.Internal) },
            inject(), inject(), inject(), inject(), getAll())
    } binds arrayOf(Certification::class, Cleaner::class)
    single<Certification.Diagnostic> { DefaultDiagnostic(inject()) }
}
