package fr.quanenix.franceidentite.dependencyinjection.generated

import org.koin.core.module.Module

/**
 * The module is built empty and then filled by invoking the shared lambda selected by id 22 on it.
 */
public val module_features_email_ui: Module = Module().apply {
  // The email UI definitions are declared by the shared generated module lambda
  Features_home_uiKtExternalSyntheticLambda0(22)(this)
}
