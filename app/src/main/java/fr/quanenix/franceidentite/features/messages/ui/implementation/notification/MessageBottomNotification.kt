/*
 * Shows the server's message as a bottom notification. It resolves its view model from Koin,
 * observes the show flag and the message, and registers a resume callback built from the view
 * model. It launches an effect keyed on the show flag that is given the notification controller
 * and the show state. The message's level picks the pictogram, its title the label text and its
 * text the body slot, and dismissing goes through the controller. Each callback is remembered in
 * its own replace group and is rebuilt only when its keys change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.messages.ui.implementation.notification

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.os.BundleKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptionsBuilderKt
import com.mivero.idutils.UtilsKt
import fr.quanenix.franceidentite.core.labels.`Label$List`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.`LiveKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.`InputKt$Input$1`
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.messages.core.`Messages$Message`
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.`NfcDialogKt$NfcDialog$7$2`
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.`TermsDetailScreenKt$$ExternalSyntheticLambda0`
import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt__AppendableKt
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda1`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

fun MessageBottomNotification(model: MessageBottomNotificationViewModel?, impl: ComposerImpl, changed: Int) {
    impl.startRestartGroup(58209981)
    // currentModel is set on every path so that the restart block below can capture it.
    val currentModel: MessageBottomNotificationViewModel?
    if (((changed or 2) and 3) == 2 && impl.skipping) {
        // Reached only when bit 0 is clear: (changed or 2) and 3 gives 2 for changed 0 but 3 for
        // changed 1, so a forced recomposition never skips.
        impl.skipToGroupEnd()
        currentModel = model
    } else {
        impl.startDefaults()
        // When bit 0 is set and the defaults are still valid, the passed model is kept and no
        // lookup is made.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            currentModel = model
        } else {
            // The owner comes from LocalViewModelStoreOwner, as the error text says, and a missing
            // owner throws IllegalStateException.
            val owner: ViewModelStoreOwner? =
                `ErrorCode$EnumUnboxingLocalUtility`.m(impl, -1899079584, -1614864554, impl)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras: CreationExtras = StringsKt__AppendableKt.defaultExtras(owner)
            val scope: Scope = KoinApplicationKt.currentKoinScope(impl)
            // The view model is resolved against the owner's store, its default extras and the
            // current Koin scope, so it lives as long as that store.
            val resolved: ViewModel = MapsKt__MapsKt.resolveViewModel(
                MessageBottomNotificationViewModel::class,
                owner.viewModelStore, extras, scope
            )
            // These end calls must stay paired with the groups opened above; an unbalanced count
            // breaks the composer's slot table.
            impl.end(false)
            impl.end(false)
            currentModel = resolved as MessageBottomNotificationViewModel
        }
        impl.endDefaults()
        val viewModel = currentModel!!
        // Both values are read through .value below, so a change to either one recomposes this
        // group.
        val shouldShowMessage: MutableState<*> = BundleKt.observe(viewModel.shouldShowMessage, impl)
        val message: State<*> = BundleKt.observe(viewModel.message, impl)
        val notificationController: BottomNotificationController =
            NavOptionsBuilderKt.rememberBottomNotificationController(impl)
        impl.startReplaceGroup(-1999375335)
        val modelChanged = impl.changedInstance(viewModel)
        var onResume = impl.rememberedValue()
        val empty = `Composer$Companion`.Empty
        // Empty marks a slot that has never been written, so the resume callback is built on the
        // first pass and again only when the view model instance changes.
        if (modelChanged || onResume === empty) {
            onResume = `LiveKt$$ExternalSyntheticLambda0`(28, viewModel)
            impl.updateRememberedValue(onResume)
        }
        val onResumeFunction = onResume as Function0<*>
        impl.end(false)
        UtilsKt.OnResumeEffect(onResumeFunction, impl, 0)
        // The cast needs the observed show state to hold a non-null Boolean.
        val showMessage = shouldShowMessage.value as Boolean
        impl.startReplaceGroup(-1999372797)
        // The effect lambda is rebuilt when the state object or the controller changes,
        // while the launch below is keyed on the current value.
        val showChanged = impl.changed(shouldShowMessage) or impl.changedInstance(notificationController)
        var showEffect = impl.rememberedValue()
        if (showChanged || showEffect === empty) {
            showEffect = `MessageBottomNotificationKt$MessageBottomNotification$2$1`(
                notificationController, shouldShowMessage, null
            )
            impl.updateRememberedValue(showEffect)
        }
        val showEffectFunction = showEffect as Function2<*, *, *>
        impl.end(false)
        // Keyed on showMessage, so the launch starts again each time the flag flips.
        AnchoredGroupPath.LaunchedEffect(impl, showMessage, showEffectFunction)
        // message.value is read three times, each time cast to a nullable message; a null message
        // gives no pictogram, the stock label and no text.
        val levelMessage = message.value as `Messages$Message`?
        val level: String? = levelMessage?.level
        // A missing or unrecognised level shows no pictogram.
        val pictogram: Pictogram? = when (level) {
            "WARNING" -> Pictogram.Warning
            "ERROR" -> Pictogram.Error
            "INFO" -> Pictogram.Information
            else -> null
        }
        val titleMessage = message.value as `Messages$Message`?
        val title: String? = titleMessage?.title
        // A message title replaces the label's text but keeps the NotificationMessageNew
        // id; without a title, the stock label is used.
        val label: `Label$List` = if (title != null) {
            `Label$List`(Labels.Companion.NotificationMessageNew.id, title)
        } else {
            Labels.Companion.NotificationMessageNew
        }
        val textMessage = message.value as `Messages$Message`?
        val text: String? = textMessage?.text
        impl.startReplaceGroup(-1999352206)
        // When there is no text, no text slot is passed at all, rather than an empty one.
        val textContent: ComposableLambdaImpl? = if (text == null) {
            null
        } else {
            // The text is captured in a composable lambda remembered under this key, which becomes
            // the body slot.
            ThreadMap_jvmKt.rememberComposableLambda(-811774385, `InputKt$Input$1`(text, 2), impl)
        }
        impl.end(false)
        impl.startReplaceGroup(-1999341141)
        // The dismiss callback depends only on the controller, so it is rebuilt only when a new
        // controller is remembered.
        val controllerChanged = impl.changedInstance(notificationController)
        var onDismiss = impl.rememberedValue()
        if (controllerChanged || onDismiss === empty) {
            onDismiss = `TermsDetailScreenKt$$ExternalSyntheticLambda0`(notificationController, 2)
            impl.updateRememberedValue(onDismiss)
        }
        val onDismissFunction = onDismiss as Function0<*>
        impl.end(false)
        // The content lambda is given the view model and the controller, while the label, the
        // pictogram and the nullable text slot come from the message above.
        Compiled.BottomNotification_bZJ3_2A(
            notificationController, onDismissFunction, null, null, label, null,
            ThreadMap_jvmKt.rememberComposableLambda(
                1241633046,
                `NfcDialogKt$NfcDialog$7$2`(viewModel, 11, notificationController),
                impl
            ),
            pictogram, null, 0L, textContent, impl,
            1572872, 0, 812
        )
    }
    // endRestartGroup gives null when nothing in the group can be invalidated, and then no restart
    // block is set.
    val restartScope: RecomposeScopeImpl? = impl.endRestartGroup()
    if (restartScope != null) {
        // The restart block is built from currentModel and changed, so the model resolved on this
        // pass is the one handed to it.
        restartScope.block = `StringsKt__StringsKt$$ExternalSyntheticLambda1`(currentModel, changed, 20)
    }
}
