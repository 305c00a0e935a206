@file:JvmName("Features_pin_unlock_franceconnect_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.guide.GuideViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url.RetrieveUrlViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.tracking.TrackingReportViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.UnlockCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.ErrorViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.report.generic.GenericReportViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.LoadAndWaitViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.success.SuccessViewModel
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.history.FranceConnectHistoryEventComposer
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The FranceConnect unlock's view models (Features_preactivation_uiKtExternalSyntheticLambda1):
 * the report's tracking (7), error (10), generic report (11) and send (13), over the report core, the e-mail and the user; the card's
 * request (4), the guide (5), the login's start (6), the wait for the login (14), its success (15) and the unlock's card (8), over the FranceConnect core; its history composer (16). The
 * others join once they compile.
 */
@JvmField
val module_features_pin_unlock_franceconnect_ui: Module = module {
    includes(module_core_environment, module_features_email_core, module_features_pin_unlock_franceconnect_core, module_features_user_core)
    factory { ErrorViewModel(get()) }
    factory { SendViewModel(get()) }
    factory { GenericReportViewModel(get()) }
    factory { RequestCardViewModel(get()) }
    factory { GuideViewModel(get()) }
    factory { RetrieveUrlViewModel(get(), get()) }
    factory { UnlockCardViewModel(get()) }
    factory { LoadAndWaitViewModel(get()) }
    factory { TrackingReportViewModel(get()) }
    factory { SuccessViewModel(get()) }
    single { FranceConnectHistoryEventComposer } bind History.Event.Composer::class
}
