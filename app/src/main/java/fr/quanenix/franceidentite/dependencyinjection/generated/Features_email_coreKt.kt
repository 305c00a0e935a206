package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.createApi
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Body of the shared module lambda's branch 21 (Features_home_uiKt): one DefaultEmail bound as
 * Email and Cleaner, over the email API of the network, the history and the "email" store.
 */
private fun createFeaturesEmailCoreModule(): Module {
  return module {
      includes(module_core_device, module_core_network, module_core_storage, module_core_utils, module_features_history_core)
      single {
          val storage = inject<Storage>()
          val network = inject<Network>()
          DefaultEmail(lazy { network.value.createApi(Network.Settings.Internal) }, inject(), lazy { (storage.value as DefaultStorage).properties("email") })
      } binds arrayOf(Email::class, Cleaner::class)
      }
}

val module_features_email_core: Module = createFeaturesEmailCoreModule()
