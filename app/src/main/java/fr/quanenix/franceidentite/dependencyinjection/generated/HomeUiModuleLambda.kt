/*
 * Builds every object the home UI Koin module registers, with one class serving as thirty
 * construction lambdas. invoke switches on the index fixed at construction, and each branch pulls
 * its dependencies from the resolving Scope and returns the new instance as Any for the caller to
 * cast. Branches pass scope.inject() for constructor parameters resolved lazily, use scope.get()
 * for dependencies resolved at once and use scope.getAll() for lists of every definition bound to
 * an interface. The ParametersHolder is never read, so parameters supplied at resolution have no
 * effect.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import android.content.Context

import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.email.core.Email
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
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.review.core.Review
import fr.quanenix.franceidentite.features.support.core.Support
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.wallet.core.Wallet

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared Koin definition; classId selects which instance is built.
class HomeUiModuleLambda(
     private val classId: Int):
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin calls this when the definition resolves: on first request for a single, and for each
     * newly created ViewModel for a viewModel entry. scope is the Scope performing the lookup.
     */
    override fun invoke(
         scope: Scope,
         args: ParametersHolder): Any {
        // Any index outside 0 to 28 reaches else. For example, the module's index 29 builds
        // InformationViewModel, and an index of 30 would build one too.
        when (classId) {
            // Referenced without a constructor call, so the same object comes back each time
            // rather than a fresh instance.
            0 -> return fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenRegionProvider

            // Passes eleven Lazy parameters, each typed by its constructor parameter. Nothing
            // resolves until DefaultEnrollment reads one, so a missing definition surfaces at
            // first use rather than when this singleton is built.
            1 -> return DefaultEnrollment(scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject())

            // Like InternetFailureScreen at index 9, takes one Lazy dependency; the screens at
            // indices 10 to 13 and 24 use no-argument constructors.
            2 -> return EnrollmentFailureScreen(scope.inject())

            // Like index 0, returns an object value, so its History.Event.Composer binding always
            // yields the same instance.
            3 -> return fr.quanenix.franceidentite.features.enrollment.ui.implementation.history.EnrollmentHistoryEventComposer

            // get resolves Enrollment and Identity immediately, so both singletons exist before
            // the view model does, and a missing definition throws here.
            4 -> return EnrollmentViewModel((scope.get<Enrollment>()), (scope.get<Identity>()))

            5 -> return AccountCardViewModel((scope.get<Enrollment>()), (scope.get<User>()))

            6 -> return WelcomeViewModel((scope.get<User>()))

            7 -> return CardViewModel((scope.get<Enrollment>()))

            8 -> return DocumentViewModel((scope.get<Enrollment>()))

            9 -> return InternetFailureScreen(scope.inject())

            10 -> return KeystoreFailureScreen()

            11 -> return NetworkFailureScreen()

            12 -> return NfcFailureScreen()

            13 -> return IllegitimateDeviceFailureScreen()

            // Gathers every definition visible to the scope that is bound to Failure.Screen,
            // including the seven from this module, and creates any of those singletons not yet
            // built.
            14 -> return FailureScreenViewModel((scope.getAll<Failure.Screen>()))

            // Five dependencies are resolved eagerly. None of them is defined in this module, so
            // another loaded module must provide them or resolution fails here.
            15 -> return FailureViewModel((scope.get<Device>()), (scope.get<AppInfo>()), (scope.get<Support>()), (scope.get<Labels>()), (scope.get<TraceParent>()))

            16 -> return NetworkFailureViewModel()

            17 -> return DefaultHistory(scope.inject())

            // Takes the same inputs as index 19: the shared History singleton plus every bound
            // composer, which includes the three from this module.
            18 -> return HistoryDetailViewModel((scope.get<History>()), (scope.getAll<History.Event.Composer>()))

            19 -> return HistoryListViewModel((scope.get<History>()), (scope.getAll<History.Event.Composer>()))

            20 -> return WalletHomeViewModel((scope.get<Wallet>()))

            21 -> return WalletAccountTopBarActionViewModel((scope.get<Certification>()), (scope.get<Compatibility>()))

            // Makes six eager lookups, all for types defined outside this module.
            22 -> return HomeViewModel((scope.get<Lock>()), (scope.get<Verifier>()), (scope.get<Email>()), (scope.get<Letter>()), (scope.get<FranceConnectReport>()), (scope.get<Review>()))

            // Context is fetched with get, so it resolves as soon as DefaultIdentity is built; the
            // other nine parameters are Lazy and resolve on first use.
            23 -> return DefaultIdentity((scope.get<Context>()), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject(), scope.inject())

            24 -> return IdentityFailureScreen()

            // Both identity composers are object values, so each binding returns the same instance
            // every time.
            25 -> return IdentityActivationHistoryEventComposer

            26 -> return IdentityExpirationHistoryEventComposer

            // Fully qualified to select the identity CardViewModel, because the imported
            // CardViewModel used at index 7 is the enrollment one.
            27 -> return fr.quanenix.franceidentite.features.identity.ui.implementation.card.CardViewModel((scope.get<Identity>()))

            // Needs nothing from the scope, the same as NetworkFailureViewModel at index 16.
            28 -> return IdentityExpiredViewModel()

            else -> return InformationViewModel((scope.get<Identity>()))

        }
    }
}
