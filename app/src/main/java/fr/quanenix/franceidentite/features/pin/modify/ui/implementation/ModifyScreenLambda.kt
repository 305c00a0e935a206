package fr.quanenix.franceidentite.features.pin.modify.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes

/**
 * The main graph's account callbacks (ids 1 to 7, in the order of Account.Screen's parameters):
 * each pushes the main route of one of the account's entries.
 */
class ModifyScreenLambda(
    private val builder: Router.ScreenBuilder,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        builder.push(
            when (classId) {
                1 -> MainRoutes.ModifyPin
                2 -> MainRoutes.UnlockPin()
                3 -> MainRoutes.LockConfiguration
                4 -> MainRoutes.Email
                5 -> MainRoutes.History
                6 -> MainRoutes.VerifierSettings
                else -> MainRoutes.Certification
            }
        )
    }
}
