@file:JvmName("Core_biometricKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.biometric.implementation.DefaultBiometric
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body moved from the shared module lambda (branch 6).
 */
@JvmField
val module_core_biometric: Module = module {
    // Including a module lets these definitions resolve the dependencies that module declares.
    includes(module_core_labels, module_core_utils)
    // The labels and the activity provider are resolved only when a prompt needs them.
    single { DefaultBiometric(get(), inject(), inject()) } binds arrayOf(Biometric::class)
}
