/*
 * Builds each object of the app UI features module from an integer id: the constructor stores the
 * id, and invoke, called with a Koin scope and parameters, switches on it and returns the matching
 * view model, service or route object. Constructor arguments come from that same scope in three
 * ways: eagerly with get, as lists with getAll, or deferred inside synchronized Lazy wrappers that
 * call get only on first read. Because the class implements Function2 of Scope and
 * ParametersHolder, each instance has the shape of a Koin definition lambda and can be registered
 * as one per id.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import android.app.Application
import android.content.Context

import androidx.camera.core.SurfaceRequestFactory

import fr.quanenix.franceidentite.core.cleaner.Cleaner
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsHomeViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.identity.DeleteIdentityViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.information.InformationViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.localdata.DeleteLocalDataViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.support.SupportViewModel
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.core.implementation.DefaultAddress
import fr.quanenix.franceidentite.features.address.ui.implementation.AddressViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.edit.EditViewModel
import fr.quanenix.franceidentite.features.address.ui.implementation.search.SearchViewModel
import fr.quanenix.franceidentite.features.app.core.App
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultCleaner
import fr.quanenix.franceidentite.features.app.core.implementation.DefaultInitializer
import fr.quanenix.franceidentite.features.app.ui.activity.AppContent
import fr.quanenix.franceidentite.features.app.ui.implementation.AppSpecificRouteProvider
import fr.quanenix.franceidentite.features.app.ui.implementation.AppViewModel
import fr.quanenix.franceidentite.features.app.ui.implementation.PreActivationAppRouterExtension
import fr.quanenix.franceidentite.features.app.ui.implementation.PreActivationAppSpecificRouteProvider
import fr.quanenix.franceidentite.features.app.ui.implementation.launch.LaunchViewModel
import fr.quanenix.franceidentite.features.app2app.core.App2App
import fr.quanenix.franceidentite.features.app2app.core.implementation.DefaultApp2App
import fr.quanenix.franceidentite.features.app2app.ui.implementation.App2AppAppLink
import fr.quanenix.franceidentite.features.app2app.ui.implementation.App2AppViewModel
import fr.quanenix.franceidentite.features.app2app.ui.implementation.error.App2AppErrorViewModel
import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.applink.core.implementation.DefaultAppLink
import fr.quanenix.franceidentite.features.applink.ui.implementation.AppLinkViewModel
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.scan.ScanAttestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.scan.ScanDeviceEngagement
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card.CardViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient.RecipientViewModel
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.preactivation.core.PreActivation
import fr.quanenix.franceidentite.features.user.core.User

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the app UI features module, selected by id.
class FeaturesAppUiDefinition(
  private val classId: Int,
) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Ids 0 through 28 each have their own branch, and any other value falls to else; for example,
   * classId 30 or -1 builds RecipientViewModel(scope.get<Labels>()) rather than failing. Each
   * eager scope.get throws when the scope has no definition for the requested type, so a missing
   * binding in an eager argument makes creation fail here, at the moment the id is resolved.
   */
  public override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when(classId) {
    // Nothing is constructed in this branch; the value held by AppContent.DefaultScreen is handed
    // back as it is.
    0 -> AppContent.DefaultScreen
    1 -> AccountSettingsHomeViewModel(scope.get<Certification>(),scope.get<Email>())
    2 -> DeleteIdentityViewModel(scope.get<Environment>())
    3 -> InformationViewModel(scope.get<Environment>())
    4 -> DeleteLocalDataViewModel(scope.get<App.Cleaner>())
    5 -> SupportViewModel(scope.get<Application>(),scope.get<Environment>())
    // The type argument of get is inferred from DefaultAddress's constructor parameter. The lookup
    // runs only on the first read of the Lazy, and SYNCHRONIZED makes concurrent first reads wait
    // on a lock, so the scope is queried once.
    6 -> DefaultAddress(lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get()
    }
        )
    7 -> AddressViewModel()
    8 -> EditViewModel(scope.get<Address>())
    9 -> SearchViewModel(scope.get<Address>())
    // Context is resolved at once, and the other three arguments on first use. The first two
    // lazies take their type from the constructor's parameters, while the last names Wallet
    // explicitly.
    10 -> DefaultApp2App(scope.get<Context>()
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Wallet>()
    }
        )
    // Environment is looked up only when App2AppAppLink first reads it, so building the link
    // resolves nothing.
    11 -> App2AppAppLink(lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Environment>()
    }
        )
    12 -> App2AppViewModel(scope.get<App2App>(),scope.get<User>())
    13 -> App2AppErrorViewModel(scope.get<App2App>(),scope.get<User>())
    // getAll collects every definition bound to Cleaner in the scope. With none registered it
    // yields an empty list instead of throwing, so DefaultCleaner then receives an empty list.
    14 -> DefaultCleaner(scope.getAll<Cleaner>())
    // As with the Cleaner list, every registered Initializer.Provider is passed in, and an empty
    // list is possible.
    15 -> DefaultInitializer(scope.getAll<Initializer.Provider>())
    // Application is resolved immediately, while ActivityProvider is deferred until the factory
    // first reads it.
    16 -> SurfaceRequestFactory(scope.get<Application>(),lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<ActivityProvider>()
    }
        )
    17 -> PreActivationAppSpecificRouteProvider(scope.get<PreActivation>())
    // Like id 0, this branch returns the named value directly instead of creating a new one.
    18 -> PreActivationAppRouterExtension
    // All six arguments are resolved eagerly, so one missing binding stops AppViewModel from being
    // created at all. The route providers arrive as a list, which may be empty.
    19 -> AppViewModel(scope.get<Lock>(),scope.get<User>(),scope.get<Compatibility>(),scope.get<ActivityProvider>(),scope.get<AppLink>(),scope.getAll<AppSpecificRouteProvider>())
    20 -> LaunchViewModel(scope.get<App.Initializer>())
    // The ActivityProvider argument is deferred, but the AppLink.Provider list is gathered now, at
    // construction.
    21 -> DefaultAppLink(lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<ActivityProvider>()
    }
        ,scope.getAll<AppLink.Provider>())
    22 -> AppLinkViewModel(scope.get<AppLink>())
    // All nine collaborators are deferred, so constructing DefaultAttestation queries the scope
    // for none of them. Each one is fetched on its first read, and a missing binding shows up at
    // that point rather than here.
    23 -> DefaultAttestation(lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Network>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Environment>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Storage>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Jwt>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Authentication.OpenId>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Email>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<User>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Labels>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<History>()
    }
        )
    24 -> ScanAttestation()
    // Attestation, User and Labels are each wrapped in their own synchronized Lazy, so each is
    // resolved once and only when first read.
    25 -> ScanDeviceEngagement(lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Attestation>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<User>()
    }
        ,lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<Labels>()
    }
        )
    26 -> AttestationViewModel()
    27 -> CardViewModel(scope.get<Attestation>())
    28 -> DocumentViewModel(scope.get<Attestation>(),scope.get<User>())
    else -> RecipientViewModel(scope.get<Labels>())
  }
}
