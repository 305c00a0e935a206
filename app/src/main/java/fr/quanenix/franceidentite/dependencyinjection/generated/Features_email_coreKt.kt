package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module declares no definitions, so loading it registers nothing.
 */
private fun createFeaturesEmailCoreModule(): Module {
  return module {
      }
}

val module_features_email_core: Module = createFeaturesEmailCoreModule()
