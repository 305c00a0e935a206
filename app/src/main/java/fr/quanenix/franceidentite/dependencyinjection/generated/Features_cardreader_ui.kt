/*
 * Declares the Koin definitions behind the card reader's screens: the card, NFC and failure view
 * models, and the failure screen under Failure.Screen. Every view model here is a factory, so each
 * lookup builds a new one. The failure screen is a single, one instance shared by whoever collects
 * Failure.Screen.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.CardViewModel
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureScreen
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure.CardReaderFailureViewModel
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc.CardReaderNfcViewModel
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.identity.core.Identity
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the card reader screens, moved from Features_home_uiKt$$ExternalSyntheticLambda0
// branch 8 with the definitions of ConnectUiDefinitions 3 to 5, and the card reader's failure screen
// (bound to Failure.Screen, where the failure route finds it).
@JvmField
val module_features_cardreader_ui: Module = module {
  // The two includes calls add up. Koin merges modules reached by more than one path, such as the
  // card document core, which card_document_ui also includes.
  includes(module_core_labels, module_core_traceparent, module_core_ui, module_core_utils, module_features_cardreader_core, module_features_compatibility_core, module_features_failure_ui, module_features_nfc_core, module_features_nfc_ui)
  includes(module_features_identity_core, module_features_card_document_ui)
  // get<CardReader>() resolves the factory in the card reader core, so each CardViewModel gets its
  // own DefaultCardReader.
  factory { CardViewModel(get<CardReader>(), get<Identity>()) }
  factory { CardReaderFailureViewModel() }
  // The licence's failure screen also binds Failure.Screen under its own class. When both modules
  // are loaded, getAll<Failure.Screen>() returns both.
  single { CardReaderFailureScreen() } binds arrayOf(Failure.Screen::class)
  factory { CardReaderNfcViewModel(get<Labels>(), get<Compatibility>()) }
}
