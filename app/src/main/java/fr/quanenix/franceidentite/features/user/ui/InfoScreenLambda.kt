/*
 * Holds a target, a share flag and a changed mask, and on invoke forwards them with the Composer
 * to the call that kind picks, casting target to the type that call expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.user.ui

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.tracing.Trace

import fr.quanenix.franceidentite.features.user.core.User

import okio.Okio
import okio.`_access$SelectionToolbarAndHandles`

/**
 * Recomposition lambda; [kind] selects what is redrawn:
 * 0 for the info screen, 1 for the selection toolbar, otherwise the NFC read status list.
 */
class InfoScreenLambda(
    private val target: Any?,
    private val share: Boolean,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Status-list form: statuses become target and kind is fixed at 2, which reaches the else
     * branch.
     */
    constructor(changed: Int, statuses: List<*>, share: Boolean) : this(statuses, share, changed, 2)

    override fun invoke(composer: Composer, nc: Int) {
        // Sets bit 0 of the stored mask, then passes it through updateChangedFlags before any
        // branch uses it.
        val flags = updateChangedFlags(changed or 0b1)
        when (kind) {
            0 -> Okio.InfoScreen(target as User.Companion, share, composer, flags)
            1 -> `_access$SelectionToolbarAndHandles`(target as TextFieldSelectionManager, share, composer, flags)
            else -> Trace.NfcReadStatusList(share, target as List<*>, composer, flags)
        }
    }
}
