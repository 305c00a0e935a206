package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.features.card.document.core.Document
import fr.quanenix.franceidentite.features.card.document.core.implementation.DefaultDocumentDetector
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the card's document detector, moved from Features_home_uiKt$$ExternalSyntheticLambda0
// branch 5: one detector, also an Initializer.Provider (the start installs its OCR data).
@JvmField
val module_features_card_document_core = module {
  single { DefaultDocumentDetector(get(), inject()) } binds arrayOf(Document.Detector::class, Initializer.Provider::class)
}
