/*
 * Draws one of several Compose contents, chosen by `$id`, as a lambda that takes a receiver scope,
 * the composer and change flags. Six branches lay out a confirm button, a gap and a cancel button
 * in a column. One fills a dropdown with two items, one builds a waiting screen out of a box and a
 * column, and the final branch shows a start button with an optional link. Click handlers are
 * built from the two captured values, stored in the composer's remembered slots and rebuilt only
 * when a value they close over changes. In cases 0, 1, 2 and 6 the confirm handler is a
 * DeleteBottomDismissLambda, whose id decides whether the action runs before or after dismissal.
 */
package fr.quanenix.franceidentite.features.history.ui.list.bottom

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.navigation.NavOptionsBuilderKt
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationLambda
import fr.quanenix.franceidentite.core.ui.components.DropDownMenuScope
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.detail.`ComposableSingletons$LicenseDetailScreenKt`
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenLambda
import fr.quanenix.franceidentite.features.terms.ui.implementation.detail.TermsDetailScreenLambda
import fr.quanenix.franceidentite.features.main.ui.ExceptionsKt
import kotlin.math.MathKt
import unnamed.DatamodelMessageOutline

/**
 * Content of the confirmation bottom notifications, the license dropdown and two screens;
 * `$id` selects which content is drawn.
 */
