/*
 * Builds the click handler for confirm buttons: it runs the captured action and dismisses the
 * controller, and `$id` fixes their order. Ids 1 and 3 dismiss first, id 5 passes a
 * WalletHomeScreenLambda to dismiss, and other ids run the action first.
 */
package fr.quanenix.franceidentite.features.history.ui.list.bottom

import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.features.home.ui.implementation.WalletHomeScreenLambda

/**
 * Click handler that runs the action and dismisses the bottom notification; `$id` selects the order.
 */
class DeleteBottomDismissLambda(
    val `$onDeleteAll`: (() -> Unit)?,
    val `$controller`: BottomNotificationController,
    val `$id`: Int,
) : () -> Unit {
    constructor(
        `$controller`: BottomNotificationController,
        `$onDeleteAll`: (() -> Unit)?,
        `$id`: Int,
    ) : this(`$onDeleteAll`, `$controller`, `$id`)

    override fun invoke() {
        when (`$id`) {
            0, 2, 4 -> {
                // `!!` throws NullPointerException on a null action before dismiss runs.
                `$onDeleteAll`!!.invoke()
                `$controller`.dismiss()
            }
            1, 3 -> {
                `$controller`.dismiss()
                `$onDeleteAll`!!.invoke()
            }
            5 -> `$controller`.dismiss(WalletHomeScreenLambda(28, `$onDeleteAll`))
            else -> {
                `$onDeleteAll`!!.invoke()
                `$controller`.dismiss()
            }
        }
    }
}
