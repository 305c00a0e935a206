/*
 * Runs one of many composable bodies from a single Function3, picked by classId in invoke, with
 * status and steps as the two captured values that each body casts to its own types. Every body
 * casts the composer argument to ComposerImpl and the changed argument to Number. Where there is a
 * receiver, it folds a comparison of that receiver into the flags. It returns early through
 * skipToGroupEnd when the flags show nothing changed and the composer is skipping. Otherwise it
 * builds callbacks inside replace groups, caches them with rememberedValue and
 * updateRememberedValue, and passes them with the captured values to a screen or widget call.
 * Bodies that emit layout nodes keep one order: startReplaceGroup-free node setup with
 * startReusableNode, createNode or useNode, the set_impl writes, the children, then endNode.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.`AnchoredDraggableState$anchoredDrag$2`
import androidx.compose.material.ButtonKt
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.material.SwitchKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.core.app.NavUtils
import androidx.core.math.MathUtils
import androidx.core.os.BundleKt
import androidx.core.util.Preconditions
import androidx.navigation.NavOptionsBuilderKt
import com.google.crypto.tink.subtle.Hex
import com.mivero.idsec.IDCardReaderExtKt
import com.mivero.idwallet.manager.`SerializationManager$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.`ButtonKt$Button$7$1$2`
import fr.quanenix.franceidentite.core.ui.components.ContentValuesScope
import fr.quanenix.franceidentite.core.ui.components.`TopBarKt$TopBar$5`
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.ui.implementation.`AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.connect.ui.implementation.`ConnectScreenKt$ConnectScreen$3$1$3$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.`ScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.error.DrivingLicenseErrorViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.gyro.`ComposableSingletons$DrivingLicenseGyroScreenKt`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.Routes as DsrRetrieveRoutes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.Routes as RirRoutes
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.`EditScreenKt$$ExternalSyntheticLambda2`
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailScreenKt
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.`IdentityScreenKt$IdentityScreen$1$1$1$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.lock.ui.secure.implementation.suggestion.LockSuggestionViewModel
import fr.quanenix.franceidentite.features.messages.ui.implementation.notification.MessageBottomNotificationViewModel
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.ui.NfcDialogController
import fr.quanenix.franceidentite.features.nfc.ui.implementation.states.`NfcPendingDialogKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.`ModifyScreenKt$ModifyScreen$1$1$1`
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.`ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.AgentAuthenticationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url.RetrieveUrlViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.`RequestScreenKt$RequestScreen$2$1$4$1$1`
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.Routes as RequestRoutes
import fr.quanenix.franceidentite.features.preactivation.ui.implementation.PreActivationViewModel
import fr.quanenix.franceidentite.features.scan.ui.implementation.camera.`CameraComponentKt$CameraInsert$1$WhenMappings`
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionController
import fr.quanenix.franceidentite.features.scan.ui.implementation.permission.PermissionControllerImplementation
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.`TermsDetailScreenKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.ui.implementation.list.DisplaySettings
import fr.quanenix.franceidentite.features.user.ui.implementation.list.`UserInfoListComponentKt$UserInfoListComponent$1$WhenMappings`
import java.util.Locale
import kotlin.LazyKt__LazyJVMKt
import fr.quanenix.franceidentite.features.main.ui.UnsignedKt
import kotlin.collections.`ArraysKt___ArraysKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.features.main.ui.TextStreamsKt
import kotlin.math.MathKt
import kotlinx.serialization.`SealedClassSerializer$$ExternalSyntheticLambda0`
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import okio.ByteString
import okio.Okio
import org.koin.core.instance.ResolutionContext
import retrofit2.HttpException
import unnamed.`Datamodel$Message$$ExternalSyntheticOutline0`

/**
 * Several composable content lambdas share this class; [classId] selects the body that runs,
 * [status] and [steps] hold the values each body captured.
 */
