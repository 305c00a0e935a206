/*
 * Dispatches one callback on an integer kind fixed at construction. Each branch casts the incoming
 * argument and the mutable target to the types it expects, then applies one update: it recomputes
 * a MergeLive, toggles pointer interception, places a layout reference, maps Beam or card-reader
 * NFC states into a view model's status and step list, validates a document number, or stores
 * orientation. The target must hold the matching type before invoke is called, or the cast throws.
 * Any kind other than 0 to 7 takes the else branch.
 */
package fr.quanenix.franceidentite.core.live

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.verifier.ui.implementation.authenticity.AuthenticityViewModel
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc.CardReaderNfcViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.paper.input.afterregion.AfterInputViewModel
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils.PaperLicense
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenRegionProvider
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc.ShareUserAttributesNfcViewModel

// Single-argument callback whose behaviour is selected by [kind], acting on [target].
class LiveValueLambda(
    private val kind: Int,
    var target: Any? = null
) : (Any?) -> Unit {

    /**
     * The no-argument form selects kind 1 and leaves target null, which that branch tolerates
     * through its nullable cast and safe call.
     */
    constructor() : this(1)

    override operator fun invoke(p1: Any?) {
        // The casts below are unchecked against kind, so a wrong p1 or target throws at
        // invocation; generic casts such as MutableState<Boolean?> check only the raw type.
        when (kind) {
            0 -> {
                (target as MergeLive).update()
            }

            1 -> {
                // p1 must be a non-null Boolean; a null argument makes this cast throw.
                val disallowIntercept = p1 as Boolean
                val pointerInteropFilter = target as PointerInteropFilter?
                pointerInteropFilter?.disallowIntercept = disallowIntercept
            }

            2 -> {
                val constrainedLayoutReferences = p1 as ConstrainScope
                val output = target as ConstrainedLayoutReference
                // The element is placed directly below the referenced one with margin Sizes.S, and
                // its end edge is aligned to the parent's end.
                constrainedLayoutReferences.top.linkTo(output.bottom, margin = Sizes.S)
                constrainedLayoutReferences.end.linkTo(constrainedLayoutReferences.parent.end)
            }

            3 -> {
                val state = p1 as Beam.State
                val model = target as AuthenticityViewModel
                // For example, HANDSHAKE gives Reading plus the check label, while ERROR gives
                // Retry with no label, which leaves the steps list unchanged.
                val (status, label) = when (state) {
                    Beam.State.DISCONNECTED, Beam.State.CONNECTING -> Nfc.ReadStatus.Pending to null
                    Beam.State.ENCRYPTION_KEYS_EXCHANGE -> Nfc.ReadStatus.Reading to Labels.VerifierAuthenticityReadingStepLogin
                    Beam.State.HANDSHAKE, Beam.State.COMMAND_LISTENING -> Nfc.ReadStatus.Reading to Labels.VerifierAuthenticityReadingStepCheck
                    Beam.State.ERROR -> Nfc.ReadStatus.Retry to null
                    Beam.State.SUCCESS -> Nfc.ReadStatus.Success to null
                }
                model.status.value = status
                label?.also {
                    // Appending and then calling distinct() keeps first occurrences, so HANDSHAKE
                    // followed by COMMAND_LISTENING adds the check label once and keeps steps in
                    // arrival order.
                    model.steps.value = (model.steps.value + label.from(model.labels)).distinct()
                }
            }

            4 -> {
                val status = p1 as CardReader.NfcReadStatus
                // The status is forwarded unchanged to whatever function is held in target.
                val continuation = target as (Any?) -> Unit
                continuation.invoke(status)
            }

            5 -> {
                val status = p1 as CardReader.NfcReadStatus
                val model = target as CardReaderNfcViewModel
                // Every card-reader status, DONE included, sets the overall status to Reading;
                // this branch never sets success or retry.
                model.status.value = Nfc.ReadStatus.Reading
                val steps = model.nfcReadStatus.value.toMutableList()
                val newState = when (status) {
                    CardReader.NfcReadStatus.AUTHENTICATE -> Labels.NfcStatusConnectionCard.from(model.labels)
                    CardReader.NfcReadStatus.VERIFY_PIN -> Labels.NfcStatusVerifyPin.from(model.labels)
                    CardReader.NfcReadStatus.READ_DATA -> Labels.NfcStatusReadData.from(model.labels)
                    CardReader.NfcReadStatus.RESET_PIN -> Labels.NfcStatusResetPin.from(model.labels)
                    CardReader.NfcReadStatus.DONE -> Labels.NfcStatusDone.from(model.labels)
                    CardReader.NfcReadStatus.UNKNOWN -> Labels.NfcStatusUnknown.from(model.labels)
                }
                // Only a repeat of the last entry is dropped. AUTHENTICATE, AUTHENTICATE,
                // READ_DATA yields two entries, but AUTHENTICATE, READ_DATA, AUTHENTICATE keeps
                // all three, unlike the distinct() used by the Beam branches.
                if (steps.lastOrNull() != newState) {
                    steps.add(newState)
                }
                // A fresh list is assigned rather than mutated in place, so the state holder
                // receives a new value.
                model.nfcReadStatus.value = steps
            }

            6 -> {
                val text = p1 as String
                val model = target as AfterInputViewModel
                // Validation trims surrounding whitespace, but docNumber stores the raw text, so
                // input with leading spaces can be valid yet stored with those spaces.
                model.isValid.value = text.trim().matches(PaperLicense.documentRegex)
                model.docNumber.value = text
            }

            7 -> {
                // Any Number is truncated to Int and only 1 means portrait; 1.5 becomes 1 and
                // counts as portrait, and every other value stores false.
                val isPortrait = (p1 as Number).toInt() == 1
                val provider = WalletHomeScreenRegionProvider
                val state = target as MutableState<Boolean?>
                state.value = isPortrait
            }

            else -> {
                val state = p1 as Beam.State
                val model = target as ShareUserAttributesNfcViewModel
                // Unlike kind 3, ENCRYPTION_KEYS_EXCHANGE and HANDSHAKE share the connecting
                // label, and only COMMAND_LISTENING adds the verifying label.
                val (status, label) = when (state) {
                    Beam.State.DISCONNECTED, Beam.State.CONNECTING -> Nfc.ReadStatus.Pending to null
                    Beam.State.ENCRYPTION_KEYS_EXCHANGE, Beam.State.HANDSHAKE -> Nfc.ReadStatus.Reading to Labels.ShareYourAttributesAuthenticityReadingStepConnecting
                    Beam.State.COMMAND_LISTENING -> Nfc.ReadStatus.Reading to Labels.ShareYourAttributesAuthenticityReadingStepVerifying
                    Beam.State.ERROR -> Nfc.ReadStatus.Retry to null
                    Beam.State.SUCCESS -> Nfc.ReadStatus.Success to null
                }
                model.status.value = status
                label?.also {
                    model.steps.value = (model.steps.value + label.from(model.labels)).distinct()
                }
            }
        }
    }
}
