/*
 * Turns an integer id into a Koin definition lambda that builds one object from the scope it runs
 * in. Creating the lambda resolves nothing: `classId` is only captured, and each call of the
 * lambda branches on it and resolves that object's dependencies at that point. Most ids name a
 * view model, service or screen, built new on each call; a few return an existing value. Every
 * type a branch resolves must be registered in the calling scope, or that call fails when it runs.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated

import android.content.Context
import fr.quanenix.franceidentite.core.biometric.Biometric
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.identity.ui.implementation.notification.NotificationViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockViewModel
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration.LockConfigurationViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.secure.LockViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion.LockSuggestionViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure.LockUnsecureSettingsViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScanRouteProvider
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.main.ui.implementation.WalletExtension
import fr.quanenix.franceidentite.features.messages.core.Messages
import fr.quanenix.franceidentite.features.messages.core.implementation.DefaultMessages
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.MessageBottomNotificationViewModel
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.core.implementation.DefaultNfc
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialogViewModel
import fr.quanenix.franceidentite.features.pin.modify.core.Modify
import fr.quanenix.franceidentite.features.pin.modify.core.implementation.DefaultModify
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card.ModifyCardViewModel
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.history.ModifyHistoryEventComposer
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.implementation.DefaultAgent
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.AgentAuthenticationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card.AgentCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.download.AgentDownloadViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentCompatibilityFailureScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentCompatibilityFailureViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentNetworkCodeFailureScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.history.AgentHistoryEventComposer
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification.AgentCancelBottomNotificationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.AgentUpdateQrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice.ChoiceViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.menu.UnlockMenuViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnect
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.user.core.User
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns the Koin definition selected by [classId]; any unknown id builds the FranceConnect definition.
 */
public fun Features_nfc_uiLambda0(classId: Int): Function2<Scope, ParametersHolder, Any> {
    // The `ParametersHolder` is ignored, so parameters passed where a definition is requested
    // never reach these constructors; everything comes from `scope`.
    return { scope, _ ->
        when (classId) {
            // For example, `Features_nfc_uiLambda0(0)` yields a lambda that resolves `Nfc` and
            // returns a new `NfcDialogViewModel` each time Koin invokes it.
            0 -> NfcDialogViewModel(scope.get<Nfc>())
            1 -> NotificationViewModel(scope.get<Identity>())
            2 -> UnlockViewModel(scope.get<Identity>())
            // `Context` is resolved at once, but the three `scope.inject()` arguments are `Lazy`
            // values typed by the constructor's parameters, so those dependencies are looked up on
            // first access rather than here.
            3 ->
                DefaultLock(
                    scope.get<Context>(),
                    scope.inject(),
                    scope.inject(),
                    scope.inject()
                )
            // Ids 4 to 7 each build a different lock screen view model around the same `Lock`
            // binding.
            4 -> LockConfigurationViewModel(scope.get<Lock>())
            5 -> LockViewModel(scope.get<Lock>())
            6 -> LockSuggestionViewModel(scope.get<Lock>())
            7 -> LockUnsecureSettingsViewModel(scope.get<Lock>())
            // `WalletExtension` is used as a value and not constructed, unlike the view models
            // around it.
            8 -> WalletExtension
            // `getAll` gathers every registered `MainScanRouteProvider` into a list, which is
            // empty when none is registered, so the view model is built even with no providers.
            9 -> MainViewModel(scope.get<User>(), scope.get<Certification>(), scope.get<Identity>(), scope.getAll<MainScanRouteProvider>())
            // All three dependencies are deferred through `Lazy`, so building `DefaultMessages`
            // succeeds even if they are not yet resolvable; a failure surfaces only when one is
            // first used.
            10 ->
                DefaultMessages(
                    scope.inject(),
                    scope.inject(),
                    scope.inject()
                )
            11 -> MessageBottomNotificationViewModel(scope.get<Messages>(), scope.get<User>())
            // Needs an Android `Context` in the scope, resolved immediately.
            12 -> DefaultNfc(scope.get<Context>())
            // Two lazily resolved dependencies, typed by the constructor's parameters.
            13 ->
                DefaultModify(
                    scope.inject(),
                    scope.inject()
                )
            // Referenced as a value rather than constructed, as with id 14's counterpart at id 20.
            14 -> ModifyHistoryEventComposer
            15 -> ModifyCardViewModel(scope.get<Modify>())
            // Five deferred dependencies, resolved on first access by `DefaultAgent`.
            16 ->
                DefaultAgent(
                    scope.inject(),
                    scope.inject(),
                    scope.inject(),
                    scope.inject(),
                    scope.inject()
                )
            // Ids 17 and 21 to 26 each build a separate view model over the shared `Agent`
            // binding, plus whatever extra service each needs.
            17 -> AgentDisplayQrCodeViewModel(scope.get<Agent>(), scope.get<Biometric>())
            // Ids 18 and 19 construct new screen instances with no dependencies on each call.
            18 -> AgentCompatibilityFailureScreen()
            19 -> AgentNetworkCodeFailureScreen()
            20 -> AgentHistoryEventComposer
            21 -> AgentAuthenticationViewModel(scope.get<Agent>())
            22 -> AgentCardViewModel(scope.get<Agent>())
            23 -> AgentDownloadViewModel(scope.get<Agent>())
            // Depends only on `Environment`, not on `Agent`.
            24 -> AgentCompatibilityFailureViewModel(scope.get<Environment>())
            25 -> AgentCancelBottomNotificationViewModel(scope.get<Agent>(), scope.get<Environment>())
            26 -> AgentUpdateQrCodeViewModel(scope.get<Agent>(), scope.get<Email>())
            // Resolves three independent bindings eagerly, so each must be registered for the
            // choice screen to build.
            27 -> ChoiceViewModel(scope.get<FranceConnectReport>(), scope.get<Letter>(), scope.get<Certification>())
            // This branch requires `Certification` to be bound to `DefaultCertification`; any
            // other implementation makes the cast throw `ClassCastException`.
            28 -> {
                // `certification` is resolved before the view model is created.
                val certification = scope.get<Certification>()
                // `also` returns the new `UnlockMenuViewModel` unchanged; the `level` value read
                // inside it is dropped, so only the getter's own effects remain.
                UnlockMenuViewModel().also { (certification as DefaultCertification).level }
            }
            else ->
                DefaultFranceConnect(
                    scope.inject(),
                    scope.inject(),
                    scope.inject(),
                    scope.inject(),
                    scope.inject(),
                    scope.inject()
                )
        }
    }
}
