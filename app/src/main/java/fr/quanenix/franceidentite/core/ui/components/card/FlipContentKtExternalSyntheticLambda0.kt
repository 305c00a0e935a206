/*
 * Holds four untyped captured values and an integer selector, and runs one of several bodies when
 * invoked with a single argument, so one class serves unrelated callbacks. Ids 0 to 7 pick a fixed
 * body, and any other id falls through to the camera preview body. Body 0 toggles a card face and
 * starts a rotation, bodies 1, 2 and 4 to 7 fill a Router.Builder with route-to-content pairs,
 * body 3 builds or reuses a fragment host view, and the last builds a camera preview. The
 * secondary constructors only reorder arguments into the four slots. Each body's casts must
 * therefore match the slot order its creator used, and a mismatch throws ClassCastException at
 * invoke time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.core.ui.components.card

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManagerImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.google.common.util.concurrent.ListenableFuture
import fr.quanenix.franceidentite.core.ui.components.ScreenLazyColumnLambda
import fr.quanenix.franceidentite.core.ui.components.ScreenSuccessLambda
import fr.quanenix.franceidentite.core.ui.components.TopBarClosableBackLambda
import fr.quanenix.franceidentite.core.ui.components.TopBarKtTopBarLambda
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.`ComposableSingletons$DrivingRegistrationRetrieveScreenKt`
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.Routes as RegistrationRoutes
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.pin.PinScreenKtPinScreenLambda
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationScreenKtAttestationScreenLambda
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.`ComposableSingletons$AttestationScreenKt`
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.Routes as AttestationRoutes
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectScreenKtConnectScreenLambda
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.Routes as ConnectRoutes
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.`ComposableSingletons$LicenseDsrScreenKt`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrScreenKtLicenseDsrScreenLambda
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.Routes as LicenseDsrRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.`ComposableSingletons$DrivingLicenseRetrieveScreenKt`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.Routes as LicenseRetrieveRoutes
import fr.quanenix.franceidentite.features.email.ui.implementation.EmailScreenKtEmailScreenLambda
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialogKtNfcDialogLambda
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.ModifyScreenKtModifyScreenLambda
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.`ComposableSingletons$PreActivationRequestScreenKt`
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.PreActivationRequestViewModel
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.request.Routes as PreActivationRoutes
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanScreenKtScanScreenLambda
import fr.quanenix.franceidentite.features.scan.ui.implementation.camera.CameraComponentKtExternalSyntheticLambda10
import fr.quanenix.franceidentite.features.transport.ui.implementation.detail.DetailScreenKtDetailScreenLambda

/**
 * Shared lambda holder: [classId] selects which body runs, the four captured
 * values keep a different meaning for each body.
 */
