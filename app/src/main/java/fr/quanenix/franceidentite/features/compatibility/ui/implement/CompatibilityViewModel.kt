package fr.quanenix.franceidentite.features.compatibility.ui.implement

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.compatibility.core.Compatibility

/** The compatibility screen's state: this device blocked, or limited with its description. */
class CompatibilityViewModel(val compatibility: Compatibility) : ViewModel()
