package fr.quanenix.franceidentite.features.applink.ui.implementation

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.applink.core.AppLink

// The app-link screen's view model: the screen finds the link's provider through the app link.
class AppLinkViewModel(val appLink: AppLink) : ViewModel()
