/*
 * Runs one of many fixed, parameterless UI actions, so that a screen can hand over a plain `() ->
 * Unit` that still carries two captured values. The two values are held untyped in `first` and
 * `second`, and `index` picks the branch that casts them and acts on them. The branches fall into
 * a few groups: pushing routes through a `Router.ScreenBuilder`, forwarding a value read from a
 * view model to a callback, deleting or saving a licence before signalling, opening a URL in a
 * custom tab, and writing Compose `MutableState` values. Any index that no branch names, negative
 * ones included, falls to the final `else`, which sends the request to an interceptor or pushes
 * the letter unlock route. The instance keeps no state of its own, so each call reads the captured
 * objects afresh.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.edit

import android.content.Context
import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.utils.string.removeSpaces
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.Routes as DsrRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none.NephNoLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.none.maskedNeph
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.NephPaperLicenseViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.LicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error.DrivingLicenseErrorViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro.DrivingLicenseGyroViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.consent.AddLicenseConsentViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.NoLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail.LicenseDetailViewModel as RirLicenseDetailViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.mode.LicenseModeViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateRirViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes as EnrollmentRoutes
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.card.AccountCardViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.account.welcome.WelcomeViewModel
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureViewModel
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion.LockSuggestionViewModel
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.MessageBottomNotificationViewModel
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialogViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentCompatibilityFailureViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.AgentUpdateQrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url.RetrieveUrlViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.loading.LoadAndWaitViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.Routes as LetterRoutes
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab

/**
 * Actions sans paramètre partagées par plusieurs écrans, choisies selon [index].
 *
 * @property first premier objet capturé par l'action
 * @property index numéro de l'action à exécuter
 * @property second second objet capturé par l'action
 */
