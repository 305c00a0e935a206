package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.email.ui.implementation.card.CardViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.failure.EmailWaitingFailureScreen
import fr.quanenix.franceidentite.features.email.ui.implementation.insert.EmailInsertViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.menu.EmailMenuViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingViewModel
import fr.quanenix.franceidentite.features.failure.core.Failure
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The module is built empty and then filled with the definitions of the shared lambda's id 22
 * (Features_home_uiKt, bodies in Features_email_uiKt$$ExternalSyntheticLambda1 27 to 29): the
 * home banner's, the menu's, the waiting screen's, the card's and the edit view models, and the waiting
 * failure screen (Features_email_uiKt$$ExternalSyntheticLambda1 0). The history composer joins once it compiles
 * (out-of-build.txt).
 */
public val module_features_email_ui: Module = Module().apply {
  includes(module_core_labels, module_core_ui, module_core_utils, module_features_certification_core, module_features_email_core, module_features_history_core)
  factory { EmailInsertViewModel(get()) }
  factory { EmailMenuViewModel() }
  factory { WaitingViewModel(get(), get()) }
  factory { CardViewModel(get()) }
  factory { EditViewModel(get(), get(), get()) }
  single { EmailWaitingFailureScreen.INSTANCE } bind Failure.Screen::class
}
