package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.certification.ui.implementation.CertificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.card.CardViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.cityhalls.CityHallsViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.email.EmailViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.NotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel.CancelNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status.StatusNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning.WarningNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.download.DownloadQrCodeViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.warning.diagnostic.DiagnosticWarningViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.history.CertificationHistoryEventComposer
import fr.quanenix.franceidentite.features.certification.ui.implementation.history.LossCertificationHistoryEventComposer
import fr.quanenix.franceidentite.features.history.core.History
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Koin module of the certification's screens (Features_home_uiKtExternalSyntheticLambda0 branch 10),
// as far as they are in the build: the email step of a request, the request's QR code and the
// bottom notifications that track or cancel it, the device's warning (its notification and its insert), the history composers of the
// request and of its loss (13, 19; nothing records a revocation). The other screens' view
// models join as they compile.
@JvmField
val module_features_certification_ui: Module = module {
  includes(module_core_environment, module_features_certification_core, module_features_email_core, module_features_support_core)
  viewModel { CertificationViewModel(get()) }
  viewModel { CardViewModel(get()) }
  viewModel { EmailViewModel(get()) }
  viewModel { QrCodeViewModel(get(), get()) }
  viewModel { CityHallsViewModel(get(), get()) }
  viewModel { DownloadQrCodeViewModel(get()) }
  viewModel { CancelNotificationViewModel(get()) }
  viewModel { StatusNotificationViewModel(get(), get(), get()) }
  viewModel { NotificationViewModel(get()) }
  viewModel { WarningNotificationViewModel(get(), get()) }
  viewModel { DiagnosticWarningViewModel(get(), get()) }
  single { CertificationHistoryEventComposer } bind History.Event.Composer::class
  single { LossCertificationHistoryEventComposer } bind History.Event.Composer::class
}
