/*
 * Runs one of many small bodies chosen by an integer id, each applied to the single value captured
 * at construction, so that one Function0 type can serve many lazy factories and UI callbacks. Some
 * ids build an object and return it, such as a Retrofit instance, an OkHttpClient, encrypted
 * preferences, a database file or a certificate list. Other ids start an action, such as launching
 * a ViewModel coroutine, emitting an event or opening a system screen, and then return Unit. Each
 * call to invoke runs its body again and keeps no state between calls, so factory ids return a new
 * object every time. The caller must pair each id with a value of the type that branch casts to;
 * any other pairing throws ClassCastException.
 */
package fr.quanenix.franceidentite.core.live

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.camera.core.AspectRatio
import androidx.compose.animation.core.TransitionState
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.app.NavUtils
import androidx.lifecycle.viewModelScope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.crypto.tink.subtle.Hex
import com.mivero.idutils.text
import com.mivero.idwallet.manager.SerializationManagerLambda
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.exception.AscpException
import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.network.implementation.DefaultNetwork
import fr.quanenix.franceidentite.core.network.implementation.cookies.Cookies
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.security.implementation.DefaultSecurity
import fr.quanenix.franceidentite.core.storage.implementation.databases.Database
import fr.quanenix.franceidentite.core.storage.implementation.properties.DefaultProperties
import fr.quanenix.franceidentite.core.traceparent.implementation.DefaultTraceParent
import fr.quanenix.franceidentite.core.ui.components.ButtonKtButton3
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.wallet.implementation.WalletApi
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsHomeViewModel
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.support.SupportViewModel
import fr.quanenix.franceidentite.features.app2app.ui.implementation.error.App2AppErrorViewModel
import fr.quanenix.franceidentite.features.attestation.core.implementation.DefaultAttestation
import fr.quanenix.franceidentite.features.beam.core.implementation.DefaultBeam
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel.CancelNotificationViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel.CancelNotificationViewModelCancelLaunch
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.certification.ui.implementation.qrcode.QrCodeViewModelDownloadQrcodeLaunch
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesViewModelCancelLaunch
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc.ControlNfcViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet.RirWalletProviderDelegate
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingViewModel
import fr.quanenix.franceidentite.features.email.ui.implementation.timer.WaitingViewModelResendEmailLaunch
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.history.core.implementation.DefaultHistory
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModel
import fr.quanenix.franceidentite.features.history.ui.list.HistoryListViewModelClearAllLaunch
import fr.quanenix.franceidentite.features.home.ui.implementation.HomeViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockViewModel
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.secure.LockViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.secure.LockViewModelUnlockLaunch
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure.LockUnsecureSettingsViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModelRefreshAccountLaunch
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.MessageBottomNotificationViewModel
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.MessageBottomNotificationViewModelGetMessageLaunch
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.core.implementation.DefaultNfc
import fr.quanenix.franceidentite.features.nfc.core.implementation.DefaultNfcLambda
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialogViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.DefaultLetter
import fr.quanenix.franceidentite.features.review.core.implementation.DefaultReview
import fr.quanenix.franceidentite.features.review.core.implementation.DefaultReviewRequest2
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import java.io.File
import java.time.Duration
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.BuiltInConverters
import retrofit2.Platform
import retrofit2.Retrofit

/**
 * Shared lambda whose body is selected by [classId], applied to the captured [value].
 */
