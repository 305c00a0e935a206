@file:JvmName("Features_attestation_coreKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.scan.ScanDeviceEngagement
import fr.quanenix.franceidentite.features.scan.core.Scan
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 26): one DefaultAttestation bound as Attestation
 * and cleaner, over the attestation API of the network, the environment's app-link hosts, the
 * storage, the JWT checker, OpenID, e-mail, user, labels and history; the device-engagement QR
 * analyzer. The other includes (authentication, e-mail, user, cev, event, live) join once they are
 * declared or the start can take them; the scan of a printed attestation is the scan core's.
 */
@JvmField
val module_features_attestation_core: Module = module {
    includes(module_core_environment, module_core_jwt, module_core_labels, module_core_network, module_core_storage, module_core_traceparent, module_core_utils, module_features_history_core)
    single {
        val network = inject<Network>()
        DefaultAttestation(lazy { network.value.createApi(Network.Settings.Internal) }, inject(), inject(), inject(), inject(), inject(), inject(), inject(), inject())
    } binds arrayOf(Attestation::class, Cleaner::class)
    single { ScanDeviceEngagement(inject(), inject(), inject()) } binds arrayOf(Scan.Result.Analyzer::class)
}