class NfcDialogScreenLambda(
    val status: Any?,
    val classId: Int,
    val steps: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Route body for the letter request screen: it rebuilds an Address.Identity and an
     * Address.Location from the RequestRoutes.Address in the builder's route and hands them to
     * MathUtils.Screen with the current error flag and a send callback. It expects status to be a
     * RequestViewModel and steps a Function0. A route of any other type fails on the first cast
     * with ClassCastException, before anything is drawn.
     */
    private fun invokeRequestScreen(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val builder = receiver as Router.ScreenBuilder
        val composer = composerArg as ComposerImpl
        // flags holds the caller's change bits for the receiver. It is widened below and then
        // reused, so the later builderChanged test sees the value computed here.
        var flags = (changedArg as Number).toInt()
        // When bits 1-2 are 0 the caller gave no change info, so the receiver is compared here: 4
        // means changed, 2 means the same. Bit 8 selects the instance comparison.
        if ((flags and 6) == 0) {
            // Example: called with 16, a builder equal to the last one gives 16 or 2 = 18, which
            // the skip test below accepts, while a different builder gives 20 and the body runs.
            // Called with 0, the result is 2 or 4, and neither ever passes the skip test, so that
            // caller always gets a full run.
            flags = flags or if (if ((flags and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
        }
        // With bits 0x13 equal to 18 the receiver is unchanged and no forced recomposition was
        // asked, so the body can be skipped.
        if ((flags and 0x13) == 18 && composer.skipping) {
            // Skipping leaves the previously emitted content and the remembered callback in place,
            // so nothing below runs, including the read of hasError.
            composer.skipToGroupEnd()
        } else {
            val model = status as RequestViewModel
            // hasError goes through BundleKt.observe with this composer. Only its value is used
            // below: it is read once and cast to Boolean, so a value of another type throws there.
            val hasError = BundleKt.observe(model.hasError, composer)
            // Maps the route gender ordinal 0, 1 and 2 to Male, Female and NotSpecified; any other
            // ordinal throws.
            val ordinal = (builder.route as RequestRoutes.Address).sendingAddress.gender.ordinal
            val gender: Address.Identity.Gender
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw HttpException()
                    }
                    gender = Address.Identity.Gender.NotSpecified
                } else {
                    gender = Address.Identity.Gender.Female
                }
            } else {
                gender = Address.Identity.Gender.Male
            }
            // Each field is read through a fresh cast of builder.route to RequestRoutes.Address.
            // All these casts pass or fail together with the one used for the gender.
            val lastname = (builder.route as RequestRoutes.Address).sendingAddress.lastname
            val firstname = (builder.route as RequestRoutes.Address).sendingAddress.firstname
            val usageName = (builder.route as RequestRoutes.Address).sendingAddress.usageName
            // The identity arguments are positional: gender, first name, last name, usage name and
            // a literal false. The order of firstname and lastname here decides which slot each
            // fills.
            val identity = Address.Identity(gender, firstname, lastname, usageName, false)
            // All nine location values come straight from sendingAddress with no conversion or
            // null check. The location therefore mirrors the route exactly, including the
            // isManually flag and the raw value.
            val location = Address.Location(
                (builder.route as RequestRoutes.Address).sendingAddress.isManually,
                (builder.route as RequestRoutes.Address).sendingAddress.number,
                (builder.route as RequestRoutes.Address).sendingAddress.street,
                (builder.route as RequestRoutes.Address).sendingAddress.additionalInfo,
                (builder.route as RequestRoutes.Address).sendingAddress.zipCode,
                (builder.route as RequestRoutes.Address).sendingAddress.city,
                (builder.route as RequestRoutes.Address).sendingAddress.regionCode,
                (builder.route as RequestRoutes.Address).sendingAddress.country,
                (builder.route as RequestRoutes.Address).sendingAddress.raw
            )
            val error = hasError.value as Boolean
            // The group opened here is closed by the matching endReplaceGroup before
            // MathUtils.Screen is called. The remembered send callback lives in this group's slot,
            // so moving the rememberedValue read outside the group would read a different slot.
            composer.startReplaceGroup(1831050336)
            // The receiver counts as changed when the caller flagged it (mask 0xe equal to 4) or,
            // under bit 8, when its instance differs.
            val builderChanged = (flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(builder)
            // Kotlin's or on Booleans does not short-circuit, so changedInstance(model) runs on
            // every pass and the composer sees its checks in the same order each time. Example: an
            // unchanged builder with a replaced model gives false or true = true, so the callback
            // is rebuilt.
            val modelChanged = composer.changedInstance(model) or builderChanged
            val function = steps as Function0<*>
            // steps is the third key and is compared with changed. Any function object not equal
            // to the previous one forces a new send callback.
            val changed = modelChanged or composer.changed(function)
            var onSend = composer.rememberedValue()
            // The send callback is rebuilt only when builder, model or steps change, or on first
            // composition.
            if (changed || onSend === Composer.Empty) {
                // The callback captures builder, model, the steps function and a null fourth
                // value. It is stored with updateRememberedValue, so later compositions reuse the
                // same instance while none of the keys change.
                onSend = `RequestScreenKt$RequestScreen$2$1$4$1$1`(builder, model, function, null)
                composer.updateRememberedValue(onSend)
            }
            val function1 = onSend as Function3<*, *, *, *>
            composer.endReplaceGroup()
            // Only the four built values and the composer reach the screen. The view model is not
            // passed directly, so the screen reaches it only through the send callback.
            MathUtils.Screen(identity, location, error, function1, composer, 70)
        }
        return Unit
    }

    /**
     * Pre-activation route body: it remembers one navigation callback keyed only on the builder
     * and calls PreActivationRequestScreen with status cast to Uri and steps cast to Function0.
     * Neither status nor steps is compared with the composer here, so a change to either does not
     * by itself rebuild the callback.
     */
    private fun invokePreActivationScreen(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val builder = receiver as Router.ScreenBuilder
        val composer = composerArg as ComposerImpl
        var flags = (changedArg as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
        }
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(16305680)
            val builderChanged = (flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(builder)
            var onNavigate = composer.rememberedValue()
            if (builderChanged || onNavigate === Composer.Empty) {
                // The same callback class is built in other bodies with 26, 1 and 3 instead of 24.
                // Only this integer and the captured builder differ between them.
                onNavigate = `IdentityScreenKt$IdentityScreen$1$1$1$$ExternalSyntheticLambda0`(builder, 24)
                composer.updateRememberedValue(onNavigate)
            }
            val function = onNavigate as Function1<*, *>
            composer.endReplaceGroup()
            // The first argument is null and the changed flags are 0, so the callee gets no change
            // information from this body and compares its own arguments.
            LazyKt__LazyJVMKt.PreActivationRequestScreen(null, status as Uri, steps as Function0<*>, function, composer, 0)
        }
        return Unit
    }

    /**
     * Completion body for pre-activation: it remembers one unlock callback keyed on both the
     * PreActivationViewModel in status and the builder. It passes that callback, together with the
     * steps function, to MathKt.CompleteUnlockScreen.
     */
    private fun invokePreActivationCompleteScreen(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val builder = receiver as Router.ScreenBuilder
        val composer = composerArg as ComposerImpl
        var flags = (changedArg as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
        }
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(16330854)
            val model = status as PreActivationViewModel
            val modelChanged = composer.changedInstance(model)
            // The model check runs first and always runs. The builder test is then joined with a
            // non-short-circuit or, so a change to either one rebuilds the callback. Example:
            // receiver bits 0xe equal to 4 make the builder side true without calling
            // changedInstance(builder).
            val changed = ((flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(builder)) or modelChanged
            var onUnlock = composer.rememberedValue()
            if (changed || onUnlock === Composer.Empty) {
                // Built with the model, the builder, a null and the integer 12, then cached. The
                // cached instance keeps the model and builder it was made with until one of them
                // changes.
                onUnlock = `AnchoredDraggableState$anchoredDrag$2`(model, builder, null, 12)
                composer.updateRememberedValue(onUnlock)
            }
            val function = onUnlock as Function1<*, *>
            composer.endReplaceGroup()
            val function1 = steps as Function0<*>
            // steps fills two parameters at once, so both of those screen actions invoke the same
            // function. The leading true is a fixed argument, not derived from state.
            val function2 = function1
            MathKt.CompleteUnlockScreen(true, function, function1, function2, composer, 54, 0)
        }
        return Unit
    }

    /**
     * Loading body for pre-activation: it keeps two cached callbacks in two separate replace
     * groups, one wrapping the steps Function1 and one navigating through the builder. It then
     * calls UnsignedKt.PreActivationLoadingScreen with status cast to Uri. Each group has its own
     * slot, so rebuilding one callback leaves the other cached.
     */
    private fun invokePreActivationRequestScreen(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val builder = receiver as Router.ScreenBuilder
        val composer = composerArg as ComposerImpl
        var flags = (changedArg as Number).toInt()
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
        }
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1778124118)
            val function = steps as Function1<*, *>
            // Only steps is a key for this first callback. The builder is not consulted, so a new
            // builder keeps the old onBack.
            val changed = composer.changed(function)
            var onBack = composer.rememberedValue()
            if (changed || onBack === Composer.Empty) {
                // Wraps the one-argument steps function into the Function0 passed to the screen,
                // with the integer 13 alongside it.
                onBack = `ScreenKt$$ExternalSyntheticLambda2`(13, function)
                composer.updateRememberedValue(onBack)
            }
            val function1 = onBack as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1778120655)
            // This second key check runs inside its own group after the first group has closed, so
            // its slot does not collide with the onBack cache.
            val builderChanged = (flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(builder)
            var onNavigate = composer.rememberedValue()
            if (builderChanged || onNavigate === Composer.Empty) {
                onNavigate = `IdentityScreenKt$IdentityScreen$1$1$1$$ExternalSyntheticLambda0`(builder, 26)
                composer.updateRememberedValue(onNavigate)
            }
            val function2 = onNavigate as Function1<*, *>
            composer.endReplaceGroup()
            UnsignedKt.PreActivationLoadingScreen(null, status as Uri, function1, function2, composer, 0)
        }
        return Unit
    }

    /**
     * Camera permission button body: it ignores the receiver and picks the retry or settings label
     * from the permission state held in steps. It shows a Compiled.Button whose click handler is
     * cached per PermissionControllerImplementation taken from status.
     */
    private fun invokeCameraInsert(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerImpl
        val flags = (changedArg as Number).toInt()
        // With no receiver there is nothing to compare, so the caller's flags decide alone. 16
        // skips when the composer is skipping, while 17, with bit 0 set, always runs the body.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null permission state maps to -1, so it falls through to the settings button.
            val permissionState = (steps as MutableState<*>).value as PermissionController.State?
            val label = if ((if (permissionState == null) -1
                    else `CameraComponentKt$CameraInsert$1$WhenMappings`.`$EnumSwitchMapping$0`[permissionState.ordinal]) == 1)
                // Only a mapped value of 1 picks the retry label. Every other state, and null,
                // picks the settings label.
                Labels.PermissionCameraDeniedButtonRetry
            else
                Labels.PermissionCameraDeniedButtonSettings
            composer.startReplaceGroup(-1281631452)
            // status must be a PermissionControllerImplementation itself, not just any
            // PermissionController, or this cast throws.
            val implementation = status as PermissionControllerImplementation
            val changed = composer.changedInstance(implementation)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                // Remembered per controller instance so the click handler is not reallocated on
                // each recomposition.
                onClick = `ArraysKt___ArraysKt$$ExternalSyntheticLambda0`(7, implementation)
                composer.updateRememberedValue(onClick)
            }
            val function = onClick as Function0<*>
            composer.endReplaceGroup()
            Compiled.Button(label, null, null, false, true, false, null, null, null, null, null, false, function, composer,
                24576, 0, 4078)
        }
        return Unit
    }

    /**
     * Identity list body: for a ContentValuesScope receiver it adds one labelled value per field
     * enabled in the DisplaySettings from status, reading User.Info from the state in steps. Rows
     * are added in a fixed order, usage name first and expiry date last. A disabled setting adds
     * nothing for that field.
     */
    private fun invokeUserInfoList(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as ContentValuesScope
        val composer = composerArg as ComposerImpl
        val changed = (changedArg as Number).toInt()
        // The receiver check is folded straight into the skip test and not stored, so this body
        // keeps no widened flags for later use. Example: 16 with an unchanged scope becomes 18 and
        // skips when the composer is skipping.
        if (((if ((changed and 6) == 0)
                changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
            else changed) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = steps as MutableState<*>
            // When info is null, only the usage-name row is left out. Every other enabled row is
            // still added, with a null value from the safe calls below.
            val info = state.value as User.Info?
            val settings = status as DisplaySettings
            if (info != null) {
                // Example: a blank usage name, or any usage name while settings.usageName is
                // false, becomes null and adds no row. A non-blank name with the setting on adds
                // exactly one row.
                var usageName = info.usageName
                if (usageName != null) {
                    // A usage name is shown only when present, not blank and enabled in the
                    // settings.
                    if (!(!usageName.isBlank() && settings.usageName)) {
                        usageName = null
                    }
                    if (usageName != null) {
                        scope.with(Labels.IdentityListUsageName, usageName)
                    }
                }
            }
            if (settings.lastName) {
                val label = Labels.IdentityListLastName
                // An empty last name stays empty, since replaceFirstChar leaves an empty string
                // unchanged, and a null last name is passed on as null.
                val lastName = (state.value as User.Info?)?.lastName
                // The last name is lowercased and then its first character uppercased with
                // Locale.ROOT, so "DUPONT" becomes "Dupont" on any device locale.
                scope.with(label, lastName?.lowercase(Locale.ROOT)?.replaceFirstChar { it.uppercase(Locale.ROOT) })
            }
            if (settings.firstNames) {
                val label = Labels.IdentityListFirstNames
                // capitalizedFirstNames is passed as it is; this body applies no casing of its own
                // to first names.
                scope.with(label, (state.value as User.Info?)?.capitalizedFirstNames)
            }
            if (settings.gender) {
                val gender = (state.value as User.Info?)?.gender
                // A null gender maps to -1 and shows the not-specified label; mapping 1 shows male
                // and 2 female.
                val mapping = if (gender == null) -1
                    else `UserInfoListComponentKt$UserInfoListComponent$1$WhenMappings`.`$EnumSwitchMapping$0`[gender.ordinal]
                val genderText: String
                // Each branch gets its own replace group so switching gender swaps the label
                // lookup cleanly.
                if (mapping != 1) {
                    if (mapping != 2) {
                        composer.startReplaceGroup(-1447526092)
                        genderText = Labels.IdentityCardGenderNotSpecified.getValue(composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1447528268)
                        genderText = Labels.IdentityCardGenderFemale.getValue(composer)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-1447530860)
                    genderText = Labels.IdentityCardGenderMale.getValue(composer)
                    composer.endReplaceGroup()
                }
                // The gender row always gets non-null text. It appears even when info is null, and
                // then shows the not-specified label because a null gender maps to -1.
                scope.with(Labels.IdentityListGender, genderText)
            }
            // The remaining four rows pass the raw field values with no formatting in this body.
            // For example, dateOfBirth reaches the scope exactly as stored in User.Info.
            if (settings.dateOfBirth) {
                val label = Labels.IdentityListDateOfBirth
                scope.with(label, (state.value as User.Info?)?.dateOfBirth)
            }
            if (settings.placeOfBirth) {
                val label = Labels.IdentityListPlaceOfBirth
                scope.with(label, (state.value as User.Info?)?.placeOfBirth)
            }
            if (settings.nationality) {
                val label = Labels.IdentityListNationality
                scope.with(label, (state.value as User.Info?)?.nationality)
            }
            if (settings.documentNumber) {
                val label = Labels.IdentityListDocumentNumber
                scope.with(label, (state.value as User.Info?)?.documentNumber)
            }
            if (settings.expirationDate) {
                val label = Labels.IdentityListExpiryDate
                scope.with(label, (state.value as User.Info?)?.expirationDate)
            }
        }
        return Unit
    }

    /**
     * Gyro card body: it draws the front of DigitalCard.`INSTANCE$1` over the whole available
     * size. It passes two drawable resources looked up by fixed id, the photo from the User.Info
     * state in steps when there is one, and status cast to ComposableLambdaImpl.
     */
    private fun invokeUserGyroCard(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as ComposerImpl
        val flags = (changedArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val card = DigitalCard.`INSTANCE$1`
            val element = SizeKt.FillWholeMaxSize
            val painter = NavOptionsBuilderKt.painterResource(2131230954, composer, 0)
            val info = (steps as MutableState<*>).value as User.Info?
            val pictureBase64 = info?.pictureBase64
            // Without a stored picture the card front is drawn with no photo.
            val imageBitmap: AndroidImageBitmap? = if (pictureBase64 != null) MathKt.getImageBitmap(pictureBase64) else null
            // status must be a ComposableLambdaImpl. The card receives it after two null
            // arguments.
            card.Front(element, painter, imageBitmap, NavOptionsBuilderKt.painterResource(2131230913, composer, 0), null,
                null, status as ComposableLambdaImpl, composer, 12607494, 96)
        }
        return Unit
    }

    /**
     * classId picks the body; status and steps are cast to the type that body expects, so a
     * mismatched id throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Ids 16 to 22 return from their own methods. Every inline branch falls through to the
        // single return Unit at the end.
        when (classId) {
            0 -> {
                // Read-status box body: the receiver must be the ColumnScopeInstance, because the
                // box takes its weight from the enclosing column.
                val scope = receiver as ColumnScopeInstance
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                // Column body for the read status list; the scope is compared by value only.
                if (((if ((6 and changed) == 0) changed or (if (!composer.changed(scope)) 2 else 4) else changed) and 0x13) == 18
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A weight of 1.0f lets the box fill the column space left over by its
                    // siblings. It depends on the receiver scope, which is why this body needs
                    // ColumnScopeInstance.
                    val modifier = ColumnScopeInstance.`weight$default`(scope, Modifier, 1.0f)
                    // The box aligns its children to the top start, and the second argument is a
                    // fixed false.
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    // The modifier is materialized with this composer before the node exists. It
                    // is written to the node last, after the measure policy, locals and key hash.
                    val materialized = Actual_jvmKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Emits a Box node: it is created on first composition and reused afterwards.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These writes target the node just created or reused. They must come after
                    // createNode or useNode and before endNode, or they would apply to another
                    // node.
                    Compiled.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when the node is new or the hash has
                    // changed.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    Compiled.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // Passes true only when the read status is Done.
                    val done = status as Nfc.ReadStatus == Nfc.ReadStatus.Done
                    // The status list is the only child of the box, and endNode then closes the
                    // box. steps must be a List and status an Nfc.ReadStatus, or the casts throw.
                    LazyKt__LazyJVMKt.NfcReadStatusList(0, composer, steps as List<*>, done)
                    composer.endNode()
                }
            }
            // License detail route body: it remembers one navigation callback keyed on the
            // builder. It passes that callback to NavUtils.LicenseDetailMainScreen with status as
            // a Function2 and steps as a Function0.
            1 -> {
                val builder = receiver as Router.ScreenBuilder
                val composer = composerArg as ComposerImpl
                var flags = (changedArg as Number).toInt()
                if ((6 and flags) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1989061872)
                    val builderChanged = (flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(builder)
                    var onNavigate = composer.rememberedValue()
                    if (builderChanged || onNavigate === Composer.Empty) {
                        onNavigate = `AddressScreenKt$AddressScreen$1$1$4$$ExternalSyntheticLambda1`(builder, 27)
                        composer.updateRememberedValue(onNavigate)
                    }
                    val function = onNavigate as Function1<*, *>
                    composer.endReplaceGroup()
                    NavUtils.LicenseDetailMainScreen(null, status as Function2<*, *, *>, steps as Function0<*>, function, composer, 0)
                }
            }
            // FAQ link body for the driving licence error: it shows the WalletDocumentErrorFaqLink
            // label as a link. The click callback captures the Context from status and the
            // DrivingLicenseErrorViewModel from steps.
            2 -> {
                val composer = composerArg as ComposerImpl
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val link = Labels.WalletDocumentErrorFaqLink
                    composer.startReplaceGroup(834119481)
                    val context = status as Context
                    val contextChanged = composer.changedInstance(context)
                    val model = steps as DrivingLicenseErrorViewModel
                    // Both instances are keys. A new Context or a new view model rebuilds the
                    // click callback, so the cached callback never keeps an older instance of
                    // either.
                    val changed = contextChanged or composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = `EditScreenKt$$ExternalSyntheticLambda2`(context, 6, model)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as Function0<*>
                    composer.endReplaceGroup()
                    Compiled.Link_RBssCbU(link, null, 0.0f, false, null, 0L, 0L, null, function, composer, 0, 254)
                }
            }
            // Driving licence gyro card body: inside a column it draws the card front at full
            // width with weight 1. It uses the photo from the User.Info state in status and a
            // remembered content lambda built from the state in steps.
            3 -> {
                // bitmap starts null and is replaced only when both the info and its picture
                // string are present. A missing picture therefore leaves the card without a photo.
                var bitmap: AndroidImageBitmap? = null
                val scope = receiver as ColumnScopeInstance
                val composer = composerArg as ComposerImpl
                val changed = (changedArg as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13) == 18
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val card = DigitalCard.`INSTANCE$1`
                    // fillMaxWidth is applied first and weight second, on the receiver column
                    // scope, so the card spans the width and takes the leftover height.
                    val modifier = ColumnScopeInstance.`weight$default`(scope, SizeKt.fillMaxWidth(Modifier, 1.0f), 1.0f)
                    val info = (status as MutableState<*>).value as User.Info?
                    if (info != null) {
                        val pictureBase64 = info.pictureBase64
                        if (pictureBase64 != null) {
                            bitmap = MathKt.getImageBitmap(pictureBase64)
                        }
                    }
                    card.Front(modifier, NavOptionsBuilderKt.painterResource(2131230955, composer, 0), bitmap,
                        NavOptionsBuilderKt.painterResource(2131230915, composer, 0), null,
                        `ComposableSingletons$DrivingLicenseGyroScreenKt`.lambda_1,
                        ThreadMap_jvmKt.rememberComposableLambda(851377663,
                            `ButtonKt$Button$7$1$2`(steps as MutableState<*>, 3), composer), composer, 14180352, 32)
                }
            }
            // DSR loading route body: it reads the login challenge from the
            // DsrRetrieveRoutes.Loading route. It calls Preconditions.LoadingLicenseDsrScreen with
            // that challenge, status as a String, two cached callbacks and steps as a Function1.
            4 -> {
                val builder = receiver as Router.ScreenBuilder
                val composer = composerArg as ComposerImpl
                var flags = (changedArg as Number).toInt()
                if ((6 and flags) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This cast happens before any group is opened, so a route of another type
                    // throws while this body has no group open.
                    val loginChallenge = (builder.route as DsrRetrieveRoutes.Loading).loginChallenge
                    composer.startReplaceGroup(1729187885)
                    // Both remembered callbacks reuse one changed mask so they invalidate together
                    // when the builder changes.
                    val changedMask = flags and 0xe
                    val builderChanged = changedMask == 4 || (flags and 8) != 0 && composer.changedInstance(builder)
                    var onResult = composer.rememberedValue()
                    if (builderChanged || onResult === Composer.Empty) {
                        onResult = `IdentityScreenKt$IdentityScreen$1$1$1$$ExternalSyntheticLambda0`(builder, 1)
                        composer.updateRememberedValue(onResult)
                    }
                    val function = onResult as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1729186625)
                    // The builder check runs again inside the second group, so each group records
                    // its own comparison. Reusing the first result would leave out that call in
                    // this group.
                    val builderChanged1 = changedMask == 4 || (flags and 8) != 0 && composer.changedInstance(builder)
                    var onBack = composer.rememberedValue()
                    if (builderChanged1 || onBack === Composer.Empty) {
                        onBack = `ConnectScreenKt$ConnectScreen$3$1$3$$ExternalSyntheticLambda0`(builder, 22)
                        composer.updateRememberedValue(onBack)
                    }
                    val function1 = onBack as Function0<*>
                    composer.endReplaceGroup()
                    Preconditions.LoadingLicenseDsrScreen(null, loginChallenge, status as String, function, function1,
                        steps as Function1<*, *>, composer, 0)
                }
            }
            // RIR update route body: it resolves a Rir.Document, preferring the one in the
            // RirRoutes.Update route. It passes the document, a cached navigation callback and
            // steps as a Function0 to IDCardReaderExtKt.LicenseUpdateRirScreen.
            5 -> {
                val builder = receiver as Router.ScreenBuilder
                val composer = composerArg as ComposerImpl
                var flags = (changedArg as Number).toInt()
                if ((6 and flags) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The document comes from the route first, then from status; if both are null
                    // it throws.
                    val document = (builder.route as RirRoutes.Update).document
                        ?: status as Rir.Document?
                        ?: throw IllegalStateException("Driving document can't be null")
                    // The document is resolved before the group opens, so the
                    // IllegalStateException for a missing document leaves no group opened by this
                    // body.
                    composer.startReplaceGroup(523339989)
                    val builderChanged = (flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(builder)
                    var onNavigate = composer.rememberedValue()
                    if (builderChanged || onNavigate === Composer.Empty) {
                        onNavigate = `IdentityScreenKt$IdentityScreen$1$1$1$$ExternalSyntheticLambda0`(builder, 3)
                        composer.updateRememberedValue(onNavigate)
                    }
                    val function = onNavigate as Function1<*, *>
                    composer.endReplaceGroup()
                    IDCardReaderExtKt.LicenseUpdateRirScreen(null, document, function, steps as Function0<*>, composer, 0)
                }
            }
            // History delete icon body: it shows the delete icon in the strong blueFrance colour.
            // On click it runs a callback that captures the HistoryDetailViewModel from status and
            // the History.Event from steps.
            6 -> {
                val composer = composerArg as ComposerImpl
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Clipping to CircleShape comes first in the chain, so the clickable, size and
                    // padding added after it all sit inside the circular clip.
                    val modifier = ClipKt.clip(Modifier, RoundedCornerShapeKt.CircleShape)
                    composer.startReplaceGroup(-701977245)
                    val model = status as HistoryDetailViewModel
                    val modelChanged = composer.changedInstance(model)
                    val event = steps as History.Event
                    // Both the model and the event are keys. With a different event the callback
                    // is rebuilt, so a click does not act on the event from an earlier
                    // composition.
                    val changed = modelChanged or composer.changedInstance(event)
                    var onDelete = composer.rememberedValue()
                    if (changed || onDelete === Composer.Empty) {
                        onDelete = `EditScreenKt$$ExternalSyntheticLambda2`(model, 17, event)
                        composer.updateRememberedValue(onDelete)
                    }
                    val function = onDelete as Function0<*>
                    composer.endReplaceGroup()
                    // The clickable area is 48 with 12 padding inside, which leaves 24 for the
                    // icon.
                    val iconModifier = OffsetKt.padding_3ABfNKs(SizeKt.size_3ABfNKs(ImageKt.`clickable_XHw0xAI$default`(modifier,
                        false, null, null, function, 7), 48f), 12f)
                    val delete = ButtonKt.getDelete()
                    Compiled.Icon_ww6aTOc(delete, null, iconModifier,
                        (ByteString.Companion.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).strong,
                        composer, 48, 0)
                }
            }
            // History entry body: it formats the event date with dateFormat and with timeFormat
            // from HistoryDetailScreenKt and fills the status Label with both results. It shows
            // that text in the grey black colour, then adds a spacer of Sizes.M.
            7 -> {
                val itemScope = receiver as LazyItemScopeImpl
                val composer = composerArg as ComposerImpl
                var flags = (changedArg as Number).toInt()
                if ((6 and flags) == 0) {
                    flags = flags or if (composer.changed(itemScope)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val event = steps as History.Event
                    // Both formatters read the same event.date, so the date and time in the text
                    // always come from one instant.
                    val label = (status as Label).with(
                        HistoryDetailScreenKt.dateFormat.format(event.date),
                        HistoryDetailScreenKt.timeFormat.format(event.date)
                    )
                    composer.startReplaceGroup(-1642994517)
                    val unspecified = TextUnit.Unspecified
                    val lambda = `JsonKt$$ExternalSyntheticLambda2`(22)
                    val bodyStyle = (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext).logger as TextStyle?
                    val black = (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).black
                    // label.getValue is called with 0 and the composer, and its result is cast to
                    // String; a result of any other type throws.
                    val value = label.getValue(0, composer) as String
                    val modifier = `ErrorCode$EnumUnboxingLocalUtility`.m(label, Modifier, Modifier, composer, -289883269)
                    // Falls back to the ambient LocalTextStyle when the theme provides no body
                    // style.
                    val style = bodyStyle ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
                    // Two groups are closed here and below, but only one was opened explicitly
                    // above. The helper call given the key -289883269 is the only other place a
                    // group can start, so both end calls are needed for the counts to match.
                    composer.endReplaceGroup()
                    Compiled.Text__4IGK_g(value, modifier, black, unspecified, null, null, unspecified, null, unspecified, 1, true,
                        Int.MAX_VALUE, 0, lambda, style, composer, 0, 16384)
                    composer.endReplaceGroup()
                    // Passing flags and 0xe hands on only the receiver's change bits, so the
                    // spacer reuses this body's comparison of the item scope.
                    MathKt.Space_rAjV9yQ_3(itemScope, Sizes.M, composer, flags and 0xe)
                }
            }
            // 8 (the locked overlay) stands in features/lock LockedOverlay.kt.
            9 -> {
                // Biometric switch body: in a column it draws a row holding the bold title and a
                // switch. Below the row it adds an extra-small spacer and the description text.
                val scope = receiver as ColumnScopeInstance
                val composer = composerArg as ComposerImpl
                var flags = (changedArg as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val vertical = Alignment.CenterVertically
                    // The row places its children from the start and centres them vertically, so
                    // the title and the switch line up on one axis.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = Actual_jvmKt.materializeModifier(composer, Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    Compiled.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    val rowScope = RowScopeInstance
                    val title = Labels.EnrollmentBiometricSwitchTitle
                    composer.startReplaceGroup(-1642994517)
                    val unspecifiedColor = Color.Unspecified
                    val unspecified = TextUnit.Unspecified
                    val lambda = `JsonKt$$ExternalSyntheticLambda2`(22)
                    // Weight 1 on the title makes it take all the width the switch leaves in the
                    // row, which pushes the switch to the end.
                    val weightModifier = rowScope.weight(Modifier, 1.0f)
                    val titleStyle = (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext).clazz as TextStyle?
                    val weight = FontWeight.Bold
                    val titleText = title.getValue(composer)
                    // The modifier from Hex.id with the title's id comes first, and the weight is
                    // joined after it with then.
                    val titleModifier = Hex.id(Modifier, title.id).then(weightModifier)
                    composer.startReplaceGroup(-289883269)
                    val style = titleStyle ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
                    composer.endReplaceGroup()
                    Compiled.Text__4IGK_g(titleText, titleModifier, unspecifiedColor, unspecified, null, weight, unspecified, null,
                        unspecified, 1, true, Int.MAX_VALUE, 0, lambda, style, composer, 0, 16384)
                    composer.endReplaceGroup()
                    // A spacer of Sizes.M separates the title from the switch inside the row.
                    Compiled.Space_rAjV9yQ(rowScope, Sizes.M, composer, 6)
                    // Only the start padding of Sizes.S is given; the other three sides are 0.
                    val switchModifier = OffsetKt.`padding_qDBjuR0$default`(Modifier, Sizes.S, 0.0f, 0.0f, 0.0f, 14)
                    // The switch reflects steps, and a toggle is sent to the model, so the state
                    // changes only through the model.
                    val checked = (steps as MutableState<*>).value as Boolean
                    val colors = Preconditions.colors_SQMK_m0(
                        (ByteString.Companion.getColors(composer).blueFrance as DesignSystem.Colors.BlueFrance).strong,
                        0L, composer, 1022)
                    composer.startReplaceGroup(-866298000)
                    val model = status as LockSuggestionViewModel
                    val modelChanged = composer.changedInstance(model)
                    var onCheckedChange = composer.rememberedValue()
                    // Only the model is a key, so the cached toggle callback keeps its model until
                    // the LockSuggestionViewModel in status changes.
                    if (modelChanged || onCheckedChange === Composer.Empty) {
                        onCheckedChange = `SerializationManager$$ExternalSyntheticLambda0`(27, model)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    val function = onCheckedChange as Function1<*, *>
                    composer.endReplaceGroup()
                    SwitchKt.Switch(checked, function, switchModifier, false, colors, composer, 0)
                    // endNode closes the row here. The spacer and description that follow are
                    // children of the outer column, not of the row.
                    composer.endNode()
                    // flags and 0xe passes on the receiver bits computed above for the column
                    // scope.
                    MathKt.Space_rAjV9yQ_2(scope, Sizes.XS, composer, flags and 0xe, 0)
                    val descriptionLambda = `ErrorCode$EnumUnboxingLocalUtility`.`m$1`(-1642994517, composer)
                    val descriptionStyle = (ByteString.Companion.getTypography(composer).readyAsyncCalls as ResolutionContext).qualifier as TextStyle?
                    val strong = (ByteString.Companion.getColors(composer).grey as DesignSystem.Colors.Grey).strong
                    val description = Labels.EnrollmentBiometricDescription
                    val descriptionText = description.getValue(composer)
                    val descriptionModifier = `ErrorCode$EnumUnboxingLocalUtility`.m(Modifier, description.id, Modifier,
                        composer, -289883269)
                    val style1 = descriptionStyle ?: composer.consume(TextKt.LocalTextStyle) as TextStyle
                    composer.endReplaceGroup()
                    Compiled.Text__4IGK_g(descriptionText, descriptionModifier, strong, unspecified, null, null, unspecified, null,
                        unspecified, 1, true, Int.MAX_VALUE, 0, descriptionLambda, style1, composer, 0, 16384)
                    // This closes the outer group for the description text, paired with the one
                    // the helper above was given the key for. The inner group closed just before
                    // the text call is the other half of that pair.
                    composer.endReplaceGroup()
                }
            }
            // 10 (the unsecure settings) stands in features/lock LockUnsecureSettings.kt.
            11 -> {
                // Message notification OK body: it shows the NotificationMessageOk button. Its
                // callback captures the MessageBottomNotificationViewModel from status and the
                // BottomNotificationController from steps, and is rebuilt when either instance
                // changes.
                val composer = composerArg as ComposerImpl
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ok = Labels.NotificationMessageOk
                    composer.startReplaceGroup(-56687623)
                    val model = status as MessageBottomNotificationViewModel
                    val modelChanged = composer.changedInstance(model)
                    val controller = steps as BottomNotificationController
                    val changed = modelChanged or composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = `EditScreenKt$$ExternalSyntheticLambda2`(model, 19, controller)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as Function0<*>
                    composer.endReplaceGroup()
                    Compiled.Button(ok, null, null, false, false, false, null, null, null, null, null, false,
                        function, composer, 0, 0, 4094)
                }
            }
            // Agent QR code route body: it calls Okio.AgentQrCodeScreen with status as a String, a
            // back callback cached on the builder and steps as a Function0.
            12 -> {
                val builder = receiver as Router.ScreenBuilder
                val composer = composerArg as ComposerImpl
                var flags = (changedArg as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(builder) else composer.changedInstance(builder)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1610735404)
                    val builderChanged = (flags and 0xe) == 4 || (flags and 8) != 0 && composer.changedInstance(builder)
                    var onBack = composer.rememberedValue()
                    if (builderChanged || onBack === Composer.Empty) {
                        onBack = `ModifyScreenKt$ModifyScreen$1$1$1$$ExternalSyntheticLambda0`(builder, 10)
                        composer.updateRememberedValue(onBack)
                    }
                    val function = onBack as Function0<*>
                    composer.endReplaceGroup()
                    val function1 = steps as Function0<*>
                    Okio.AgentQrCodeScreen(status as String, function, function1, composer, 0)
                }
            }
            // Agent authentication button body: it shows PreActivationBiometricButton with its
            // click cached on the AgentAuthenticationViewModel in status. The button also gets two
            // flags derived from the Boolean state in steps.
            13 -> {
                val composer = composerArg as ComposerImpl
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val button = Labels.PreActivationBiometricButton
                    val state = steps as MutableState<*>
                    // state.value is read twice and each read is cast to Boolean, so a null or
                    // non-Boolean value throws here.
                    val stateValue = state.value as Boolean
                    // The button is flagged as loading while the state is true and the other flag
                    // is set to its inverse, so the two never hold together.
                    val notStateValue = !(state.value as Boolean)
                    composer.startReplaceGroup(-1033998723)
                    val model = status as AgentAuthenticationViewModel
                    val modelChanged = composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === Composer.Empty) {
                        onClick = `ArraysKt___ArraysKt$$ExternalSyntheticLambda0`(1, model)
                        composer.updateRememberedValue(onClick)
                    }
                    val function = onClick as Function0<*>
                    composer.endReplaceGroup()
                    Compiled.Button(button, null, null, false, false, notStateValue, null, null, null, null, null, stateValue,
                        function, composer, 0, 0, 2014)
                }
            }
            // FranceConnect launcher body: it draws a full-size column with spacers of 24, 50 and
            // 18. Between them it places the logo, the ResetPinFranceConnectLauncherBody text and
            // the launcher link, then closes the column.
            14 -> {
                val composer = composerArg as ComposerImpl
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val element = SizeKt.FillWholeMaxSize
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = Actual_jvmKt.materializeModifier(composer, element)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Compiled.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        `Datamodel$Message$$ExternalSyntheticOutline0`.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    Compiled.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    val column = ColumnScopeInstance
                    MathKt.Space_rAjV9yQ_2(column, 24f, composer, 54, 0)
                    // The logo gets 84 of horizontal padding on each side; the vertical padding
                    // stays 0.
                    val logoModifier = OffsetKt.`padding_VpY3zN4$default`(Modifier, 84f, 0.0f, 2)
                    composer.startReplaceGroup(-1925481414)
                    var semantics = composer.rememberedValue()
                    // Has no inputs, so the semantics lambda is built once and kept for the whole
                    // composition.
                    if (semantics === Composer.Empty) {
                        semantics = `NfcPendingDialogKt$$ExternalSyntheticLambda0`(26)
                        composer.updateRememberedValue(semantics)
                    }
                    val function = semantics as Function1<*, *>
                    composer.endReplaceGroup()
                    // The logo's semantics are cleared so it is not announced as a separate
                    // element.
                    val logoSemantics = SemanticsModifierKt.clearAndSetSemantics(logoModifier, function)
                    // The logo uses ContentScale.Fit, so it is scaled to fit inside the padded
                    // area without cropping.
                    ImageKt.Image(NavOptionsBuilderKt.painterResource(R.drawable.ic_franceconnect_logo, composer, 0),
                        null, logoSemantics, null, ContentScale.Fit, 0.0f, null, composer, 24624, 104)
                    MathKt.Space_rAjV9yQ_2(column, 50f, composer, 54, 0)
                    // The body text uses every default value except its string.
                    Compiled.Text__4IGK_g(Labels.ResetPinFranceConnectLauncherBody.getValue(composer), null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 131070)
                    MathKt.Space_rAjV9yQ_2(column, 18f, composer, 54, 0)
                    composer.startReplaceGroup(-1925469303)
                    val context = status as Context
                    val contextChanged = composer.changedInstance(context)
                    val model = steps as RetrieveUrlViewModel
                    // The link callback is keyed on both the Context in status and the
                    // RetrieveUrlViewModel in steps; a new instance of either rebuilds it.
                    val changed = contextChanged or composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = `EditScreenKt$$ExternalSyntheticLambda2`(context, 26, model)
                        composer.updateRememberedValue(onClick)
                    }
                    val function1 = onClick as Function0<*>
                    composer.endReplaceGroup()
                    Compiled.Link_RBssCbU(Labels.ResetPinFranceConnectLauncherLink, null, 0.0f, false, null, 0L, 0L,
                        null, function1, composer, 0, 254)
                    // endNode closes the column after the link, its last child.
                    composer.endNode()
                }
            }
            // Report send body: it takes no receiver and caches nothing. It passes the id of the
            // FranceConnectReport.Data.Report in status and steps as a Function0 to
            // TextStreamsKt.SendScreen.
            15 -> {
                val composer = composerArg as ComposerImpl
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextStreamsKt.SendScreen(null, (status as FranceConnectReport.Data.Report).id, steps as Function0<*>,
                        composer, 0)
                }
            }
            // Each of these ids returns the private method's result, which is always Unit.
            16 -> return invokeRequestScreen(receiver, composerArg, changedArg)
            17 -> return invokePreActivationScreen(receiver, composerArg, changedArg)
            18 -> return invokePreActivationCompleteScreen(receiver, composerArg, changedArg)
            19 -> return invokePreActivationRequestScreen(receiver, composerArg, changedArg)
            20 -> return invokeCameraInsert(receiver, composerArg, changedArg)
            21 -> return invokeUserInfoList(receiver, composerArg, changedArg)
            22 -> return invokeUserGyroCard(receiver, composerArg, changedArg)
            else -> {
                // Fallback body for every classId above 22: it shows continue and cancel buttons.
                val scope = receiver as ColumnScopeInstance
                // This branch catches every classId not listed above: 8, 10, negative ids and ids
                // above 22. Each of them needs a ColumnScopeInstance receiver, or the cast throws.
                val composer = composerArg as ComposerImpl
                var flags = (changedArg as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val continueLabel = Labels.ShareYourAttributesValidateAppContinue
                    composer.startReplaceGroup(1642474061)
                    // status and steps are cast to BottomNotificationController and
                    // NfcDialogController; passing them in the other order throws
                    // ClassCastException here.
                    val controller = status as BottomNotificationController
                    val controllerChanged = composer.changedInstance(controller)
                    val nfcController = steps as NfcDialogController
                    val changed = controllerChanged or composer.changedInstance(nfcController)
                    var onContinue = composer.rememberedValue()
                    // Continue depends on both controllers; cancel is remembered only on the
                    // notification controller.
                    if (changed || onContinue === Composer.Empty) {
                        onContinue = `SealedClassSerializer$$ExternalSyntheticLambda0`(controller, 7, nfcController)
                        composer.updateRememberedValue(onContinue)
                    }
                    val function = onContinue as Function0<*>
                    composer.endReplaceGroup()
                    Compiled.Button(continueLabel, null, null, false, false, false, null, null, null, null, null, false,
                        function, composer, 0, 0, 4094)
                    // The spacer of Sizes.XS sits between the two buttons in the column and reuses
                    // the receiver bits from flags.
                    MathKt.Space_rAjV9yQ_2(scope, Sizes.XS, composer, flags and 0xe, 0)
                    composer.startReplaceGroup(1642481110)
                    val controllerChanged1 = composer.changedInstance(controller)
                    var onCancel = composer.rememberedValue()
                    if (controllerChanged1 || onCancel === Composer.Empty) {
                        onCancel = `TermsDetailScreenKt$$ExternalSyntheticLambda0`(controller, 11)
                        composer.updateRememberedValue(onCancel)
                    }
                    val function1 = onCancel as Function0<*>
                    composer.endReplaceGroup()
                    // The cancel button differs from continue in its true fourth argument and its
                    // own flag values. Its callback captures only the notification controller.
                    Compiled.Button(Labels.ShareYourAttributesValidateAppCancel, null, null, true, false, false,
                        null, null, null, null, null, false, function1, composer, 3072, 0, 4086)
                }
            }
        }
        // Every inline branch ends here and returns Unit, whether or not its body was skipped.
        return Unit
    }
}