class FlipContentKtExternalSyntheticLambda0(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    /**
     * Camera preview form: the callback goes into the first slot, the future second, the owner
     * third and the selector fourth. The id is fixed at 8, which no case matches, so invoke
     * reaches the else branch.
     */
    constructor(
        future: ListenableFuture<*>,
        owner: LifecycleOwner,
        selector: ResolutionSelector,
        onCamera: Function1<*, *>,
    ) : this(onCamera, future, owner, selector, 8)

    /**
     * Moves the callback to the first slot and the captured value to the second, and keeps the
     * view model third and the action fourth. Bodies 4 and 7 read their slots in this layout:
     * first as a Function1, second as route input, third as a view model.
     */
    constructor(
        capturedValue: Any?,
        callback: Function1<*, *>,
        viewModel: ViewModel,
        action: Function<*>,
        classId: Int,
    ) : this(callback, capturedValue, viewModel, action, classId)

    /**
     * Fixes the id at 6 and lays out the slots as body 6 reads them: callback first, card action
     * second, title third and error action fourth.
     */
    constructor(
        onCard: Function0<*>,
        title: String,
        callback: Function1<*, *>,
        onError: Function0<*>,
    ) : this(callback, onCard, title, onError, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each branch casts its argument and slots to the types it expects. The flip and route
        // bodies return Unit, while body 3 and the camera body return a View.
        return when (classId) {
            0 -> {
                val delta = value as Float
                val status = second as MutableState<Flip.RotationStatus>
                // The stored face is toggled by ordinal: 0 becomes BACK and 1 becomes FRONT. Any
                // other ordinal throws NoWhenBranchMatchedException.
                val ordinal = status.value.ordinal
                val next = if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    Flip.RotationStatus.FRONT
                } else {
                    Flip.RotationStatus.BACK
                }
                // The new face is written before the callback at the end runs, so that callback
                // receives the face being turned to, not the old one.
                status.value = next
                val target = third as ParcelableSnapshotMutableFloatState
                // The fourth state keeps the angle from before the turn and the third gets the
                // target. Starting at 0 with a delta of 180, the fourth holds 0 and the third 180;
                // a later flip by -180 then leaves 180 and 0.
                val start = target.floatValue
                (fourth as ParcelableSnapshotMutableFloatState).floatValue = start
                target.floatValue = target.floatValue + delta
                // Hands the freshly written face to the callback in the first slot.
                val current = status.value
                (first as Function1<Any?, Any?>).invoke(current)
                Unit
            }
            1 -> {
                // Registration retrieve flow: Consent gets fixed content and Card wraps the first
                // slot's action. Loading wraps the second slot's two-argument callback, and Error
                // gets the retry and close actions from the third and fourth slots.
                val builder = value as Router.Builder
                builder.screen(
                    RegistrationRoutes.Consent::class.java,
                    `ComposableSingletons$DrivingRegistrationRetrieveScreenKt`.lambda_1
                )
                val cardRoute = RegistrationRoutes.Card::class.java
                val onCard = first as Function0<*>
                val cardContent = TopBarClosableBackLambda(7, onCard)
                // Each route's content is wrapped in a ComposableLambdaImpl carrying its own fixed
                // key, and screens are registered in the order listed here.
                builder.screen(cardRoute, ComposableLambdaImpl(-93062626, true, cardContent))
                val loadingRoute = RegistrationRoutes.Loading::class.java
                val onLoading = second as Function2<*, *, *>
                val loadingContent = TopBarKtTopBarLambda(4, onLoading)
                builder.screen(loadingRoute, ComposableLambdaImpl(-1549475681, true, loadingContent))
                val errorRoute = RegistrationRoutes.Error::class.java
                val onRetry = third as Function0<*>
                val onClose = fourth as Function0<*>
                val errorContent = PinScreenKtPinScreenLambda(onRetry, onClose, 2)
                builder.screen(errorRoute, ComposableLambdaImpl(1289078560, true, errorContent))
                Unit
            }
            2 -> {
                // Attestation flow: the first slot's view model is shared by Summary,
                // PayloadSummary, Card and Document. The third slot's action serves both
                // PayloadSummary and Document, so both screens end in the same callback.
                val builder = value as Router.Builder
                builder.screen(AttestationRoutes.Recipient::class.java, `ComposableSingletons$AttestationScreenKt`.lambda_1)
                val summaryRoute = AttestationRoutes.Summary::class.java
                val model = first as AttestationViewModel
                val summaryContent = TopBarKtTopBarLambda(10, model)
                builder.screen(summaryRoute, ComposableLambdaImpl(-1415936625, true, summaryContent))
                val payloadRoute = AttestationRoutes.PayloadSummary::class.java
                val payload = second as Attestation.Jwt.Payload
                val onDocument = third as Function0<*>
                val payloadContent = ScreenLazyColumnLambda(payload, model, onDocument, 9)
                builder.screen(payloadRoute, ComposableLambdaImpl(137150736, true, payloadContent))
                val cardRoute = AttestationRoutes.Card::class.java
                val onCard = fourth as Function0<*>
                val cardContent = AttestationScreenKtAttestationScreenLambda(model, onCard, 0)
                builder.screen(cardRoute, ComposableLambdaImpl(1690238097, true, cardContent))
                val documentRoute = AttestationRoutes.Document::class.java
                val documentContent = AttestationScreenKtAttestationScreenLambda(model, onDocument, 1)
                builder.screen(documentRoute, ComposableLambdaImpl(-1051641838, true, documentContent))
                Unit
            }
            3 -> {
                // Returns a View that hosts a fragment. The container id is read from the int
                // state in the second slot, and the fragment manager comes from the first slot.
                val context = value as Context
                val containerId = second as ParcelableSnapshotMutableIntState
                val id = containerId.intValue
                val fragmentManager = first as FragmentManagerImpl
                val existing = fragmentManager.findFragmentById(id)
                // Reuse the view of a fragment already attached to this container
                val existingView = existing?.mView
                // A fragment already attached under that id has its view detached from any old
                // parent and returned, because Android refuses to add a view that already has a
                // parent. No new fragment is created on this path.
                if (existingView != null) {
                    (existingView.parent as? ViewGroup)?.removeView(existingView)
                    return existingView
                }
                // Otherwise a new FragmentContainerView takes the same id and uses the third
                // slot's string as its content description. The fourth slot's factory then builds
                // the fragment.
                val container = FragmentContainerView(context)
                container.id = containerId.intValue
                container.contentDescription = third as String
                val transaction = BackStackRecord(fragmentManager)
                val containerViewId = container.id
                val fragment = (fourth as Function0<*>).invoke() as Fragment
                // An id of 0 throws IllegalArgumentException before any op is added to the
                // transaction, though the fragment factory has already been called by this point.
                if (containerViewId == 0) {
                    throw IllegalArgumentException("Must use non-zero containerViewId")
                }
                // Adds the new fragment under the container id through a transaction on the first
                // slot's manager and commits it. The fresh container is the value returned.
                transaction.doAddOp(containerViewId, fragment, null, 2)
                transaction.commitInternal(false, true)
                container
            }
            4 -> {
                // Connect flow: the second slot's input feeds Loading, and the first slot's result
                // callback is shared by Certification, Identity and Consent. The third slot's view
                // model drives Identity, and the fourth slot's three-argument callback drives
                // Consent.
                val builder = value as Router.Builder
                val loadingRoute = ConnectRoutes.Loading::class.java
                val input = second as Connect.Data.Input
                val loadingContent = TopBarKtTopBarLambda(16, input)
                builder.screen(loadingRoute, ComposableLambdaImpl(-1210507239, true, loadingContent))
                val certificationRoute = ConnectRoutes.Certification::class.java
                val onResult = first as Function1<*, *>
                val certificationContent = EmailScreenKtEmailScreenLambda(3, onResult)
                builder.screen(certificationRoute, ComposableLambdaImpl(-182633712, true, certificationContent))
                val identityRoute = ConnectRoutes.Identity::class.java
                val model = third as ConnectViewModel
                val identityContent = ScreenSuccessLambda(model, 25, onResult)
                builder.screen(identityRoute, ComposableLambdaImpl(1307934993, true, identityContent))
                val consentRoute = ConnectRoutes.Consent::class.java
                val onConsent = fourth as Function3<*, *, *, *>
                val consentContent = ConnectScreenKtConnectScreenLambda(onConsent, onResult, 0)
                builder.screen(consentRoute, ComposableLambdaImpl(-1496463598, true, consentContent))
                Unit
            }
            5 -> {
                val builder = value as Router.Builder
                // Driving licence DSR flow: the view model feeds Migrate, and the document with
                // its add and back actions feeds Add. The fourth slot's back action is reused by
                // Rir, Gyro and Detail, and Control has fixed content.
                val migrateRoute = LicenseDsrRoutes.Migrate::class.java
                val model = first as LicenseDsrViewModel
                val migrateContent = TopBarKtTopBarLambda(19, model)
                builder.screen(migrateRoute, ComposableLambdaImpl(2054098298, true, migrateContent))
                val addRoute = LicenseDsrRoutes.Add::class.java
                val document = second as DrivingLicense.Document
                val onAdd = third as Function0<*>
                val onBack = fourth as Function0<*>
                val addContent = LicenseDsrScreenKtLicenseDsrScreenLambda(document, onAdd, onBack, 0)
                builder.screen(addRoute, ComposableLambdaImpl(-1491546077, true, addContent))
                val rirRoute = LicenseDsrRoutes.Rir::class.java
                val rirContent = TopBarClosableBackLambda(28, onBack)
                builder.screen(rirRoute, ComposableLambdaImpl(-1609182846, true, rirContent))
                val gyroRoute = LicenseDsrRoutes.Gyro::class.java
                val gyroContent = TopBarClosableBackLambda(29, onBack)
                builder.screen(gyroRoute, ComposableLambdaImpl(-1726819615, true, gyroContent))
                builder.screen(LicenseDsrRoutes.Control::class.java, `ComposableSingletons$LicenseDsrScreenKt`.lambda_1)
                val detailRoute = LicenseDsrRoutes.Detail::class.java
                val detailContent = ModifyScreenKtModifyScreenLambda(1, onBack)
                builder.screen(detailRoute, ComposableLambdaImpl(-1962093153, true, detailContent))
                Unit
            }
            6 -> {
                // Licence retrieve flow, in the slot layout fixed by the id 6 constructor. The
                // title and result callback are shared by Loading and Error, the card action goes
                // to Card, and Consent has fixed content.
                val builder = value as Router.Builder
                builder.screen(
                    LicenseRetrieveRoutes.Consent::class.java,
                    `ComposableSingletons$DrivingLicenseRetrieveScreenKt`.lambda_1
                )
                val cardRoute = LicenseRetrieveRoutes.Card::class.java
                val onCard = second as Function0<*>
                val cardContent = ModifyScreenKtModifyScreenLambda(13, onCard)
                builder.screen(cardRoute, ComposableLambdaImpl(-355471595, true, cardContent))
                val loadingRoute = LicenseRetrieveRoutes.Loading::class.java
                val title = third as String
                val onResult = first as Function1<*, *>
                val loadingContent = NfcDialogKtNfcDialogLambda(title, 4, onResult)
                builder.screen(loadingRoute, ComposableLambdaImpl(-491498892, true, loadingContent))
                val errorRoute = LicenseRetrieveRoutes.Error::class.java
                val onError = fourth as Function0<*>
                val errorContent = ScreenLazyColumnLambda(title, onError, onResult, 21)
                builder.screen(errorRoute, ComposableLambdaImpl(-627526189, true, errorContent))
                Unit
            }
            7 -> {
                val builder = value as Router.Builder
                // Pre-activation flow: the URI and result callback feed Loading, and Terms and
                // Guide have fixed content. The view model drives Email and Identity, and Identity
                // also gets the fourth slot's action and the result callback.
                val loadingRoute = PreActivationRoutes.Loading::class.java
                val uri = second as Uri
                val onResult = first as Function1<*, *>
                val loadingContent = NfcDialogKtNfcDialogLambda(uri, 19, onResult)
                builder.screen(loadingRoute, ComposableLambdaImpl(-606125065, true, loadingContent))
                builder.screen(PreActivationRoutes.Terms::class.java, `ComposableSingletons$PreActivationRequestScreenKt`.lambda_1)
                builder.screen(PreActivationRoutes.Guide::class.java, `ComposableSingletons$PreActivationRequestScreenKt`.lambda_2)
                val emailRoute = PreActivationRoutes.Email::class.java
                val model = third as PreActivationRequestViewModel
                val emailContent = DetailScreenKtDetailScreenLambda(2, model)
                builder.screen(emailRoute, ComposableLambdaImpl(558762270, true, emailContent))
                val identityRoute = PreActivationRoutes.Identity::class.java
                val onIdentity = fourth as Function0<*>
                val identityContent = ScanScreenKtScanScreenLambda(model, onIdentity, onResult, 5)
                builder.screen(identityRoute, ComposableLambdaImpl(1331804221, true, identityContent))
                Unit
            }
            else -> {
                // Reached by id 8 and by any id outside 0 to 7. A cast failure here means the
                // slots were filled for another body.
                val context = value as Context
                val previewView = PreviewView(context)
                // COMPATIBLE mode renders the preview through a TextureView, so it behaves like an
                // ordinary view inside the layout.
                previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                val selector = fourth as ResolutionSelector
                val onCamera = first as Function1<*, *>
                val future = second as ListenableFuture<*>
                val owner = third as LifecycleOwner
                // Binds the camera once the provider future completes
                future.addListener(
                    CameraComponentKtExternalSyntheticLambda10(future, owner, previewView, selector, onCamera),
                    context.mainExecutor
                )
                // The view is returned at once, before the camera is bound. Frames appear only
                // after the future completes and the listener has run on the main executor.
                previewView
            }
        }
    }
}
