/*
 * Calls TrackingHelpScreen again with the ten values and callbacks it captured, in their stored
 * order, so the screen can be recomposed with the same arguments. invoke ignores the flags it
 * receives. Instead it sets bit 0 of the stored changedFlags and passes the result through
 * Compiled.updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter.AttemptsStatus
import kotlin.Function0
import kotlin.Function2
import kotlin.Unit

public class TrackingHelpScreenLambda(
    @JvmField public val expirationDate: String?,
    @JvmField public val isNewAllowed: Boolean?,
    @JvmField public val newAllowedDate: String?,
    @JvmField public val status: AttemptsStatus?,
    @JvmField public val onUnlockPin: Function0<Unit>,
    @JvmField public val onResetRequest: Function0<Unit>,
    @JvmField public val onFaq: Function0<Unit>,
    @JvmField public val onContact: Function0<Unit>,
    @JvmField public val showSupportEmailAddress: Boolean,
    @JvmField public val supportEmailAddress: String?,
    @JvmField public val changedFlags: Int,
) : Function2<ComposerImpl, Int, Unit> {

    public override fun invoke(composer: ComposerImpl, flags: Int) {
        // or 1 sets bit 0 before the update. For example, a stored 0x30 becomes 0x31.
        val updatedFlags: Int = Compiled.updateChangedFlags(this.changedFlags or 1)
        TrackingHelpScreen(
            this.expirationDate,
            this.isNewAllowed,
            this.newAllowedDate,
            this.status,
            this.onUnlockPin,
            this.onResetRequest,
            this.onFaq,
            this.onContact,
            this.showSupportEmailAddress,
            this.supportEmailAddress,
            composer,
            updatedFlags,
        )
    }
}
