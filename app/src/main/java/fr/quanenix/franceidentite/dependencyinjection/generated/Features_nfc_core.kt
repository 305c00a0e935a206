package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.core.implementation.DefaultNfc
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the NFC core, as FeaturesLockUiLambda0 branch 4 declares it (its includes
// module_core_initializer and module_core_live are left out until they compile). DefaultNfc is
// also an Initializer.Provider, so the start-up initializer runs it.
@JvmField
val module_features_nfc_core = module {
  single { DefaultNfc(get()) } binds arrayOf(Nfc::class, Initializer.Provider::class)
}