class DeleteBottom(
    val `$controller`: BottomNotificationController,
    val `$onDeleteAll`: (() -> Unit)?,
    val `$id`: Int,
) : (Any, ComposerImpl, Int) -> Unit {
    /**
     * Takes the same three values with the first two swapped. Because their types differ, Kotlin
     * picks the overload from the argument order, and both orders fill the same fields.
     */
    constructor(
        `$onDeleteAll`: (() -> Unit)?,
        `$controller`: BottomNotificationController,
        `$id`: Int,
    ) : this(`$controller`, `$onDeleteAll`, `$id`)

    /**
     * `$this$invoke` is cast to the scope the chosen branch needs, ColumnScopeInstance or
     * DropDownMenuScope, so any other type throws ClassCastException. Case 7 never reads it.
     * `$changed` carries the caller's change bits and decides, together with composer.skipping,
     * whether the body can be skipped.
     */
    override fun invoke(
        `$this$invoke`: Any,
        composer: ComposerImpl,
        `$changed`: Int,
    ) {
        // Ids 0 to 7 each have their own branch, and every other value, negative ones included,
        // falls through to the final enrollment branch.
        when (`$id`) {
            0 -> {
                val columnScope = `$this$invoke` as ColumnScopeInstance
                var `$dirty` = `$changed`
                // The bits worth 2 and 4 record whether the caller already knows if the scope
                // changed. When neither is set, the composer compares the scope and adds 4 if it
                // changed or 2 if it is the same. For example, `$changed` 0 with an unchanged
                // scope gives `$dirty` 2.
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (composer.changed(columnScope)) 4 else 2
                }
                // Under mask 0x13, the value 18 means the 2 bit and the 16 bit are set and the 1
                // bit is clear. With `$dirty` 2 the masked value is 2, so the body runs. With
                // `$changed` 16 and an unchanged scope, `$dirty` is 18 and the body is skipped if
                // the composer allows it.
                if ((`$dirty` and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val label = values.HistoryListDeleteAllDialogConfirm
                    // Each replace group is closed by its composer.end(false) before the button is
                    // drawn. Its fixed key keeps this remembered slot apart from the cancel
                    // handler's slot in the next group, so the two keys must stay distinct.
                    composer.startReplaceGroup(-473957265)
                    val onDeleteAll = `$onDeleteAll`
                    val onDeleteAllChanged = composer.changed(onDeleteAll)
                    val controller = `$controller`
                    // The confirm handler closes over both values, so a change to either one makes
                    // the stored handler stale.
                    val invalid = onDeleteAllChanged or composer.changedInstance(controller)
                    var confirm = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Composer.Empty marks a slot that has never been filled, so the first
                    // composition always builds the handler. Later passes reuse the stored
                    // instance, and the button receives the same lambda object.
                    if (invalid || confirm === empty) {
                        // Id 0 runs `$onDeleteAll` first and dismisses afterwards. `$onDeleteAll`
                        // must be non-null here, or the click throws NullPointerException.
                        confirm = DeleteBottomDismissLambda(onDeleteAll, controller, 0)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.end(false)
                    // The confirm button passes false as its fourth argument with flags 0 and mask
                    // 4094. The cancel button below passes true, 3072 and 4086 instead.
                    Compiled.Button(label, null, null, false, false, false, null, null, null, null, null, false,
                        onConfirm, composer, 0, 0, 4094)
                    // Puts a Sizes.S gap between the buttons. Masking with `$dirty` and 0xe hands
                    // on only the scope's change bits.
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.S, composer, `$dirty` and 0xe, 0)
                    composer.startReplaceGroup(-473949099)
                    val controllerChanged = composer.changedInstance(controller)
                    var cancel = composer.rememberedValue()
                    // The cancel handler captures only the controller, so a new `$onDeleteAll`
                    // keeps the stored cancel handler.
                    if (controllerChanged || cancel === empty) {
                        cancel = BottomNotificationLambda(controller, 24)
                        composer.updateRememberedValue(cancel)
                    }
                    val onCancel = cancel as () -> Unit
                    composer.end(false)
                    Compiled.Button(values.HistoryListDeleteAllDialogCancel, null, null, true, false, false, null,
                        null, null, null, null, false, onCancel, composer, 3072, 0, 4086)
                }
            }
            // Same layout as case 0, with vehicle registration labels and a Sizes.XS gap. Its
            // confirm handler uses id 1, which dismisses the notification before running
            // `$onDeleteAll`.
            1 -> {
                val columnScope = `$this$invoke` as ColumnScopeInstance
                var `$dirty` = `$changed`
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (composer.changed(columnScope)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val label = values.VehicleRegistrationCertificateCardConfirmDeleteValidButton
                    composer.startReplaceGroup(-1296533192)
                    val controller = `$controller`
                    val controllerChanged = composer.changedInstance(controller)
                    val onDeleteAll = `$onDeleteAll`
                    val invalid = controllerChanged or composer.changed(onDeleteAll)
                    var confirm = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || confirm === empty) {
                        // Arguments are given controller first, which selects the secondary
                        // constructor but fills the same fields.
                        confirm = DeleteBottomDismissLambda(controller, onDeleteAll, 1)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.end(false)
                    Compiled.Button(label, null, null, false, false, false, null, null, null, null, null, false,
                        onConfirm, composer, 0, 0, 4094)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.XS, composer, `$dirty` and 0xe, 0)
                    composer.startReplaceGroup(-1296524227)
                    val controllerChangedAgain = composer.changedInstance(controller)
                    var cancel = composer.rememberedValue()
                    if (controllerChangedAgain || cancel === empty) {
                        // Only the controller is captured, so the handler is rebuilt only when the
                        // controller instance changes.
                        cancel = BottomNotificationLambda(controller, 3)
                        composer.updateRememberedValue(cancel)
                    }
                    val onCancel = cancel as () -> Unit
                    composer.end(false)
                    Compiled.Button(values.VehicleRegistrationCertificateCardConfirmDeleteCancelButton, null, null,
                        true, false, false, null, null, null, null, null, false, onCancel, composer, 3072, 0, 4086)
                }
            }
            // Same shape as case 1 with the license card labels. Its confirm handler uses id 3,
            // which also dismisses first and then runs `$onDeleteAll`.
            2 -> {
                val columnScope = `$this$invoke` as ColumnScopeInstance
                var `$dirty` = `$changed`
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (composer.changed(columnScope)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val label = values.LicenseCardConfirmDeleteValidButton
                    composer.startReplaceGroup(-2006585307)
                    val controller = `$controller`
                    val controllerChanged = composer.changedInstance(controller)
                    val onDeleteAll = `$onDeleteAll`
                    val invalid = controllerChanged or composer.changed(onDeleteAll)
                    var confirm = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || confirm === empty) {
                        confirm = DeleteBottomDismissLambda(controller, onDeleteAll, 3)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.end(false)
                    Compiled.Button(label, null, null, false, false, false, null, null, null, null, null, false,
                        onConfirm, composer, 0, 0, 4094)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.XS, composer, `$dirty` and 0xe, 0)
                    composer.startReplaceGroup(-2006577078)
                    val controllerChangedAgain = composer.changedInstance(controller)
                    var cancel = composer.rememberedValue()
                    if (controllerChangedAgain || cancel === empty) {
                        cancel = BottomNotificationLambda(controller, 17)
                        composer.updateRememberedValue(cancel)
                    }
                    val onCancel = cancel as () -> Unit
                    composer.end(false)
                    Compiled.Button(values.LicenseCardConfirmDeleteCancelButton, null, null, true, false, false,
                        null, null, null, null, null, false, onCancel, composer, 3072, 0, 4086)
                }
            }
            // Fills a dropdown instead of a column: a delete item, then a cancel item, with no
            // spacer between them.
            3 -> {
                val dropdownScope = `$this$invoke` as DropDownMenuScope
                val `$dirty` = if ((`$changed` and 6) == 0) {
                    // When the 8 bit is set, the scope is compared by identity with
                    // changedInstance; otherwise it is compared with changed. Either result adds 4
                    // or 2, as in the column branches. If the 2 or 4 bit is already set,
                    // `$changed` is used as given.
                    val scopeChanged = if ((`$changed` and 8) == 0) {
                        composer.changed(dropdownScope)
                    } else {
                        composer.changedInstance(dropdownScope)
                    }
                    `$changed` or if (scopeChanged) 4 else 2
                } else {
                    `$changed`
                }
                if ((`$dirty` and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val deleteItem = `ComposableSingletons$LicenseDetailScreenKt`.lambda_2
                    // The delete item receives `$onDeleteAll` directly, neither wrapped nor
                    // remembered, so nothing in this code dismisses the controller when it is
                    // clicked.
                    dropdownScope.dropdownItem(`$onDeleteAll`, deleteItem)
                    composer.startReplaceGroup(-1271944095)
                    val controller = `$controller`
                    val controllerChanged = composer.changedInstance(controller)
                    var cancel = composer.rememberedValue()
                    // Only the cancel item's handler goes through a remembered slot, keyed on the
                    // controller instance.
                    if (controllerChanged || cancel === Composer.Empty) {
                        cancel = BottomNotificationLambda(controller, 18)
                        composer.updateRememberedValue(cancel)
                    }
                    val onCancel = cancel as () -> Unit
                    composer.end(false)
                    dropdownScope.dropdownItem(onCancel, `ComposableSingletons$LicenseDetailScreenKt`.lambda_3)
                }
            }
            // Email-change cancel content: confirm, a Sizes.XS gap, then cancel. The confirm
            // handler is WalletHomeScreenLambda index 9 built from `$onDeleteAll` alone.
            4 -> {
                val columnScope = `$this$invoke` as ColumnScopeInstance
                var `$dirty` = `$changed`
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (composer.changed(columnScope)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val label = values.EditEmailCancelMieNotificationButtonConfirm
                    composer.startReplaceGroup(-1940061541)
                    val onDeleteAll = `$onDeleteAll`
                    // Only `$onDeleteAll` invalidates this slot, because the confirm handler does
                    // not capture the controller.
                    val onDeleteAllChanged = composer.changed(onDeleteAll)
                    var confirm = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onDeleteAllChanged || confirm === empty) {
                        confirm = WalletHomeScreenLambda(9, onDeleteAll)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.end(false)
                    Compiled.Button(label, null, null, false, false, false, null, null, null, null, null, false,
                        onConfirm, composer, 0, 0, 4094)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.XS, composer, `$dirty` and 0xe, 0)
                    composer.startReplaceGroup(-1940055485)
                    val controller = `$controller`
                    val controllerChanged = composer.changedInstance(controller)
                    var cancel = composer.rememberedValue()
                    if (controllerChanged || cancel === empty) {
                        cancel = BottomNotificationLambda(controller, 21)
                        composer.updateRememberedValue(cancel)
                    }
                    val onCancel = cancel as () -> Unit
                    composer.end(false)
                    Compiled.Button(values.EditEmailCancelMieNotificationButtonCancel, null, null, true, false,
                        false, null, null, null, null, null, false, onCancel, composer, 3072, 0, 4086)
                }
            }
            // Same as case 4 but with the device-unlock labels, WalletHomeScreenLambda index 15, a
            // Sizes.S gap and cancel handler index 29.
            5 -> {
                val columnScope = `$this$invoke` as ColumnScopeInstance
                var `$dirty` = `$changed`
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (composer.changed(columnScope)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val label = values.IddDeviceUnlockCancelPopupPositiveButton
                    composer.startReplaceGroup(1136699612)
                    val onDeleteAll = `$onDeleteAll`
                    val onDeleteAllChanged = composer.changed(onDeleteAll)
                    var confirm = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onDeleteAllChanged || confirm === empty) {
                        confirm = WalletHomeScreenLambda(15, onDeleteAll)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.end(false)
                    Compiled.Button(label, null, null, false, false, false, null, null, null, null, null, false,
                        onConfirm, composer, 0, 0, 4094)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.S, composer, `$dirty` and 0xe, 0)
                    composer.startReplaceGroup(1136704684)
                    val controller = `$controller`
                    val controllerChanged = composer.changedInstance(controller)
                    var cancel = composer.rememberedValue()
                    if (controllerChanged || cancel === empty) {
                        cancel = BottomNotificationLambda(controller, 29)
                        composer.updateRememberedValue(cancel)
                    }
                    val onCancel = cancel as () -> Unit
                    composer.end(false)
                    Compiled.Button(values.IddDeviceUnlockCancelPopupNegativeButton, null, null, true, false, false,
                        null, null, null, null, null, false, onCancel, composer, 3072, 0, 4086)
                }
            }
            // The confirm handler uses id 4, which runs `$onDeleteAll` and then dismisses. Unlike
            // the other column branches, the cancel handler comes from TermsDetailScreenLambda
            // rather than BottomNotificationLambda.
            6 -> {
                val columnScope = `$this$invoke` as ColumnScopeInstance
                var `$dirty` = `$changed`
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (composer.changed(columnScope)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val label = values.ResetPinFranceConnectLauncherCancelPrimaryButton
                    composer.startReplaceGroup(867321299)
                    val onDeleteAll = `$onDeleteAll`
                    val onDeleteAllChanged = composer.changed(onDeleteAll)
                    val controller = `$controller`
                    val invalid = onDeleteAllChanged or composer.changedInstance(controller)
                    var confirm = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || confirm === empty) {
                        // Both captured values are checked, since this handler closes over the
                        // action and the controller.
                        confirm = DeleteBottomDismissLambda(onDeleteAll, controller, 4)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.end(false)
                    Compiled.Button(label, null, null, false, false, false, null, null, null, null, null, false,
                        onConfirm, composer, 0, 0, 4094)
                    MathKt.Space_rAjV9yQ_2(columnScope, Sizes.XS, composer, `$dirty` and 0xe, 0)
                    composer.startReplaceGroup(867329592)
                    val controllerChanged = composer.changedInstance(controller)
                    var cancel = composer.rememberedValue()
                    if (controllerChanged || cancel === empty) {
                        cancel = TermsDetailScreenLambda(controller, 7)
                        composer.updateRememberedValue(cancel)
                    }
                    val onCancel = cancel as () -> Unit
                    composer.end(false)
                    Compiled.Button(values.ResetPinFranceConnectLauncherCancelSecondaryButton, null, null, true,
                        false, false, null, null, null, null, null, false, onCancel, composer, 3072, 0, 4086)
                }
            }
            // Waiting screen: creates the Box and Column nodes directly on the composer, fills the
            // column, then draws CancelBottomNotification inside the box after the column.
            7 -> {
                // Only mask 0x11 is tested. The body is skipped when the 16 bit is set, the 1 bit
                // is clear and the composer allows it; no scope is read, so there is no dirty
                // step.
                if ((`$changed` and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val fillMaxSize = SizeKt.FillWholeMaxSize
                    // Box filling the screen, centering its content
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The key hash and the local scope are read before the node starts, so they
                    // describe this position. They are written into the node by the setters below.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalScope()
                    val boxModifier = Actual_jvmKt.materializeModifier(composer, fillMaxSize)
                    val constructor = ComposeUiNode.Constructor
                    // Every startReusableNode must be matched by composer.end(true). When
                    // inserting, a new node is created; otherwise the existing node is reused and
                    // the set_impl calls update its properties.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Compiled.set_impl(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Compiled.set_impl(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged node skips that write.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        DatamodelMessageOutline.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    // The modifier is applied after the measure policy, the locals and the key
                    // hash.
                    Compiled.set_impl(composer, boxModifier, setModifier)
                    // Centered column with the waiting text, the loader and the FranceConnect logo
                    val paddedModifier = OffsetKt.padding_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), Sizes.XXXL)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center,
                        Alignment.CenterHorizontally, composer, 54)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalScope()
                    val columnModifier = Actual_jvmKt.materializeModifier(composer, paddedModifier)
                    // The second reusable node nests inside the box because the box node is still
                    // open. It uses the same constructor and property setters.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Compiled.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Compiled.set_impl(composer, columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        DatamodelMessageOutline.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Compiled.set_impl(composer, columnModifier, setModifier)
                    // The column's children use the shared ColumnScopeInstance, and each spacer
                    // below gets flag 6.
                    val column = ColumnScopeInstance
                    val textModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    // The waiting label is read with getValue(composer) and fills the column
                    // width, so its text alignment applies across the whole column.
                    Compiled.Text__4IGK_g(Labels.Companion.ResetPinFranceConnectLauncherWaiting.getValue(composer),
                        textModifier, 0L, 0L, null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, null,
                        composer, 48, 130556)
                    // The same Sizes.XXL gap is used above and below the loader.
                    val spacing = Sizes.XXL
                    MathKt.Space_rAjV9yQ_2(column, spacing, composer, 6, 0)
                    Compiled.Loading_gKt5lHk(null, 0, null, composer, 0, 7)
                    MathKt.Space_rAjV9yQ_2(column, spacing, composer, 6, 0)
                    // The logo is sized 72, scaled with ContentScale.Fit and has no content
                    // description.
                    val imageModifier = SizeKt.size_3ABfNKs(companion, 72f)
                    ImageKt.Image(NavOptionsBuilderKt.painterResource(R.drawable.ic_franceconnect_button, composer, 0),
                        null, imageModifier, null, ContentScale.Fit, 0.0f, null, composer, 25008, 104)
                    // Closes the column node, so the next call becomes a child of the box, placed
                    // after the column.
                    composer.end(true)
                    // CancelBottomNotification gets the controller, `$onDeleteAll` and flag 8. As
                    // the box's last child, it is stacked over the column.
                    ExceptionsKt.CancelBottomNotification(`$controller`, `$onDeleteAll`, composer, 8)
                    // Closes the box node, pairing the first startReusableNode.
                    composer.end(true)
                }
            }
            else -> {
                // Enrollment start content: a start button, then, only when `$onDeleteAll` is
                // non-null, a Sizes.M gap and a centered link.
                val columnScope = `$this$invoke` as ColumnScopeInstance
                var `$dirty` = `$changed`
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (composer.changed(columnScope)) 4 else 2
                }
                if ((`$dirty` and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val values = Labels.Companion
                    val label = values.EnrollmentHomeStart
                    composer.startReplaceGroup(1108168317)
                    val controller = `$controller`
                    val controllerChanged = composer.changedInstance(controller)
                    var start = composer.rememberedValue()
                    if (controllerChanged || start === Composer.Empty) {
                        // The start handler is TermsDetailScreenLambda index 9, built from the
                        // controller alone and rebuilt only when the controller instance changes.
                        start = TermsDetailScreenLambda(controller, 9)
                        composer.updateRememberedValue(start)
                    }
                    val onStart = start as () -> Unit
                    composer.end(false)
                    Compiled.Button(label, null, null, false, false, false, null, null, null, null, null, false,
                        onStart, composer, 0, 0, 4094)
                    val onLinkClick = `$onDeleteAll`
                    // A null `$onDeleteAll` leaves just the start button. Otherwise the link uses
                    // it as its click handler, passed on without remembering.
                    if (onLinkClick != null) {
                        MathKt.Space_rAjV9yQ_2(columnScope, Sizes.M, composer, `$dirty` and 0xe, 0)
                        // Centers the link horizontally in the column and shifts it horizontally
                        // by Sizes.XS.
                        val modifier = OffsetKt.`offset_VpY3zN4$default`(
                            columnScope.align(Modifier.Companion, Alignment.CenterHorizontally), Sizes.XS, 0.0f, 2)
                        Compiled.Link_RBssCbU(values.EnrollmentHomeVerifier, modifier, 0.0f, false, null, 0L, 0L,
                            null, onLinkClick, composer, 12582912, 124)
                    }
                }
            }
        }
    }
}
