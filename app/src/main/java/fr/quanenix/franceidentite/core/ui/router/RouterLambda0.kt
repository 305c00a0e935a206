/*
 * Wraps one of nine fixed navigation actions on a Router.Controller as a no-argument function,
 * chosen by classId when invoked. Values 0 to 8 pop or push one of four routes, and any other
 * value pops back to MainRoutes.Home.
 */
package fr.quanenix.franceidentite.core.ui.router

import fr.quanenix.franceidentite.core.json.JsonLambda2
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreenLambda0
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

internal class RouterLambda0(
    private val controller: Router.Controller?,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // Cases 0 and 4 assert a non-null controller and throw on null, while the other cases
            // do nothing when it is null.
            0 -> controller!!.pop()
            1 -> controller?.pop()
            2 -> controller?.pop()
            3 -> controller?.pop()
            4 -> controller!!.push(Routes.Continue, HistoryScreenLambda0(13))
            5 -> controller?.push(WalletUI.Routes.UpdateDocument, JsonLambda2(27))
            6 -> controller?.push(WalletUI.Routes.ImportDocument, JsonLambda2(27))
            7 -> controller?.push(WalletUI.Routes.ImportDocument, JsonLambda2(27))
            8 -> controller?.push(MainRoutes.UnlockPin(null), JsonLambda2(27))
            else -> controller?.popTo(MainRoutes.Home::class.java)
        }
    }
}
