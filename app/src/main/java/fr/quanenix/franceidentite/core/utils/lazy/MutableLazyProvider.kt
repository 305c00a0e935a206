/*
 * Builds one of many app dependencies on demand, choosing the recipe by an integer id and reading
 * every input from a single captured value. Most branches cast that value to a Lazy of storage,
 * network, wallet, beam or environment, force it and downcast it to its concrete class before
 * calling a factory on it. The factories give named property stores, named databases, network API
 * clients and live values decoded from wallet documents. The object keeps only its two constructor
 * fields, so calling it again runs the chosen branch again.
 */
package fr.quanenix.franceidentite.core.utils.lazy

import android.util.Patterns

import fr.quanenix.franceidentite.features.main.ui.Logger

import com.google.crypto.tink.subtle.Hex
import com.mivero.idwallet.model.IDWalletConfig
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.tap2check.common.configuration.AttestationAuthentication

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.labels.implementation.LabelsApi
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.OnValueChangeLive
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.implementation.DefaultNetwork
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.core.wallet.implementation.DefaultVp
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.address.core.api.SearchApi
import fr.quanenix.franceidentite.features.attestation.core.implementation.api.AttestationApi
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.AuthenticationApi
import fr.quanenix.franceidentite.features.authentication.core.implementation.api.OpenIdApi
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultBeam
import fr.quanenix.franceidentite.features.certification.core.implementation.api.CertificationApi
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DsrDocumentChangeListener
import fr.quanenix.franceidentite.features.email.core.api.EmailApi
import fr.quanenix.franceidentite.features.enrollment.core.api.EnrollmentApi
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase
import fr.quanenix.franceidentite.features.identity.core.implementation.api.IdentityApi
import fr.quanenix.franceidentite.features.messages.core.implementation.api.MessageApi
import fr.quanenix.franceidentite.features.messages.core.implementation.databases.database.MessageDatabase
import fr.quanenix.franceidentite.features.pin.modify.core.api.ModifyApi
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.core.implementation.DefaultWallet
import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.DefaultCev
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider

import kotlinx.serialization.json.Json

import okhttp3.ConnectionPool

import org.json.JSONException

import unnamed.IDWalletVPInstantIssuing

// Creates the value selected by classId from the captured lazy dependency.
class MutableLazyProvider(val classId: Int, val captured: Any?) : Function0<Any?> {
    /**
     * The id picks exactly one branch, and captured must match what that branch casts it to. A
     * non-Lazy value fails with ClassCastException, as does a forced value that is not the named
     * concrete class; the generic Lazy casts themselves are unchecked, so the check happens on the
     * downcast.
     */
    override fun invoke(): Any? = when (classId) {
            // Id 0 skips any casting and returns captured exactly as given, even when it is null.
            0 -> captured
            // The forced value must implement Cev.ResourceProvider; it is wrapped in
            // ResourceProvider and passed as DefaultCev's second argument, with null as the first.
            1 -> DefaultCev(null, ResourceProvider((captured as Lazy<*>).value as Cev.ResourceProvider))
            // Property-store branches differ only in the store name, here "device".
            2 -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "device")
            // API-client branches differ only in the service interface and the settings; this one
            // uses the shared Network.Settings.Internal object.
            3 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = LabelsApi::class.java, settings = Network.Settings.Internal)
            }
            4 -> {
                // Reads the API URL from the environment's urls; nothing else is taken from the
                // environment.
                val environment = (captured as Lazy<*>).value as DefaultEnvironment
                environment.urls.api
            }
            // 5 (the instant issuing client of Wallet.VP) stands in Core_wallet.kt.
            6 -> {
                // Every wallet document is tried as a driving registration, not only those of one
                // type.
                val documents = ((captured as Lazy<Wallet>).value as DefaultWallet).documents
                // Decoding happens inside runCatching, so a document whose data is not valid
                // registration JSON becomes null instead of failing the whole list. For example,
                // with three documents of which one fails, the live value holds two registrations.
                // With no documents, it holds an empty list.
                documents.map {
                    val data = it.data
                    runCatching { Json.default.decodeFromString(DrivingRegistration.Registration.serializer(), data) }.getOrNull()
                }.mapNotNull { it }.let { registrations: List<DrivingRegistration.Registration> -> DefaultLive(value = registrations) }
            }
            // Unlike most API branches, this one builds a new Network.Settings.External() for each
            // call.
            7 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = SearchApi::class.java, settings = Network.Settings.External())
            }
            8 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = AttestationApi::class.java, settings = Network.Settings.Internal)
            }
            9 -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "attestation")
            10 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = AuthenticationApi::class.java, settings = Network.Settings.Internal)
            }
            11 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = OpenIdApi::class.java, settings = Network.Settings.Internal)
            }
            // The trust-list chains come straight from the beam's certificates as they are when
            // this branch runs.
            12 -> AttestationAuthentication(trustListChains = ((captured as Lazy<Beam>).value as DefaultBeam).certificates)
            13 -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "verifier")
            14 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = CertificationApi::class.java, settings = Network.Settings.Internal)
            }
            15 -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "certification")
            16 -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "compatibility")
            17 -> {
                // The Lazy is kept as is, not only its value, because the change listener below is
                // handed the Lazy itself.
                val walletLazy = captured as Lazy<Wallet>
                // Only the last document with this type string is read.
                val lastDocument = (walletLazy.value as DefaultWallet).getLastDocument("DRIVING_LICENSE_DSR")
                // The live value is null when there is no such document, when its data is null, or
                // when decoding fails, since each of these cases ends in a null.
                val live = DefaultLive(value = lastDocument?.data?.let { runCatching { Json.default.decodeFromString(Dsr.Document.serializer(), it) }.getOrNull() })
                // Wraps the live value so that DsrDocumentChangeListener, built from the wallet
                // Lazy and 0, is attached to it. The RIR branch below passes 1 here instead.
                OnValueChangeLive(live, DsrDocumentChangeListener(walletLazy, 0))
            }
            18 -> {
                val walletLazy = captured as Lazy<Wallet>
                // Same steps as the DSR branch, but for the "DRIVING_LICENSE_RIR" document type
                // and Rir.Document decoding.
                val lastDocument = (walletLazy.value as DefaultWallet).getLastDocument("DRIVING_LICENSE_RIR")
                val live = DefaultLive(value = lastDocument?.data?.let { runCatching { Json.default.decodeFromString(Rir.Document.serializer(), it) }.getOrNull() })
                OnValueChangeLive(live, DsrDocumentChangeListener(walletLazy, 1))
            }
            19 -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "email")
            20 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = EmailApi::class.java, settings = Network.Settings.Internal)
            }
            21 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = EnrollmentApi::class.java, settings = Network.Settings.Internal)
            }
            // Database branches pass both a type and a name. This one uses "history", while the
            // messages branch uses "messages.db", with the names passed exactly as written.
            22 -> ((captured as Lazy<Storage>).value as DefaultStorage).database(type = HistoryDatabase::class.java, name = "history")
            23 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = IdentityApi::class.java, settings = Network.Settings.Internal)
            }
            24 -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "identity")
            25 -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "lock")
            26 -> ((captured as Lazy<Storage>).value as DefaultStorage).database(type = MessageDatabase::class.java, name = "messages.db")
            27 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = MessageApi::class.java, settings = Network.Settings.Internal)
            }
            28 -> {
                ((captured as Lazy<Network>).value as DefaultNetwork).createApi(service = ModifyApi::class.java, settings = Network.Settings.Internal)
            }
            else -> ((captured as Lazy<Storage>).value as DefaultStorage).properties(name = "agent")
        }
}
