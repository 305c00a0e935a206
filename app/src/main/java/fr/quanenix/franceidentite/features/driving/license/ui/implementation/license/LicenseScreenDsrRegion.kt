/*
 * Registers a region provider at priority 1 that admits only License.Screen values. It draws them
 * with LicenseDsrScreen and passes on the screen's mode, document and both callbacks unchanged.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.LicenseDsrScreen

object LicenseScreenDsrRegion : Region.Provider(
    Region
        .priority(1)
        .onlyWhen {
            it is License.Screen
        }
        .compose {
            // This cast relies on the onlyWhen check above admitting only License.Screen values.
            val screen = this as License.Screen

            LicenseDsrScreen(
                mode = screen.mode,
                document = screen.document,
                onForgetPassword = screen.onForgetPassword,
                onFinish = screen.onFinish
            )
        }
)
