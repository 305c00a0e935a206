package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectAppLink
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.failure.ConnectFailureScreen
import fr.quanenix.franceidentite.features.connect.ui.implementation.history.ConnectHistoryEventComposer
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.certification.CertificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * Each definition object returns Any?, so it is cast to the typed Definition Koin expects. The
 * cast is not checked, so a wrong classId fails only when the instance is first resolved.
 */
@Suppress("UNCHECKED_CAST")
val module_features_connect_ui = module {
  // ConnectUiDefinitions ids 0, 28 and 29 must stay in step with the branches there. Id 29 reaches
  // the else branch, which builds ConnectHistoryEventComposer.
  single<ConnectAppLink>(definition = ConnectUiDefinitions(0) as Definition<ConnectAppLink>)
  single<ConnectFailureScreen>(definition = ConnectUiDefinitions(28) as Definition<ConnectFailureScreen>)
  single<ConnectHistoryEventComposer>(definition = ConnectUiDefinitions(29) as Definition<ConnectHistoryEventComposer>)
  // The view models come from ConnectDrivingDefinitions ids 0 to 4, not from ConnectUiDefinitions,
  // even though both files define a CardViewModel and a CertificationViewModel.
  viewModel<ConnectViewModel>(definition = ConnectDrivingDefinitions(0) as Definition<ConnectViewModel>)
  viewModel<AttributesViewModel>(definition = ConnectDrivingDefinitions(1) as Definition<AttributesViewModel>)
  viewModel<CardViewModel>(definition = ConnectDrivingDefinitions(2) as Definition<CardViewModel>)
  viewModel<LoadingViewModel>(definition = ConnectDrivingDefinitions(3) as Definition<LoadingViewModel>)
  viewModel<CertificationViewModel>(definition = ConnectDrivingDefinitions(4) as Definition<CertificationViewModel>)
}
