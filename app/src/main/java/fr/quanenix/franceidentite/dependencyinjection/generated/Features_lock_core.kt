package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Loading this module alone is meant to satisfy the lock core's dependencies, including nfc and
 * messages.
 */
val module_features_lock_core: Module =
    module {
        // Pulls in every module whose bindings the lock feature resolves, so Koin can build its
        // graph from this one module; the order of entries carries no meaning. The database,
        // compose, device, jwt, analytics, pin unlock (letter), messages, onboarding,
        // authentication, certification, history and user modules join once they are
        // declared or compile.
        includes(
            module_features_nfc_core,
            module_core_biometric,
            module_core_labels,
            module_core_network,
            module_core_storage,
            module_core_security,
            module_core_utils,
            module_features_email_core,
        )
        // Body of the shared lambda's branch 1: one DefaultLock, also one of the Cleaners. The
        // biometric prompt, the storage and the user are resolved when the lock first needs them.
        single { DefaultLock(get(), inject(), inject(), inject()) } binds arrayOf(Lock::class, Cleaner::class)
    }
