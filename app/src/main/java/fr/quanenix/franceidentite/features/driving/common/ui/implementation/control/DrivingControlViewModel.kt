package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control

import android.util.Base64
import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense

/**
 * @see [DrivingControlScreenProvider]
 */
internal class DrivingControlViewModel(
    license: DrivingLicense,
) : ViewModel() {

    // Base64 (no wrap) of the current driving document code, empty when there is none
    val drivingDocuments: List<String> = buildList {
        (license as DefaultDrivingLicense).drivingDocument.document.value?.code?.let { code ->
            add(Base64.encodeToString(code.toByteArray(), Base64.NO_WRAP))
        }
    }
}
