@file:JvmName("Features_enrollment_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.failure.EnrollmentFailureScreen
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card.AccountCardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.welcome.WelcomeViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card.CardViewModel
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.user.core.User
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The enrollment's view model (HomeUiModuleLambda 4) over the enrollment and the identity, and its
 * cards' (5: the account's, over the enrollment and the user; 7: the enrollment's card step's; the
 * document step's; 6: the account's welcome, over the user), and its failure screen (2: a 404 while not enrolled, the
 * session expired). The other view models of the enrollment join once they compile.
 */
@JvmField
val module_features_enrollment_ui: Module = module {
    includes(module_features_enrollment_core, module_features_identity_core, module_features_identity_ui, module_features_user_core)
    viewModel { EnrollmentViewModel(get(), get()) }
    viewModel { AccountCardViewModel(get(), get()) }
    viewModel { CardViewModel(get()) }
    viewModel { DocumentViewModel(get()) }
    viewModel { WelcomeViewModel(get()) }
    single { EnrollmentFailureScreen(inject<User>()) } bind Failure.Screen::class
}
