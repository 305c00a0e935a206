package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.DocumentViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.can.CanViewModel
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.ocr.OcrViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Koin module of the card's capture screens, moved from Features_home_uiKt$$ExternalSyntheticLambda0
// branch 6 (its failure and scan modules join once they compile).
@JvmField
val module_features_card_document_ui: Module = module {
  includes(module_core_labels, module_core_security, module_core_ui, module_core_utils, module_features_card_document_core)
  factory { CanViewModel(get<Security>()) }
  viewModel { DocumentViewModel(get()) }
  viewModel { OcrViewModel(get(), get()) }
}
