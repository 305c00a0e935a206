/*
 * Builds the Koin module for the home, enrollment, failure, history and identity features by
 * registering thirty definitions. Each definition hands construction to a HomeUiModuleLambda
 * chosen by an integer index. Singletons (single) are created on first request and then reused,
 * while viewModel entries produce instances tied to an Android ViewModel store. The index passed
 * to each lambda must match the branch in HomeUiModuleLambda.invoke that builds the type named in
 * the cast, and that cast also fixes the primary type Koin registers. Secondary types added with
 * bind let the same instance be looked up by its interface and gathered with getAll.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.enrollment.core.implementation.DefaultEnrollment
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.card.AccountCardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.welcome.WelcomeViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.card.CardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.failure.EnrollmentFailureScreen
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.history.EnrollmentHistoryEventComposer
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.FailureScreenViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.internet.InternetFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.keystore.KeystoreFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network.NetworkFailureViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.nfc.NfcFailureScreen
import fr.quanenix.franceidentite.features.failure.ui.implementation.screens.security.IllegitimateDeviceFailureScreen
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.DefaultHistory
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.HomeViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenRegionProvider
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeViewModel
import fr.quanenix.franceidentite.features.home.ui.implementation.account.WalletAccountTopBarActionViewModel
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.core.implementation.DefaultIdentity
import fr.quanenix.franceidentite.features.identity.ui.implementation.expire.IdentityExpiredViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.failure.IdentityFailureScreen
import fr.quanenix.franceidentite.features.identity.ui.implementation.history.IdentityActivationHistoryEventComposer
import fr.quanenix.franceidentite.features.identity.ui.implementation.history.IdentityExpirationHistoryEventComposer
import fr.quanenix.franceidentite.features.identity.ui.implementation.information.InformationViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Created once when the file loads; none of these types can be resolved until this module is
 * loaded into a Koin application.
 */
val module_features_home_ui: Module =
  Module().also {
    
    // Has no bind, so it resolves only under its own type; index 0 returns an existing object
    // rather than building a new one.
    it.single { params -> HomeUiModuleLambda(0)(this, params) as WalletHomeScreenRegionProvider }
    // Because of bind, the Enrollment interface resolves to this singleton, so the view models at
    // indices 4, 5, 7 and 8, which all ask for Enrollment, share one DefaultEnrollment.
    it.single { params -> HomeUiModuleLambda(1)(this, params) as DefaultEnrollment } bind Enrollment::class
    // Counting the five screens below and IdentityFailureScreen, this module binds seven instances
    // to Failure.Screen.
    it.single { params -> HomeUiModuleLambda(2)(this, params) as EnrollmentFailureScreen } bind Failure.Screen::class
    // One of three History.Event.Composer bindings here, alongside the two identity composers at
    // indices 25 and 26, all handed to the history view models.
    it.single { params -> HomeUiModuleLambda(3)(this, params) as EnrollmentHistoryEventComposer } bind History.Event.Composer::class
    // viewModel definitions act as factories kept per ViewModelStoreOwner, so each owner gets its
    // own instance instead of a shared singleton.
    it.viewModel { params -> HomeUiModuleLambda(4)(this, params) as EnrollmentViewModel }
    it.viewModel { params -> HomeUiModuleLambda(5)(this, params) as AccountCardViewModel }
    it.viewModel { params -> HomeUiModuleLambda(6)(this, params) as WelcomeViewModel }
    it.viewModel { params -> HomeUiModuleLambda(7)(this, params) as CardViewModel }
    it.viewModel { params -> HomeUiModuleLambda(8)(this, params) as DocumentViewModel }
    // Failure screens are bound to Failure.Screen: FailureScreenViewModel collects them through
    // getAll<Failure.Screen>, which matches only that bound type.
    it.single { params -> HomeUiModuleLambda(9)(this, params) as InternetFailureScreen } bind Failure.Screen::class
    it.single { params -> HomeUiModuleLambda(10)(this, params) as KeystoreFailureScreen } bind Failure.Screen::class
    it.single { params -> HomeUiModuleLambda(11)(this, params) as NetworkFailureScreen } bind Failure.Screen::class
    it.single { params -> HomeUiModuleLambda(12)(this, params) as NfcFailureScreen } bind Failure.Screen::class
    it.single { params -> HomeUiModuleLambda(13)(this, params) as IllegitimateDeviceFailureScreen } bind Failure.Screen::class
    // Index 14 runs getAll<Failure.Screen> when the view model is created, which builds any bound
    // failure screen singleton not yet created.
    it.viewModel { params -> HomeUiModuleLambda(14)(this, params) as FailureScreenViewModel }
    it.viewModel { params -> HomeUiModuleLambda(15)(this, params) as FailureViewModel }
    it.viewModel { params -> HomeUiModuleLambda(16)(this, params) as NetworkFailureViewModel }
    // The history view models at indices 18 and 19 receive this singleton through the History
    // binding.
    it.single { params -> HomeUiModuleLambda(17)(this, params) as DefaultHistory } bind History::class
    it.viewModel { params -> HomeUiModuleLambda(18)(this, params) as HistoryDetailViewModel }
    it.viewModel { params -> HomeUiModuleLambda(19)(this, params) as HistoryListViewModel }
    it.viewModel { params -> HomeUiModuleLambda(20)(this, params) as WalletHomeViewModel }
    it.viewModel { params -> HomeUiModuleLambda(21)(this, params) as WalletAccountTopBarActionViewModel }
    it.viewModel { params -> HomeUiModuleLambda(22)(this, params) as HomeViewModel }
    // Identity is requested by the enrollment view model at index 4 and by the identity view
    // models at indices 27 to 29, and all of them share this instance.
    it.single { params -> HomeUiModuleLambda(23)(this, params) as DefaultIdentity } bind Identity::class
    it.single { params -> HomeUiModuleLambda(24)(this, params) as IdentityFailureScreen } bind Failure.Screen::class
    it.single { params -> HomeUiModuleLambda(25)(this, params) as IdentityActivationHistoryEventComposer } bind History.Event.Composer::class
    it.single { params -> HomeUiModuleLambda(26)(this, params) as IdentityExpirationHistoryEventComposer } bind History.Event.Composer::class
    // Uses the qualified name because the imported CardViewModel is the enrollment one. The two
    // classes are distinct types, so each gets its own definition key.
    it.viewModel { params -> HomeUiModuleLambda(27)(this, params) as fr.quanenix.franceidentite.features.identity.ui.implementation.card.CardViewModel }
    it.viewModel { params -> HomeUiModuleLambda(28)(this, params) as IdentityExpiredViewModel }
    // Index 29 has no explicit branch and falls to the else case, which builds
    // InformationViewModel. If the index here and the branch ever diverge, the cast throws
    // ClassCastException when the definition resolves.
    it.viewModel { params -> HomeUiModuleLambda(29)(this, params) as InformationViewModel }
  }
