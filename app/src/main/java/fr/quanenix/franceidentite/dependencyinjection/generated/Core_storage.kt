@file:JvmName("Core_storageKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 15).
 */
@JvmField
val module_core_storage: Module = module {
    includes(Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_liveKt.module_core_live, module_core_security, module_core_utils)
    // Bound as Initializer.Provider as well: the start-up initializer opens the properties database.
    single { DefaultStorage(androidContext(), inject(), inject()) } binds arrayOf(Storage::class, Initializer.Provider::class)
}