class LiveLambda(val classId: Int, val value: Any?) : Function0<Any?> {
    /**
     * Dispatches on classId and returns the branch's result as Any?, so callers cast it back to
     * the type that id produces.
     */
    override fun invoke(): Any? {
        return when (this.classId) {
            0 -> {
                // Calls the captured DefaultNfcLambda first, then wraps what it returns in a
                // DefaultLive.
                val nfcManager = (this.value as DefaultNfcLambda).invoke()
                DefaultLive(nfcManager)
            }
            1 -> {
                // Both lists start empty, so the only converter added below and the default call
                // adapters make up the whole setup.
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                val builder = this.value as TransitionState
                val baseUrl = builder.getBaseUrl()
                // Fails with "baseUrl == null" before any parsing when the captured value has no
                // base URL.
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                val url = baseUrl.toHttpUrl()
                val pathSegments = url.pathSegments
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $url")
                }
                converterFactories.add(BuiltInConverters(1))
                val callbackExecutor = Platform.callbackExecutor
                val builtInFactories = Platform.builtInFactories
                val arrayList = ArrayList<Any?>(callAdapterFactories)
                // Call adapters keep the order of the caller's list, which is empty here, followed
                // by the platform defaults bound to its callback executor.
                arrayList.addAll(builtInFactories.createDefaultCallAdapterFactories(callbackExecutor))
                val defaultConverterFactories = builtInFactories.createDefaultConverterFactories()
                // Capacity is sized to the one leading converter, the caller's converters and the
                // platform defaults, so the list is filled without growing.
                val arrayList2 = ArrayList<Any?>(converterFactories.size + 1 + defaultConverterFactories.size)
                // The resulting converter order is BuiltInConverters(0), then BuiltInConverters(1)
                // from the caller's list, then the platform defaults.
                arrayList2.add(BuiltInConverters(0))
                arrayList2.addAll(converterFactories)
                arrayList2.addAll(defaultConverterFactories)
                // Both lists are wrapped as unmodifiable before they reach Retrofit, so nothing
                // can add factories after construction.
                val allConverterFactories = Collections.unmodifiableList(arrayList2)
                val allCallAdapterFactories = Collections.unmodifiableList(arrayList)
                Retrofit(builder, url, allConverterFactories, allCallAdapterFactories)
            }
            2 -> {
                // Builds a new client on every call, using the captured Cookies as its cookie jar.
                val builder = OkHttpClient.Builder()
                builder.cookieJar(this.value as Cookies)
                // Redirect responses are returned to the caller as they are instead of being
                // followed automatically.
                builder.followRedirects(false)
                // The one-minute limit covers the whole call, from connecting through reading the
                // body, not a single phase of it.
                builder.callTimeout(Duration.ofMinutes(1L))
                builder.build()
            }
            // 3 (the security SDK's configuration) stands in DefaultSecurity.sdk.
            4 -> {
                val database = this.value as Database
                // For a database named "history" the path is "databases/history.json", using the
                // platform file separator.
                database.storage.file("databases${File.separator}${database.name}.json", true)
            }
            5 -> {
                val dispatcher = this.value as Dispatcher
                // Reads its three arguments from the captured object's fields, which are cast to a
                // file name, a Context and a MasterKey in that order.
                val name = dispatcher.readyAsyncCalls as String
                EncryptedSharedPreferences.create(
                    dispatcher.executorServiceOrNull as Context,
                    dispatcher.runningAsyncCalls as MasterKey,
                    name
                )
            }
            // Returns the pager's settled page, the page the pager rests on once scrolling has
            // finished.
            6 -> {
                (this.value as DefaultPagerState).settledPage
            }
            // Serialises the captured route to JSON.
            7 -> {
                (this.value as Route).toJson()
            }
            // Creates the WalletApi client with the Internal network settings.
            8 -> {
                (this.value as DefaultNetwork).createApi(WalletApi::class.java, Network.Settings.Internal) as WalletApi
            }
            // Calls update on the account settings' email and discards its result.
            9 -> {
                ((this.value as AccountSettingsHomeViewModel).email as DefaultEmail).update()
                Unit
            }
            10 -> {
                val model = this.value as SupportViewModel
                // Builds a mailto intent for the support address and starts it from the
                // ViewModel's application context.
                val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:support@mail.example"))
                // Starting from an application context rather than an activity needs this flag to
                // be set on the intent.
                intent.setFlags(268435456)
                model.application.startActivity(intent)
                Unit
            }
            11 -> {
                (this.value as App2AppErrorViewModel).complete(null)
                Unit
            }
            12 -> {
                val properties = (this.value as DefaultAttestation).properties as DefaultProperties
                // Builds an Int-typed property stored in the attestation's properties under
                // "numberOfGeneratedAttestations", with 0 passed as its last argument.
                DefaultProperties.DefaultProperty(
                    Int::class.javaObjectType,
                    properties,
                    "numberOfGeneratedAttestations",
                    0
                )
            }
            13 -> {
                val assets = (this.value as DefaultBeam).context.assets
                // Keeps only the names ending in ".crt", so the listing ["a.crt", "b.txt"] reads
                // only a.crt; if the listing returns null, the result is an empty list.
                assets.list("beam/certificates")?.filter {
                    it.endsWith(".crt")
                }?.map {
                    // Removes carriage returns, so certificates saved with CRLF line endings
                    // become LF-only text.
                    assets.open("beam/certificates/$it").text().replace("\r", "")
                } ?: emptyList<String>()
            }
            14 -> {
                val model = this.value as CancelNotificationViewModel
                // Runs the cancel work in viewModelScope, so the work is cancelled when the
                // ViewModel is cleared.
                model.viewModelScope.launch(block = CancelNotificationViewModelCancelLaunch(null, model))
                Unit
            }
            15 -> {
                val model = this.value as QrCodeViewModel
                // Starts the QR code download in viewModelScope, so it is cancelled together with
                // the ViewModel.
                model.viewModelScope.launch(block = QrCodeViewModelDownloadQrcodeLaunch(null, model))
                Unit
            }
            16 -> {
                val model = this.value as AttributesViewModel
                // Starts the consent cancel in viewModelScope, so it is cancelled together with
                // the ViewModel.
                model.viewModelScope.launch(block = AttributesViewModelCancelLaunch(null, model))
                Unit
            }
            17 -> {
                (this.value as ControlNfcViewModel).status.value = Nfc.ReadStatus.None
                Unit
            }
            18 -> {
                val delegate = this.value as RirWalletProviderDelegate
                // Wraps a composable built from the delegate in an Update for the wallet document
                // composer.
                WalletUI.Document.Composer.Update(
                    composableLambdaInstance(537431325, true, ButtonKtButton3(14, delegate))
                )
            }
            19 -> {
                val model = this.value as WaitingViewModel
                // The resend is started only while canResend is true; otherwise the call does
                // nothing but return Unit.
                if (model.canResend.value as Boolean) {
                    model.viewModelScope.launch(block = WaitingViewModelResendEmailLaunch(null, model))
                }
                Unit
            }
            20 -> {
                val current = fr.quanenix.franceidentite.core.error.Error.current
                var match: Any? = null
                // Walks the screens in list order and keeps the first one whose check finds a
                // match in the current error, so when several screens match, the earlier one wins.
                for (item in this.value as ArrayList<*>) {
                    val failureScreen = item as Failure.Screen
                    if (Hex.findCause(current, SerializationManagerLambda(24, failureScreen)) != null) {
                        match = item
                        break
                    }
                }
                // Returns null when the list is empty or when no screen matched the current error.
                match as Failure.Screen?
            }
            21 -> {
                // Wraps the history database's isEncrypted value in a DefaultLive.
                DefaultLive(((this.value as DefaultHistory).historyDatabase as Database).isEncrypted)
            }
            22 -> {
                val model = this.value as HistoryListViewModel
                // Starts clearing all history in viewModelScope, so the work is cancelled together
                // with the ViewModel.
                model.viewModelScope.launch(block = HistoryListViewModelClearAllLaunch(null, model))
                Unit
            }
            23 -> {
                (this.value as HomeViewModel).refresh()
                Unit
            }
            24 -> {
                val model = this.value as UnlockViewModel
                // Emits the biometric cancel event only while no loading is in progress, so a
                // cancel request during loading is dropped.
                if (!(model.isLoading.value as Boolean)) {
                    NavUtils.`emitAsync$default`(model.onCancelBiometric, Unit)
                }
                Unit
            }
            25 -> {
                val model = this.value as LockViewModel
                // Starts the unlock coroutine in viewModelScope, so it is cancelled together with
                // the ViewModel.
                model.viewModelScope.launch(block = LockViewModelUnlockLaunch(null, model))
                Unit
            }
            26 -> {
                val lock = (this.value as LockUnsecureSettingsViewModel).lock as DefaultLock
                // Opens the system security settings from the lock's context, with the flag needed
                // for a start outside an activity.
                val intent = Intent("android.settings.SECURITY_SETTINGS")
                intent.addFlags(268435456)
                lock.context.startActivity(intent)
                Unit
            }
            27 -> {
                val model = this.value as MainViewModel
                // Starts the account refresh in viewModelScope, so it is cancelled together with
                // the ViewModel.
                model.viewModelScope.launch(block = MainViewModelRefreshAccountLaunch(null, model))
                Unit
            }
            28 -> {
                val model = this.value as MessageBottomNotificationViewModel
                // Starts loading the message in viewModelScope, so it is cancelled together with
                // the ViewModel.
                model.viewModelScope.launch(block = MessageBottomNotificationViewModelGetMessageLaunch(null, model))
                Unit
            }
            else -> {
                // Every id not matched above reaches this branch, so its captured value must be an
                // NfcDialogViewModel; it opens the system NFC settings from the NFC component's
                // context.
                val nfc = (this.value as NfcDialogViewModel).nfc as DefaultNfc
                val intent = Intent("android.settings.NFC_SETTINGS")
                intent.addFlags(268435456)
                nfc.context.startActivity(intent)
                Unit
            }
        }
    }
}
