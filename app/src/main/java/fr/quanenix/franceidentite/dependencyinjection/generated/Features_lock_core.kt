package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Loading this module alone is meant to satisfy the lock core's dependencies, including nfc and
 * messages.
 */
val module_features_lock_core: Module =
    module {
        // Pulls in every module whose bindings the lock feature resolves, so Koin can build its
        // graph from this one module; the order of entries carries no meaning.
        includes(
            module_features_nfc_core,
            module_core_database,
            module_core_biometric,
            module_core_compose,
            module_core_device,
            module_core_labels,
            module_core_jwt,
            module_core_network,
            module_core_storage,
            module_core_security,
            module_core_utils,
            module_core_analytics,
            module_features_pin_unlock_letter_core,
            module_features_messages_core,
            module_features_onboarding_core,
            module_features_authentication_core,
            module_features_certification_core,
            module_features_history_core,
            module_features_pin_unlock_core,
            module_features_user_core,
            module_features_email_core,
        )
    }
