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
 * Body moved from the shared module lambda (branch 15). module_core_event, module_core_initializer
 * and module_core_live join the includes once they are declared or compile.
 */
@JvmField
val module_core_storage: Module = module {
    includes(module_core_security, module_core_utils)
    // Bound as Initializer.Provider as well: the start-up initializer opens the properties database.
    single { DefaultStorage(androidContext(), inject(), inject()) } binds arrayOf(Storage::class, Initializer.Provider::class)
}
