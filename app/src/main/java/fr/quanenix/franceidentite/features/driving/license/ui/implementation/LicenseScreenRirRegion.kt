/*
 * Supplies the License.Screen region at priority 0, drawing LicenseRirScreen with the screen's
 * mode, document and onFinish.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation

import androidx.navigation.LicenseRirScreen
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.License

internal object LicenseScreenRirRegion : Region.Provider(
    Region.priority(0).onlyWhen { it is License.Screen }.compose {
        val screenRegion = this as License.Screen
        screenRegion.apply {
            LicenseRirScreen(
                null,
                mode = mode,
                document = document as? Rir.Document,
                onFinish = onFinish
            )
        }
    }
)
