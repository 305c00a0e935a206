/*
 * Builds every object in the app's dependency graph from a single get() that switches on the
 * integer id fixed when the provider is created. Each case fetches its collaborators from
 * providers held by singletonCImpl, casts them to the type the constructor expects, and returns
 * the new object. Many features appear as a pair of cases: one builds a Default* implementation
 * from its collaborators, and the other wraps that implementation in the matching Store* type.
 * Each collaborator is obtained through another provider's get(), so requesting one id can build a
 * chain of other objects depth first before the requested constructor runs. A few cases also have
 * side effects beyond construction, such as registering activity lifecycle callbacks or starting a
 * collector on the failure stream.
 */
package fr.quanenix.franceidentite.app

import android.app.Application
import android.content.Context

import androidx.paging.collectAsync

import com.google.common.collect.ImmutableSet

import dagger.internal.Provider

import fr.quanenix.franceidentite.core.StoreUser
import fr.quanenix.franceidentite.core.appinfo.AppInfo
import fr.quanenix.franceidentite.core.appinfo.StoreAppInfo
import fr.quanenix.franceidentite.core.appinfo.implementation.DefaultAppInfo
import fr.quanenix.franceidentite.core.authentication.Authentication
import fr.quanenix.franceidentite.core.authentication.StoreAuthentication
import fr.quanenix.franceidentite.core.authentication.implementation.DefaultAuthentication
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.device.StoreDevice
import fr.quanenix.franceidentite.core.device.implementation.DefaultDevice
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.environment.StoreEnvironment
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.initializer.StoreInitializer
import fr.quanenix.franceidentite.core.initializer.implementation.DefaultInitializer
import fr.quanenix.franceidentite.core.jwt.Jwt
import fr.quanenix.franceidentite.core.jwt.implementation.DefaultJwt
import fr.quanenix.franceidentite.core.jwt.implementation.StoreJwt
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.Algorithm
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.ES256Algorithm
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.ES256KAlgorithm
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.ES384Algorithm
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.ES512Algorithm
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.RSA256Algorithm
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.RSA384Algorithm
import fr.quanenix.franceidentite.core.jwt.implementation.algorithm.RSA512Algorithm
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.StoreLabels
import fr.quanenix.franceidentite.core.labels.implementation.DefaultLabels
import fr.quanenix.franceidentite.core.migration.implementation.DefaultMigration
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.Network.Middlewares
import fr.quanenix.franceidentite.core.network.StoreMiddlewares
import fr.quanenix.franceidentite.core.network.StoreNetwork
import fr.quanenix.franceidentite.core.network.implementation.DefaultMiddlewares
import fr.quanenix.franceidentite.core.network.implementation.DefaultNetwork
import fr.quanenix.franceidentite.core.openid.OpenId
import fr.quanenix.franceidentite.core.openid.StoreOpenId
import fr.quanenix.franceidentite.core.openid.implementation.DefaultOpenId
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.security.StoreSecurity
import fr.quanenix.franceidentite.core.security.implementation.DefaultSecurity
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.StoreStorage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.traceparent.StoreTraceParent
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.traceparent.implementation.DefaultTraceParent
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.StoreActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.features.account.core.Account
import fr.quanenix.franceidentite.features.account.core.StoreAccount
import fr.quanenix.franceidentite.features.account.core.implementation.DefaultAccount
import fr.quanenix.franceidentite.features.address.core.StoreAddress
import fr.quanenix.franceidentite.features.address.core.implementation.DefaultAddress
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.StoreAttestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.Beam.AuthorizedApps
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteIos
import fr.quanenix.franceidentite.features.beam.core.FranceTitre1
import fr.quanenix.franceidentite.features.beam.core.FranceTitre2
import fr.quanenix.franceidentite.features.beam.core.StoreBeam
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultAuthorizedApps
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultBeam
import fr.quanenix.franceidentite.features.beam.prover.core.AuthenticationProvider
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.beam.prover.core.StoreAuthenticationProvider
import fr.quanenix.franceidentite.features.beam.prover.core.StoreProver
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultAuthenticationProvider
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProver
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.DefaultVerifier
import fr.quanenix.franceidentite.features.beam.verifier.core.implementation.StoreVerifier
import fr.quanenix.franceidentite.features.cardreader.core.StoreCardReaderProvider
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.StoreCertification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import fr.quanenix.franceidentite.features.compatibility.core.StoreCompatibility
import fr.quanenix.franceidentite.features.compatibility.core.implementation.DefaultCompatibility
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.core.StoreConnect
import fr.quanenix.franceidentite.features.connect.core.implementation.DefaultConnect
import fr.quanenix.franceidentite.features.driving.core.Driving
import fr.quanenix.franceidentite.features.driving.core.StoreDriving
import fr.quanenix.franceidentite.features.driving.core.implementation.DefaultDriving
import fr.quanenix.franceidentite.features.driving.core.implementation.DrivingIdentityComparison
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.StoreEmail
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.enrollment.core.StoreEnrollment
import fr.quanenix.franceidentite.features.enrollment.core.implementation.DefaultEnrollment
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.core.StoreFailure
import fr.quanenix.franceidentite.features.failure.core.implementation.DefaultFailure
import fr.quanenix.franceidentite.features.failure.ui.implementation.launcher.FailureLauncherCollector
import fr.quanenix.franceidentite.features.gauge.core.Gauge
import fr.quanenix.franceidentite.features.gauge.core.StoreGauge
import fr.quanenix.franceidentite.features.gauge.core.implementation.DefaultGauge
import fr.quanenix.franceidentite.features.history.core.StoreHistory
import fr.quanenix.franceidentite.features.history.core.implementation.DefaultHistory
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.core.StoreLock
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock
import fr.quanenix.franceidentite.features.messages.core.Messages
import fr.quanenix.franceidentite.features.messages.core.StoreMessages
import fr.quanenix.franceidentite.features.messages.core.implementation.DefaultMessages
import fr.quanenix.franceidentite.features.nfc.core.StoreNfc
import fr.quanenix.franceidentite.features.nfc.core.implementation.DefaultNfc
import fr.quanenix.franceidentite.features.pin.modify.core.Modify
import fr.quanenix.franceidentite.features.pin.modify.core.StoreModify
import fr.quanenix.franceidentite.features.pin.modify.core.implementation.DefaultModify
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.StoreFranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.StoreFranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.DefaultLetter
import fr.quanenix.franceidentite.features.review.core.StoreReview
import fr.quanenix.franceidentite.features.review.core.implementation.DefaultReview
import fr.quanenix.franceidentite.features.scan.core.implementation.DefaultScan
import fr.quanenix.franceidentite.features.scan.core.implementation.cev.DefaultCev
import fr.quanenix.franceidentite.features.scan.core.implementation.scan.ScanAttestation
import fr.quanenix.franceidentite.features.scan.core.implementation.scan.ScanConnect
import fr.quanenix.franceidentite.features.scan.core.implementation.scan.ScanDeviceEngagement
import fr.quanenix.franceidentite.features.scan.core.implementation.scan.ScanDriving
import fr.quanenix.franceidentite.features.support.core.StoreSupport
import fr.quanenix.franceidentite.features.support.core.implementation.DefaultSupport
import fr.quanenix.franceidentite.features.unlock.pin.letter.core.StoreLetter
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import fr.quanenix.franceidentite.libs.cev.Cev