class EditScreenAction(
    val first: Any?,
    val index: Int,
    val second: Any?
) : () -> Unit {
    /**
     * The same instance can be invoked any number of times, and each call repeats its branch's
     * side effects. Only index 18 guards against repeats, through the lock's `allowSuggestion`
     * flag.
     */
    override fun invoke() {
        // Each index fixes the runtime types of first and second; a mismatch only fails with
        // ClassCastException when the action is invoked.
        when (index) {
            // Cancels the certification before dismissing the confirmation notification that
            // triggered it.
            0 -> {
                (first as EditViewModel).cancelCertification()
                (second as BottomNotificationController).dismiss()
            }
            // launchSingleTop keeps repeated taps from stacking several add screens.
            1 ->
                (first as Router.ScreenBuilder).push(
                    DsrRoutes.Add((second as LicenseDsrViewModel).currentDocument)
                ) { launchSingleTop = true }
            // Sends the result of the imported `maskedNeph` extension to the callback, not the
            // value that `getNeph` returns elsewhere.
            2 ->
                @Suppress("UNCHECKED_CAST")
                (first as (String) -> Unit)((second as NephNoLicenseViewModel).maskedNeph())
            // Has the same callback shape as index 2, but the value comes from the paper-licence
            // view model's `getNeph()`.
            3 ->
                (first as (String) -> Unit)((second as NephPaperLicenseViewModel).getNeph())
            // Indexes 4, 7, 9 and 10 share this delete-then-callback shape. Only the type of the
            // view model that owns `drivingLicense` differs.
            4 ->
                (first as LicenseDetailViewModel).let {
                    // The licence is deleted before the callback runs, so the callback sees it
                    // already removed.
                    it.drivingLicense.delete()
                    // `second` must be a no-argument function. A null or any other type fails the
                    // cast only after the licence has already been deleted.
                    @Suppress("UNCHECKED_CAST")
                    (second as () -> Unit)()
                }
            // Passes `second` straight to `first` without any view model. Both sides use the same
            // `Dsr.Document.Information` type.
            5 ->
                @Suppress("UNCHECKED_CAST")
                (first as (Dsr.Document.Information) -> Unit)(second as Dsr.Document.Information)
            // `first` supplies the Context for the custom tab. The FAQ address is read from the
            // error view model at the moment the action runs.
            6 ->
                openCustomTab(first as Context, (second as DrivingLicenseErrorViewModel).faqUrl)
            7 ->
                (first as DrivingLicenseGyroViewModel).let {
                    it.drivingLicense.delete()
                    (second as () -> Unit)()
                }
            // The session is fetched from the consent view model when the action is invoked, not
            // when it was built.
            8 ->
                @Suppress("UNCHECKED_CAST")
                (first as (Authentication.Session) -> Unit)((second as AddLicenseConsentViewModel).getSession())
            // Same as index 4, but for the RIR detail view model imported under an alias.
            9 ->
                (first as RirLicenseDetailViewModel).let {
                    it.drivingLicense.delete()
                    @Suppress("UNCHECKED_CAST")
                    (second as () -> Unit)()
                }
            // Same delete-then-callback pattern, taken from the share-mode view model.
            10 ->
                (first as LicenseModeViewModel).let {
                    it.drivingLicense.delete()
                    @Suppress("UNCHECKED_CAST")
                    (second as () -> Unit)()
                }
            // Saves first, then signals licenseAdded, so observers read the updated document.
            11 ->
                (first as LicenseUpdateDsrViewModel).let { viewModel ->
                    viewModel.drivingLicense.save(second as Dsr.Document)
                    viewModel.licenseAdded.emitAsync(Unit)
                }
            // Mirrors index 11 for the RIR update view model. Here the saved value is a general
            // `DrivingLicense.Document` rather than a `Dsr.Document`.
            12 ->
                (first as LicenseUpdateRirViewModel).let { viewModel ->
                    viewModel.drivingLicense.save(second as DrivingLicense.Document)
                    viewModel.licenseAdded.emitAsync(Unit)
                }
            // The callback runs before the navigation to the document route.
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (first as () -> Unit)()
                (second as Router.ScreenBuilder).push(EnrollmentRoutes.Document) { launchSingleTop = true }
            }
            // True only when user info is already present.
            14 ->
                @Suppress("UNCHECKED_CAST")
                (first as (Boolean) -> Unit)((second as AccountCardViewModel).user.getInfo().value != null)
            // Applies the same presence check as index 14 to the welcome view model's user.
            15 ->
                (first as (Boolean) -> Unit)((second as WelcomeViewModel).user.getInfo().value != null)
            // `second` is the text passed to `buildReport`. The subject and the report both come
            // from the failure view model and are handed to `support.sendEmail` together.
            16 -> {
                val viewModel = first as FailureViewModel
                viewModel.support.sendEmail(viewModel.getSubject(), viewModel.buildReport(second as String))
            }
            // A null event is ignored and nothing is deleted.
            17 ->
                (first as HistoryDetailViewModel).let { viewModel ->
                    (second as History.Event?)?.let {
                        // `deleteEvent` runs only for a non-null event, so the cast allows
                        // `History.Event?`, not just `History.Event`.
                        viewModel.deleteEvent(it)
                    }
                }
            18 ->
                (first as LockSuggestionViewModel).let {
                    // La suggestion n'est proposée qu'une seule fois
                    if (it.lock.allowSuggestion) {
                        // Clearing the flag before `show()` means that any later call finds it
                        // false and skips the notification, whether or not this one was seen.
                        it.lock.allowSuggestion = false
                        (second as BottomNotificationController).show()
                    }
                }
            // The message is marked read even though the notification is only dismissed.
            19 -> (first as MessageBottomNotificationViewModel).let { viewModel ->
                viewModel.markAsRead()
                (second as BottomNotificationController).dismiss()
            }
            // Hides the dialog before running the follow-up action.
            20 -> {
                (first as NfcDialogViewModel).displayNfcDisabledDialog.value = false
                @Suppress("UNCHECKED_CAST")
                (second as () -> Unit)()
            }
            // Works like index 20, but closes the dialog through the controller's `dismiss()`
            // instead of setting a view model flag.
            21 -> {
                (first as NfcDialogController).dismiss()
                @Suppress("UNCHECKED_CAST")
                (second as () -> Unit)()
            }
            // Follows the same pattern as index 6, with the FAQ address taken from the agent
            // compatibility failure view model.
            22 ->
                openCustomTab(first as Context, (second as AgentCompatibilityFailureViewModel).faqUrl)
            // The callback runs only after `agent.clean()` returns, so it sees the agent state
            // that `clean()` leaves behind.
            23 -> {
                val viewModel = first as AgentUpdateQrCodeViewModel
                viewModel.agent.clean()
                (second as () -> Unit)()
            }
            // True when the text is null, empty or only whitespace.
            24 ->
                (second as MutableState<Boolean>).value = (first as String?).isNullOrBlank()
            // The lambda captures `isLoading`, so states that `unlock` reports after `invoke`
            // returns still update the same `MutableState`.
            25 -> {
                // The callback may be called several times, so the loading flag follows each state
                // reported by unlock.
                val isLoading = second as MutableState<Boolean>
                (first as AgentDisplayQrCodeViewModel).unlock { loading ->
                    isLoading.value = loading
                }
            }
            // Opens the `franceConnectUrl` that the view model holds when the action is invoked.
            // If it changes later, the change has no effect on a tab that is already open.
            26 ->
                openCustomTab(first as Context, (second as RetrieveUrlViewModel).franceConnectUrl)
            // An interceptor, when present, takes over the request instead of the default
            // callback.
            27 ->
                if (first != null) {
                    (first as Unlock.RequestInterceptor).onRequest.invoke()
                } else {
                    // Used only when no interceptor was captured. In that case `second` must be
                    // the default no-argument callback.
                    @Suppress("UNCHECKED_CAST")
                    (second as () -> Unit)()
                }
            // Only the transaction's token is passed on to `cancel`. The rest of the
            // `Unlock.Transaction` is not read here.
            28 -> {
                val viewModel = first as LoadAndWaitViewModel
                viewModel.cancel((second as Unlock.Transaction).token)
            }
            else ->
                if (first != null) {
                    (first as Unlock.RequestInterceptor).onRequest.invoke()
                } else {
                    (second as Router.ScreenBuilder).push(LetterRoutes.Unlock) { restoreState = true }
                }
        }
    }
}
