package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.cev.implementation.DefaultCev
import fr.quanenix.franceidentite.core.cev.implementation.ResourceProvider
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 7).
 */
public val module_core_cev: Module = module {
    includes(Core_eventKt.module_core_event, Core_liveKt.module_core_live, module_core_storage, module_core_utils)
    // The decoder reads its keys, certificates and manifests through the ResourceProvider below.
    single { DefaultCev(inject()) } binds arrayOf(Cev::class)
    // Bound under the library's Cev.ResourceProvider type too: the storage's assets.
    single { ResourceProvider(inject()) } binds arrayOf(fr.quanenix.franceidentite.libs.cev.Cev.ResourceProvider::class)
}
