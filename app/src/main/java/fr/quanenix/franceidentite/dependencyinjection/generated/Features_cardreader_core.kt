package fr.quanenix.franceidentite.dependencyinjection.generated

import android.content.Context
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.CardReaderProvider
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.ScenarioInitialization
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

// Koin module of the card reader core, moved from Features_home_uiKt$$ExternalSyntheticLambda0
// branch 7 with the definition of ConnectUiDefinitions 1: a DefaultCardReader factory bound as
// CardReader, so no reader state carries across uses. module_features_authentication_core joins
// the includes once it is declared.
@JvmField
val module_features_cardreader_core: Module = module {
  includes(module_core_environment, module_core_traceparent, module_core_utils)
  factory {
    DefaultCardReader(get<Context>(), inject<Authentication>(), inject<ActivityProvider>(), inject<Environment>(), inject<TraceParent>(), injectOrNull<CardReaderProvider>(), injectOrNull<ScenarioInitialization>())
  } binds arrayOf(CardReader::class)
}
