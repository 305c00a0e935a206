/*
 * Holds the Initializer that initializeLaunchSafe runs and whose status picks the next callback.
 */
package fr.quanenix.franceidentite.features.app.ui.implementation.launch

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.app.core.App.Initializer

class LaunchViewModel(
    val initializer: Initializer,
) : ViewModel()
