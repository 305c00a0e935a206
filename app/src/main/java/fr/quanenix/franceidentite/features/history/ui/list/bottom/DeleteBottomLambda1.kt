/*
 * Redraws one of five notification composables with the stored controller and action when given a
 * composer. `$id` chooses which one, and every id above 3 or below 0 goes to
 * CancelBottomNotification. The incoming `changed` argument is not read; the flags come from
 * Compiled.updateChangedFlags(9), so the caller cannot change them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.history.ui.list.bottom

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import androidx.compose.runtime.ComposerImpl
import androidx.core.math.MathUtils
import androidx.room.util.StringUtil
import androidx.room.util.TableInfoKt
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.features.main.ui.ExceptionsKt
import org.koin.core.instance.NoClass

/**
 * Recomposition callback shared by the delete and cancel bottom notifications.
 * `$id` selects which notification is drawn again; the flags passed on are always the same.
 */
class DeleteBottomLambda1(
    val `$controller`: BottomNotificationController,
    val `$onDeleteAll`: () -> Unit,
    changedFlags: Int,
    val `$id`: Int,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(composer: ComposerImpl, changed: Int) {
        val `$changed` = Compiled.updateChangedFlags(9)
        // Ids 0 to 3 each call a different function, but all receive the same controller, action
        // and flags, so only the drawn notification differs.
        when (`$id`) {
            0 -> MathUtils.DeleteBottom(`$controller`, `$onDeleteAll`, composer, `$changed`)
            1 -> NoClass.DrivingRegistrationDeleteNotification(`$controller`, `$onDeleteAll`, composer, `$changed`)
            2 -> TableInfoKt.DeleteNotification(`$controller`, `$onDeleteAll`, composer, `$changed`)
            3 -> StringUtil.CancelCertificationNotificationScreen(`$controller`, `$onDeleteAll`, composer, `$changed`)
            else -> ExceptionsKt.CancelBottomNotification(`$controller`, `$onDeleteAll`, composer, `$changed`)
        }
    }
}
