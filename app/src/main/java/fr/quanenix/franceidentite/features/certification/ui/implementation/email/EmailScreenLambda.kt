/*
 * Renders one of two button groups inside a Compose column, chosen by classId. With id 0 it reads
 * canContinue as a Boolean: it always shows a continue button enabled by that flag, and adds a
 * spacer and an update button only while the flag is true. With any other id the same state holds
 * a FranceConnectReport.Data.Report, and the report's status picks which single button appears.
 * Both branches first check the changed bits and the composer so that a recomposition with nothing
 * new can skip the body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.certification.ui.implementation.email

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport

// classId 0: buttons of the email screen; any other id: buttons of the FranceConnect report.
internal class EmailScreenLambda(
    private val onContinue: (() -> Unit)?,
    private val onEdit: (() -> Unit)?,
    private val canContinue: MutableState<Any?>,
    private val classId: Int
) : (ColumnScopeInstance, ComposerImpl, Int) -> Unit {

    override fun invoke(instance: ColumnScopeInstance, composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                var default = changed
                // Record whether the column scope changed since the last composition
                if (changed and 6 == 0) {
                    // Bit 4 marks the scope as different from the last composition and bit 2 as
                    // equal, so the skip test below can trust the bits.
                    default = changed or (if (composer.changed(instance)) 4 else 2)
                }
                // The body runs unless the bits say the scope is unchanged with no forced
                // recomposition and the composer allows skipping.
                if (default and 0x13 != 0x12 || !composer.skipping) {
                    // Here canContinue must hold a non-null Boolean, or the cast throws. When it
                    // is false the button is shown disabled.
                    Compiled.Button(Labels.Companion.CertificationEmailButtonContinue, null, null, false, false, canContinue.value as Boolean, null, null, null, null, null, false, onContinue, composer, 0, 0, 4062)
                    if (canContinue.value as Boolean) {
                        // Only the scope's own change bits (mask 0xe) are passed on to the spacer.
                        Compiled.Space_rAjV9yQ_2(instance, Sizes.S, composer, default and 0xe, 0)
                        Compiled.Button(Labels.Companion.CertificationEmailButtonUpdate, null, null, true, false, false, null, null, null, null, null, false, onEdit, composer, 3072, 0, 4086)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val startRestartGroup: ComposerImpl
                startRestartGroup = composer
                // Skips the group when the bits report no change and the composer permits
                // skipping.
                if (changed and 0x11 == 0x10 && startRestartGroup.skipping) {
                    startRestartGroup.skipToGroupEnd()
                    return
                }
                var request: FranceConnectReport.Data.Report?
                request = canContinue.value as FranceConnectReport.Data.Report?
                if (request?.status == FranceConnectReport.Data.Report.Status.Rejected && onContinue != null) {
                    // Each branch opens its own replace group with a distinct key, so the composer
                    // can tell which button was shown last time.
                    startRestartGroup.startReplaceGroup(1269325852)
                    // The mail request button appears only for a Rejected report when an
                    // onContinue callback exists. Otherwise control falls to the Accepted check.
                    Compiled.Button(Labels.Companion.IdentityReportDescriptionMailRequestButton, null, null, false, false, false, null, null, null, null, null, false, onContinue, startRestartGroup, 0, 0, 4094)
                    startRestartGroup.end(false)
                } else {
                    request = canContinue.value as FranceConnectReport.Data.Report?
                    if (request?.status == FranceConnectReport.Data.Report.Status.Accepted) {
                        startRestartGroup.startReplaceGroup(1269332604)
                        // An Accepted report shows a continue button, but it invokes onEdit rather
                        // than onContinue.
                        Compiled.Button(Labels.Companion.IdentityReportDescriptionAcceptedContinueButton, null, null, false, false, false, null, null, null, null, null, false, onEdit, startRestartGroup, 0, 0, 4094)
                        startRestartGroup.end(false)
                    } else {
                        // A null report, any other status, or a Rejected report without onContinue
                        // still opens and closes an empty group, so the group structure matches on
                        // every path.
                        startRestartGroup.startReplaceGroup(694774074)
                        startRestartGroup.end(false)
                    }
                }
            }
        }
    }
}
