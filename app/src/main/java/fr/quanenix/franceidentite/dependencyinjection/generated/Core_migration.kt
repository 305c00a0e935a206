@file:JvmName("Core_migrationKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.migration.Migration
import fr.quanenix.franceidentite.core.migration.implementation.DefaultMigration
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 12).
 */
@JvmField
val module_core_migration: Module = module {
    includes(Core_eventKt.module_core_event, Core_initializerKt.module_core_initializer, Core_liveKt.module_core_live, module_core_storage, module_core_utils)
    // Bound as Initializer.Provider as well: the start-up initializer moves the old stores.
    single { DefaultMigration(androidContext(), inject()) } binds arrayOf(Migration::class, Initializer.Provider::class)
}
