/*
 * Navigation callbacks that push a route onto a Router.Controller with the same JsonLambda2(27)
 * push configuration. One opens the identity route for a given id. The other opens the wallet
 * update-document route.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import fr.quanenix.franceidentite.core.json.JsonLambda2
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

/**
 * @suppress
 */
@Suppress("UNCHECKED_CAST")
class EnrollmentScreenLambda2(
    private val controller: Router.Controller,
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        controller.push(
            Routes.Identity(
                id
            ),
            JsonLambda2(27) as Router.PushBuilder.() -> Unit
        )
    }
}

/**
 * @suppress
 */
@Suppress("UNCHECKED_CAST")
class EnrollmentScreenLambda3(
    private val controller: Router.Controller?,
) : Function1<DrivingLicense.Mode, Unit> {
    /**
     * The driving licence mode is ignored, and nothing is pushed when controller is null.
     */
    override fun invoke(mode: DrivingLicense.Mode) {
        controller?.push(
            WalletUI.Routes.UpdateDocument,
            JsonLambda2(27) as Router.PushBuilder.() -> Unit
        )
    }
}
