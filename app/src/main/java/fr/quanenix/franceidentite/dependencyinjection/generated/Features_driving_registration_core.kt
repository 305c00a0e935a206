package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.core.implementation.DefaultDrivingRegistration
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the vehicle registrations (Features_email_uiKtExternalSyntheticLambda1 branch 4):
// one DefaultDrivingRegistration bound as DrivingRegistration and Cleaner, over the CEV codec, the
// wallet's issuances on the environment's API, the OpenID login, the history and the wallet's documents.
@JvmField
val module_features_driving_registration_core: Module = module {
  includes(module_core_cev, module_core_wallet, module_core_environment, module_features_authentication_core,
    module_features_history_core, module_features_wallet_core)
  single { DefaultDrivingRegistration(inject(), inject(), inject(), inject(), inject(), inject()) } binds
    arrayOf(DrivingRegistration::class, Cleaner::class)
}