import kotlin.text.MatcherMatchResult

import okio.checkNotNullFromProvides
import okio.getApplication

/**
 * singletonCImpl supplies every collaborator provider and the application context module, and id
 * picks which branch of get() runs, so a given SwitchingProvider always builds the same kind of
 * object. Provider<Any> makes the result untyped, which is why every collaborator fetched below is
 * cast with as. If a provider yields an object of another type, the cast throws ClassCastException
 * at that line, before the constructor is reached.
 */
class SwitchingProvider(val singletonCImpl: DaggerStoreApp_HiltComponents_SingletonC.SingletonCImpl, val id: Int) : Provider<Any> {
    /**
     * This method keeps no cache and no state of its own apart from id. Every branch constructs a
     * new object on each call, so any reuse of instances must come from whatever holds this
     * provider.
     */
    override fun get(): Any {
        // Collaborators in each branch are fetched in the order written, and each get() may
        // recurse into this method with another id. The written order therefore fixes the order in
        // which the dependency subtrees are built. Ids 0 through 85 are handled, and any other id
        // reaches the else branch and throws an AssertionError carrying that id.
        when (id) {
            0 -> {
                // The cast targets the concrete DefaultInitializer rather than the Initializer
                // interface, because StoreInitializer is constructed from the implementation class
                // itself.
                val defaultInitializer = singletonCImpl.defaultInitializerProvider.get() as DefaultInitializer
                return StoreInitializer(defaultInitializer)

            }

            1 -> {
                // DefaultInitializer takes no collaborators, so this branch is a leaf of the graph
                // and never recurses into get().
                return DefaultInitializer()

            }

            // This branch has thirteen collaborators, all fetched through store providers and cast
            // to their interfaces before DefaultAccount is built. Within this method, DefaultUser
            // needs storage and a prover, DefaultStorage needs the activity provider and security,
            // and DefaultNetwork needs six more objects. A first request here can therefore
            // construct a large part of the graph before the account exists.
            2 -> {
                val storeInitializer = singletonCImpl.storeInitializerProvider.get() as Initializer
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeFailure = singletonCImpl.storeFailureProvider.get() as Failure
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                val storeEmail = singletonCImpl.storeEmailProvider.get() as Email
                val storeDevice = singletonCImpl.storeDeviceProvider.get() as Device
                val storeLetter = singletonCImpl.storeLetterProvider.get() as Letter
                val storeCertification = singletonCImpl.storeCertificationProvider.get() as Certification
                val storeFranceConnectReport = singletonCImpl.storeFranceConnectReportProvider.get() as FranceConnectReport
                val storeLock = singletonCImpl.storeLockProvider.get() as Lock
                val storeDriving = singletonCImpl.storeDrivingProvider.get() as Driving
                val storeMessages = singletonCImpl.storeMessagesProvider.get() as Messages
                val storeAttestation = singletonCImpl.storeAttestationProvider.get() as Attestation
                return DefaultAccount(storeInitializer, storeNetwork, storeFailure, storeUser, storeEmail, storeDevice, storeLetter, storeCertification, storeFranceConnectReport, storeLock, storeDriving, storeMessages, storeAttestation)

            }

            3 -> {
                // StoreNetwork receives the concrete DefaultNetwork. The other branches in this
                // method take the network only through the Network interface.
                val defaultNetwork = singletonCImpl.defaultNetworkProvider.get() as DefaultNetwork
                return StoreNetwork(defaultNetwork)

            }

            // DefaultNetwork combines security, device, app info, trace parent, middlewares and
            // environment. Middlewares here is the nested Network.Middlewares type imported above.
            // Security and the trace parent are also inputs to DefaultSecurity, so building the
            // network can consult the trace-parent provider twice: once directly and once through
            // security.
            4 -> {
                val storeSecurity = singletonCImpl.storeSecurityProvider.get() as Security
                val storeDevice = singletonCImpl.storeDeviceProvider.get() as Device
                val storeAppInfo = singletonCImpl.storeAppInfoProvider.get() as AppInfo
                val storeTraceParent = singletonCImpl.storeTraceParentProvider.get() as TraceParent
                val storeMiddlewares = singletonCImpl.storeMiddlewaresProvider.get() as Middlewares
                val storeEnvironment = singletonCImpl.storeEnvironmentProvider.get() as Environment
                return DefaultNetwork(storeSecurity, storeDevice, storeAppInfo, storeTraceParent, storeMiddlewares, storeEnvironment)

            }

            5 -> {
                // Wraps the concrete security implementation. Storage, the network and other
                // branches receive it only as the Security interface.
                val defaultSecurity = singletonCImpl.defaultSecurityProvider.get() as DefaultSecurity
                return StoreSecurity(defaultSecurity)

            }

            6 -> {
                // Each branch that needs the Android context reads it from
                // applicationContextModule.mContext and passes it to checkNotNullFromProvides
                // before using it, and this branch follows the same two steps.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                // Environment and trace parent come through their store providers as interfaces.
                // DefaultSecurity therefore depends on the Store* wrappers, not on
                // DefaultEnvironment or DefaultTraceParent directly.
                val storeEnvironment = singletonCImpl.storeEnvironmentProvider.get() as Environment
                val storeTraceParent = singletonCImpl.storeTraceParentProvider.get() as TraceParent
                return DefaultSecurity(context, storeEnvironment, storeTraceParent)

            }

            7 -> {
                // The cast requires the concrete DefaultEnvironment, because StoreEnvironment is
                // built from the implementation class.
                val defaultEnvironment = singletonCImpl.defaultEnvironmentProvider.get() as DefaultEnvironment
                return StoreEnvironment(defaultEnvironment)

            }

            8 -> {
                // DefaultEnvironment's only input is the application context, so apart from that
                // context this branch is a leaf.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                return DefaultEnvironment(context)

            }

            9 -> {
                // Wraps the trace-parent implementation. Security and the network receive it only
                // as TraceParent.
                val defaultTraceParent = singletonCImpl.defaultTraceParentProvider.get() as DefaultTraceParent
                return StoreTraceParent(defaultTraceParent)

            }

            10 -> {
                // DefaultTraceParent takes no arguments, so this branch builds it without touching
                // singletonCImpl.
                return DefaultTraceParent()

            }

            11 -> {
                // Wraps the device implementation. Account, network, letter, authentication,
                // OpenId, France Connect, enrollment and support all take it as Device.
                val defaultDevice = singletonCImpl.defaultDeviceProvider.get() as DefaultDevice
                return StoreDevice(defaultDevice)

            }

            12 -> {
                // DefaultDevice needs the context plus storage, so building the device can in turn
                // build DefaultStorage, the activity provider and security.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                return DefaultDevice(context, storeStorage)

            }

            13 -> {
                // Wraps the storage implementation, which is the collaborator shared most widely
                // across the branches in this method.
                val defaultStorage = singletonCImpl.defaultStorageProvider.get() as DefaultStorage
                return StoreStorage(defaultStorage)

            }

            14 -> {
                // DefaultStorage depends on the activity provider and security. Because
                // DefaultSecurity depends on environment and trace parent, those two are built
                // before storage can be constructed.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeActivityProvider = singletonCImpl.storeActivityProvider.get() as ActivityProvider
                val storeSecurity = singletonCImpl.storeSecurityProvider.get() as Security
                return DefaultStorage(context, storeActivityProvider, storeSecurity)

            }

            15 -> {
                // The cast targets the concrete DefaultActivityProvider, the class that the
                // activity-provider branch below creates and registers.
                val defaultActivityProvider = singletonCImpl.defaultActivityProvider.get() as DefaultActivityProvider
                return StoreActivityProvider(defaultActivityProvider)

            }

            16 -> {
                // getApplication() is called on mContext, and the resulting Application is passed
                // through checkNotNullFromProvides before callbacks are registered on it.
                val application = singletonCImpl.applicationContextModule.mContext.getApplication()
                checkNotNullFromProvides(application)
                // A new DefaultActivityProvider is created and registered with
                // registerActivityLifecycleCallbacks, so from this point the application reports
                // activity lifecycle events to it. Each run of this branch registers another new
                // instance; the method itself does not check for an existing one.
                val defaultActivityProvider = DefaultActivityProvider()
                application.registerActivityLifecycleCallbacks(defaultActivityProvider)
                return defaultActivityProvider

            }

            17 -> {
                // DefaultAppInfo is constructed inline rather than fetched from a provider, so
                // each run of this branch wraps a freshly built DefaultAppInfo in StoreAppInfo.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val defaultAppInfo = DefaultAppInfo(context)
                return StoreAppInfo(defaultAppInfo)

            }

            18 -> {
                // Wraps the middlewares implementation, which DefaultNetwork later receives as
                // Network.Middlewares.
                val defaultMiddlewares = singletonCImpl.defaultMiddlewaresProvider.get() as DefaultMiddlewares
                return StoreMiddlewares(defaultMiddlewares)

            }

            19 -> {
                // DefaultMiddlewares takes no arguments, so this branch is a leaf.
                return DefaultMiddlewares()

            }

            20 -> {
                // Wraps the failure implementation. Account, Connect and the failure-collector
                // branch receive it through the Failure interface.
                val defaultFailure = singletonCImpl.defaultFailureProvider.get() as DefaultFailure
                return StoreFailure(defaultFailure)

            }

            21 -> {
                // DefaultFailure takes no arguments, so this branch is a leaf.
                return DefaultFailure()

            }

            22 -> {
                // StoreUser comes from the core package while DefaultUser comes from
                // features.user. The wrapper still takes the concrete DefaultUser, so the cast
                // must match that class.
                val defaultUser = singletonCImpl.defaultUserProvider.get() as DefaultUser
                return StoreUser(defaultUser)

            }

            23 -> {
                // Storage is fetched before the prover, matching DefaultUser's parameter order.
                // The prover branch pulls in the context, the activity provider, the
                // authentication provider and the authorized apps.
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeProver = singletonCImpl.storeProverProvider.get() as Prover
                return DefaultUser(storeStorage, storeProver)

            }

            24 -> {
                // Wraps the prover. User and Driving receive it only through the Prover interface.
                val defaultProver = singletonCImpl.defaultProverProvider.get() as DefaultProver
                return StoreProver(defaultProver)

            }

            25 -> {
                // DefaultProver receives the authorized-app sets as Beam.AuthorizedApps, the same
                // type the verifier branch takes, so the prover and the verifier are built from
                // one kind of authorized-apps object.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeActivityProvider = singletonCImpl.storeActivityProvider.get() as ActivityProvider
                // storeAuthenticationProvider, without a suffix, supplies the prover's
                // AuthenticationProvider. The Authentication used by letter, Connect, France
                // Connect and enrollment comes from the separate storeAuthenticationProvider2
                // field.
                val storeAuthenticationProvider = singletonCImpl.storeAuthenticationProvider.get() as AuthenticationProvider
                val defaultAuthorizedApps = singletonCImpl.defaultAuthorizedAppsProvider.get() as AuthorizedApps
                return DefaultProver(context, storeActivityProvider, storeAuthenticationProvider, defaultAuthorizedApps)

            }

            26 -> {
                // The cast targets the concrete DefaultAuthenticationProvider held by
                // defaultAuthenticationProvider, which is a different field from
                // defaultAuthenticationProvider2 used for DefaultAuthentication.
                val defaultAuthenticationProvider = singletonCImpl.defaultAuthenticationProvider.get() as DefaultAuthenticationProvider
                return StoreAuthenticationProvider(defaultAuthenticationProvider)

            }

            27 -> {
                // The authentication provider depends only on Beam, so building it builds the beam
                // chain and nothing else.
                val storeBeam = singletonCImpl.storeBeamProvider.get() as Beam
                return DefaultAuthenticationProvider(storeBeam)

            }

            28 -> {
                // Wraps the beam implementation, which is shared by the authentication provider
                // and the verifier.
                val defaultBeam = singletonCImpl.defaultBeamProvider.get() as DefaultBeam
                return StoreBeam(defaultBeam)

            }

            29 -> {
                // DefaultBeam's only input is the context.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                return DefaultBeam(context)

            }

            30 -> {
                // Three separate ImmutableSets are passed in. The first holds the two entries
                // FranceTitre1 and FranceTitre2, the second holds
                // FranceIdentiteIos.ALTERNATE_INSTANCE, and the third holds FranceIdentiteIos.
                // Guava's ImmutableSet keeps insertion order and would drop a repeated entry, so
                // each set holds exactly the listed values in that order.
                return DefaultAuthorizedApps(ImmutableSet.of(FranceTitre1, FranceTitre2), ImmutableSet.of(FranceIdentiteIos.ALTERNATE_INSTANCE), ImmutableSet.of(FranceIdentiteIos))

            }

            31 -> {
                // Wraps the email implementation, which appears as a collaborator in account,
                // letter, the France Connect report, attestation, history, Connect and enrollment.
                val defaultEmail = singletonCImpl.defaultEmailProvider.get() as DefaultEmail
                return StoreEmail(defaultEmail)

            }

            32 -> {
                // DefaultEmail needs only the network and storage.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                return DefaultEmail(storeNetwork, storeStorage)

            }

            33 -> {
                // StoreLetter is imported from features.unlock.pin.letter while DefaultLetter
                // comes from features.pin.unlock.letter. The cast must match the DefaultLetter
                // class that StoreLetter accepts.
                val defaultLetter = singletonCImpl.defaultLetterProvider.get() as DefaultLetter
                return StoreLetter(defaultLetter)

            }

            34 -> {
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                val storeDevice = singletonCImpl.storeDeviceProvider.get() as Device
                // Letter takes its Authentication from storeAuthenticationProvider2, not from the
                // prover-side storeAuthenticationProvider.
                val storeAuthentication = singletonCImpl.storeAuthenticationProvider2.get() as Authentication
                return DefaultLetter(storeNetwork, storeStorage, storeUser, storeDevice, storeAuthentication)

            }

            35 -> {
                // Wraps DefaultAuthentication, fetched from defaultAuthenticationProvider2.
                val defaultAuthentication = singletonCImpl.defaultAuthenticationProvider2.get() as DefaultAuthentication
                return StoreAuthentication(defaultAuthentication)

            }

            36 -> {
                // DefaultAuthentication depends on network, device and app info. It does not take
                // storage, unlike most other network-using features here.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeDevice = singletonCImpl.storeDeviceProvider.get() as Device
                val storeAppInfo = singletonCImpl.storeAppInfoProvider.get() as AppInfo
                return DefaultAuthentication(storeNetwork, storeDevice, storeAppInfo)

            }

            37 -> {
                // Wraps the certification implementation, used by account, history, Connect and
                // enrollment.
                val defaultCertification = singletonCImpl.defaultCertificationProvider.get() as DefaultCertification
                return StoreCertification(defaultCertification)

            }

            38 -> {
                // Certification is built from storage, network, OpenId and user, fetched in that
                // order to match its constructor.
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeOpenId = singletonCImpl.storeOpenIdProvider.get() as OpenId
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                return DefaultCertification(storeStorage, storeNetwork, storeOpenId, storeUser)

            }

            39 -> {
                // Wraps the OpenId implementation, shared by certification, attestation and
                // Connect.
                val defaultOpenId = singletonCImpl.defaultOpenIdProvider.get() as DefaultOpenId
                return StoreOpenId(defaultOpenId)

            }

            40 -> {
                // DefaultOpenId needs the network and the device.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeDevice = singletonCImpl.storeDeviceProvider.get() as Device
                return DefaultOpenId(storeNetwork, storeDevice)

            }

            41 -> {
                // Wraps the France Connect report. Account, France Connect and enrollment each
                // receive it as FranceConnectReport.
                val defaultFranceConnectReport = singletonCImpl.defaultFranceConnectReportProvider.get() as DefaultFranceConnectReport
                return StoreFranceConnectReport(defaultFranceConnectReport)

            }

            42 -> {
                // The report combines network, email, user and storage.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeEmail = singletonCImpl.storeEmailProvider.get() as Email
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                return DefaultFranceConnectReport(storeNetwork, storeEmail, storeUser, storeStorage)

            }

            43 -> {
                // Wraps the lock implementation.
                val defaultLock = singletonCImpl.defaultLockProvider.get() as DefaultLock
                return StoreLock(defaultLock)

            }

            44 -> {
                // DefaultLock needs the context, storage and labels. Building labels also requires
                // the initializer.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeLabels = singletonCImpl.storeLabelsProvider.get() as Labels
                return DefaultLock(context, storeStorage, storeLabels)

            }

            45 -> {
                // Wraps the labels implementation, used by lock, the driving comparison,
                // attestation, support and every scanner in the scan branch.
                val defaultLabels = singletonCImpl.defaultLabelsProvider.get() as DefaultLabels
                return StoreLabels(defaultLabels)

            }

            46 -> {
                // DefaultLabels takes the initializer in addition to network and storage, so a
                // first request for labels may also build the initializer pair.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeInitializer = singletonCImpl.storeInitializerProvider.get() as Initializer
                return DefaultLabels(storeNetwork, storeStorage, storeInitializer)

            }

            47 -> {
                // Wraps the driving implementation.
                val defaultDriving = singletonCImpl.defaultDrivingProvider.get() as DefaultDriving
                return StoreDriving(defaultDriving)

            }

            48 -> {
                // DefaultDriving receives the comparison as the concrete DrivingIdentityComparison
                // class, not through an interface.
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeProver = singletonCImpl.storeProverProvider.get() as Prover
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                val drivingIdentityComparison = singletonCImpl.drivingIdentityComparisonProvider.get() as DrivingIdentityComparison
                return DefaultDriving(storeStorage, storeProver, storeUser, drivingIdentityComparison)

            }

            49 -> {
                // The comparison's only input is the labels.
                val storeLabels = singletonCImpl.storeLabelsProvider.get() as Labels
                return DrivingIdentityComparison(storeLabels)

            }

            50 -> {
                // Wraps the messages implementation, which account takes as Messages.
                val defaultMessages = singletonCImpl.defaultMessagesProvider.get() as DefaultMessages
                return StoreMessages(defaultMessages)

            }

            51 -> {
                // DefaultMessages needs only the network and storage.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                return DefaultMessages(storeNetwork, storeStorage)

            }

            52 -> {
                // Wraps the attestation implementation, shared by account, history, review and the
                // device-engagement scanner.
                val defaultAttestation = singletonCImpl.defaultAttestationProvider.get() as DefaultAttestation
                return StoreAttestation(defaultAttestation)

            }

            53 -> {
                // This branch has eight collaborators, including Jwt. Building an attestation
                // therefore also builds the JWT branch with its algorithm set.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeEnvironment = singletonCImpl.storeEnvironmentProvider.get() as Environment
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeJwt = singletonCImpl.storeJwtProvider.get() as Jwt
                val storeOpenId = singletonCImpl.storeOpenIdProvider.get() as OpenId
                val storeEmail = singletonCImpl.storeEmailProvider.get() as Email
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                val storeLabels = singletonCImpl.storeLabelsProvider.get() as Labels
                return DefaultAttestation(storeNetwork, storeEnvironment, storeStorage, storeJwt, storeOpenId, storeEmail, storeUser, storeLabels)

            }

            54 -> {
                // Wraps the JWT implementation.
                val defaultJwt = singletonCImpl.defaultJwtProvider.get() as DefaultJwt
                return StoreJwt(defaultJwt)

            }

            55 -> {
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                // The seven algorithm objects are passed as ImmutableSet<Algorithm> in the listed
                // order: three ES curve sizes plus ES256K, then three RSA sizes. Adding or
                // removing an algorithm here changes what DefaultJwt is constructed with.
                return DefaultJwt(storeStorage, ImmutableSet.of<Algorithm>(ES256Algorithm, ES256KAlgorithm, ES384Algorithm, ES512Algorithm, RSA256Algorithm, RSA384Algorithm, RSA512Algorithm))

            }

            // DefaultCompatibility.dayFormatter is read into a local before the collaborators are
            // fetched.
            56 -> {
                val defaultDayFormatter = DefaultCompatibility.dayFormatter
                // DefaultCompatibility is built from initializer, network, storage and app info.
                // Its StoreCompatibility wrapper is built in a separate branch.
                val storeInitializer = singletonCImpl.storeInitializerProvider.get() as Initializer
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeAppInfo = singletonCImpl.storeAppInfoProvider.get() as AppInfo
                return DefaultCompatibility(storeInitializer, storeNetwork, storeStorage, storeAppInfo)

            }

            // History is the widest consumer: twelve collaborators span storage, email, Connect,
            // France Connect, letter, enrollment, attestation, PIN modify, certification, account,
            // driving and user. Within this method only StoreHistory takes DefaultHistory, so
            // nothing else waits on history being built.
            57 -> {
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeEmail = singletonCImpl.storeEmailProvider.get() as Email
                val storeConnect = singletonCImpl.storeConnectProvider.get() as Connect
                val storeFranceConnect = singletonCImpl.storeFranceConnectProvider.get() as FranceConnect
                val storeLetter = singletonCImpl.storeLetterProvider.get() as Letter
                val storeEnrollment = singletonCImpl.storeEnrollmentProvider.get() as Enrollment
                val storeAttestation = singletonCImpl.storeAttestationProvider.get() as Attestation
                val storeModify = singletonCImpl.storeModifyProvider.get() as Modify
                val storeCertification = singletonCImpl.storeCertificationProvider.get() as Certification
                val storeAccount = singletonCImpl.storeAccountProvider.get() as Account
                val storeDriving = singletonCImpl.storeDrivingProvider.get() as Driving
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                return DefaultHistory(storeStorage, storeEmail, storeConnect, storeFranceConnect, storeLetter, storeEnrollment, storeAttestation, storeModify, storeCertification, storeAccount, storeDriving, storeUser)

            }

            58 -> {
                // Wraps the Connect implementation, which history receives as Connect.
                val defaultConnect = singletonCImpl.defaultConnectProvider.get() as DefaultConnect
                return StoreConnect(defaultConnect)

            }

            59 -> {
                // Connect takes Authentication from storeAuthenticationProvider2 and also takes
                // Failure, like account.
                val storeOpenId = singletonCImpl.storeOpenIdProvider.get() as OpenId
                val storeAuthentication = singletonCImpl.storeAuthenticationProvider2.get() as Authentication
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                val storeEmail = singletonCImpl.storeEmailProvider.get() as Email
                val storeCertification = singletonCImpl.storeCertificationProvider.get() as Certification
                val storeFailure = singletonCImpl.storeFailureProvider.get() as Failure
                return DefaultConnect(storeOpenId, storeAuthentication, storeUser, storeEmail, storeCertification, storeFailure)

            }

            60 -> {
                // Wraps the France Connect implementation.
                val defaultFranceConnect = singletonCImpl.defaultFranceConnectProvider.get() as DefaultFranceConnect
                return StoreFranceConnect(defaultFranceConnect)

            }

            61 -> {
                // France Connect needs the activity provider as well as network, device,
                // authentication and the France Connect report.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeDevice = singletonCImpl.storeDeviceProvider.get() as Device
                val storeAuthentication = singletonCImpl.storeAuthenticationProvider2.get() as Authentication
                val storeActivityProvider = singletonCImpl.storeActivityProvider.get() as ActivityProvider
                val storeFranceConnectReport = singletonCImpl.storeFranceConnectReportProvider.get() as FranceConnectReport
                return DefaultFranceConnect(storeNetwork, storeDevice, storeAuthentication, storeActivityProvider, storeFranceConnectReport)

            }

            62 -> {
                // Wraps the enrollment implementation, which history takes as Enrollment.
                val defaultEnrollment = singletonCImpl.defaultEnrollmentProvider.get() as DefaultEnrollment
                return StoreEnrollment(defaultEnrollment)

            }

            63 -> {
                // Enrollment has ten collaborators, including account and gauge. A first request
                // for enrollment can therefore build the whole account subtree as well as the
                // gauge.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val storeDevice = singletonCImpl.storeDeviceProvider.get() as Device
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                val storeAccount = singletonCImpl.storeAccountProvider.get() as Account
                val storeLetter = singletonCImpl.storeLetterProvider.get() as Letter
                val storeFranceConnectReport = singletonCImpl.storeFranceConnectReportProvider.get() as FranceConnectReport
                val storeEmail = singletonCImpl.storeEmailProvider.get() as Email
                val storeGauge = singletonCImpl.storeGaugeProvider.get() as Gauge
                val storeCertification = singletonCImpl.storeCertificationProvider.get() as Certification
                val storeAuthentication = singletonCImpl.storeAuthenticationProvider2.get() as Authentication
                return DefaultEnrollment(storeNetwork, storeDevice, storeUser, storeAccount, storeLetter, storeFranceConnectReport, storeEmail, storeGauge, storeCertification, storeAuthentication)

            }

            64 -> {
                // Wraps DefaultAccount. History and enrollment receive the account through the
                // Account interface.
                val defaultAccount = singletonCImpl.defaultAccountProvider.get() as DefaultAccount
                return StoreAccount(defaultAccount)

            }

            65 -> {
                // Wraps the gauge implementation.
                val defaultGauge = singletonCImpl.defaultGaugeProvider.get() as DefaultGauge
                return StoreGauge(defaultGauge)

            }

            66 -> {
                // The network is fetched before the context here because DefaultGauge takes
                // network, context and activity provider in that order.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeActivityProvider = singletonCImpl.storeActivityProvider.get() as ActivityProvider
                return DefaultGauge(storeNetwork, context, storeActivityProvider)

            }

            67 -> {
                // Wraps the PIN-modify implementation.
                val defaultModify = singletonCImpl.defaultModifyProvider.get() as DefaultModify
                return StoreModify(defaultModify)

            }

            68 -> {
                // DefaultModify needs only the network.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                return DefaultModify(storeNetwork)

            }

            69 -> {
                // Migration is built from context, storage, initializer and app info and returned
                // as the concrete DefaultMigration. None of the branches in this method wraps it
                // in a Store* type.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeInitializer = singletonCImpl.storeInitializerProvider.get() as Initializer
                val storeAppInfo = singletonCImpl.storeAppInfoProvider.get() as AppInfo
                return DefaultMigration(context, storeStorage, storeInitializer, storeAppInfo)

            }

            70 -> {
                val sealed = MatcherMatchResult.DEFAULT
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                // This branch builds a FailureLauncherCollector from the activity provider, the
                // context and a null third argument, and passes it to collectAsync on
                // storeFailure.onFailure. The subscription is started as a side effect each time
                // this branch runs, and the branch then returns a fresh MatcherMatchResult instead
                // of the collector.
                val storeActivityProvider = singletonCImpl.storeActivityProvider.get() as ActivityProvider
                val storeFailure = singletonCImpl.storeFailureProvider.get() as Failure
                val sealedConcrete = MatcherMatchResult()
                storeFailure.onFailure.collectAsync(FailureLauncherCollector(storeActivityProvider, context, null))
                return sealedConcrete

            }

            71 -> {
                // StoreNfc differs from most wrappers because it takes the initializer alongside
                // the concrete DefaultNfc.
                val defaultNfc = singletonCImpl.defaultNfcProvider.get() as DefaultNfc
                val storeInitializer = singletonCImpl.storeInitializerProvider.get() as Initializer
                return StoreNfc(defaultNfc, storeInitializer)

            }

            72 -> {
                // DefaultNfc's only input is the context.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                return DefaultNfc(context)

            }

            73 -> {
                // Wraps the verifier implementation.
                val defaultVerifier = singletonCImpl.defaultVerifierProvider.get() as DefaultVerifier
                return StoreVerifier(defaultVerifier)

            }

            74 -> {
                // The verifier receives the same kind of AuthorizedApps as the prover, plus beam
                // and storage.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                val storeBeam = singletonCImpl.storeBeamProvider.get() as Beam
                val defaultAuthorizedApps = singletonCImpl.defaultAuthorizedAppsProvider.get() as AuthorizedApps
                return DefaultVerifier(context, storeStorage, storeBeam, defaultAuthorizedApps)

            }

            75 -> {
                // Wraps DefaultCompatibility, built in the compatibility branch above.
                val defaultCompatibility = singletonCImpl.defaultCompatibilityProvider.get() as DefaultCompatibility
                return StoreCompatibility(defaultCompatibility)

            }

            76 -> {
                // Wraps the support implementation.
                val defaultSupport = singletonCImpl.defaultSupportProvider.get() as DefaultSupport
                return StoreSupport(defaultSupport)

            }

            77 -> {
                // DefaultSupport combines context, labels, app info, device and environment.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeLabels = singletonCImpl.storeLabelsProvider.get() as Labels
                val storeAppInfo = singletonCImpl.storeAppInfoProvider.get() as AppInfo
                val storeDevice = singletonCImpl.storeDeviceProvider.get() as Device
                val storeEnvironment = singletonCImpl.storeEnvironmentProvider.get() as Environment
                return DefaultSupport(context, storeLabels, storeAppInfo, storeDevice, storeEnvironment)

            }

            78 -> {
                // StoreCardReaderProvider is constructed directly from the context and
                // environment, with no separate Default* branch behind it.
                val context = singletonCImpl.applicationContextModule.mContext
                checkNotNullFromProvides(context)
                val storeEnvironment = singletonCImpl.storeEnvironmentProvider.get() as Environment
                return StoreCardReaderProvider(context, storeEnvironment)

            }

            79 -> {
                // Wraps DefaultHistory, the widest aggregate in this method.
                val defaultHistory = singletonCImpl.defaultHistoryProvider.get() as DefaultHistory
                return StoreHistory(defaultHistory)

            }

            80 -> {
                // Wraps the review implementation.
                val defaultReview = singletonCImpl.defaultReviewProvider.get() as DefaultReview
                return StoreReview(defaultReview)

            }

            81 -> {
                // Review depends on the activity provider and attestation, so it also builds the
                // attestation chain, including JWT and OpenId.
                val storeActivityProvider = singletonCImpl.storeActivityProvider.get() as ActivityProvider
                val storeAttestation = singletonCImpl.storeAttestationProvider.get() as Attestation
                return DefaultReview(storeActivityProvider, storeAttestation)

            }

            82 -> {
                // DefaultCev needs only storage. The scan branch receives it through the Cev
                // interface.
                val storeStorage = singletonCImpl.storeStorageProvider.get() as Storage
                return DefaultCev(storeStorage)

            }

            83 -> {
                // Each scanner gets its own separately fetched references: defaultCev is fetched
                // twice, storeUser three times and storeLabels four times. The fourth labels
                // reference goes to DefaultScan itself rather than to a scanner.
                val defaultCev = singletonCImpl.defaultCevProvider.get() as Cev
                val storeUser = singletonCImpl.storeUserProvider.get() as User
                val storeLabels = singletonCImpl.storeLabelsProvider.get() as Labels
                val storeAttestation = singletonCImpl.storeAttestationProvider.get() as Attestation
                val storeUser2 = singletonCImpl.storeUserProvider.get() as User
                val storeLabels2 = singletonCImpl.storeLabelsProvider.get() as Labels
                val defaultCev2 = singletonCImpl.defaultCevProvider.get() as Cev
                val storeUser3 = singletonCImpl.storeUserProvider.get() as User
                val storeLabels3 = singletonCImpl.storeLabelsProvider.get() as Labels
                val storeLabels4 = singletonCImpl.storeLabelsProvider.get() as Labels
                // The four scanners go into one ImmutableSet in the order attestation, Connect,
                // device engagement, driving. ImmutableSet preserves that order and drops entries
                // that compare equal.
                return DefaultScan(ImmutableSet.of(ScanAttestation(defaultCev), ScanConnect(storeUser, storeLabels), ScanDeviceEngagement(storeAttestation, storeUser2, storeLabels2), ScanDriving(defaultCev2, storeUser3, storeLabels3)), storeLabels4)

            }

            84 -> {
                // Wraps the address implementation.
                val defaultAddress = singletonCImpl.defaultAddressProvider.get() as DefaultAddress
                return StoreAddress(defaultAddress)

            }

            85 -> {
                // DefaultAddress needs only the network. This is the highest id handled, and
                // anything above it throws AssertionError.
                val storeNetwork = singletonCImpl.storeNetworkProvider.get() as Network
                return DefaultAddress(storeNetwork)

            }

            else -> throw AssertionError(id)
        }
    }
}
