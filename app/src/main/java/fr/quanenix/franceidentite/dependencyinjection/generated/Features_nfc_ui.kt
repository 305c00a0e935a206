package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.nfc.core.Nfc
import fr.quanenix.franceidentite.features.nfc.ui.implementation.dialog.NfcDialogViewModel
import org.koin.dsl.module

public val module_features_nfc_ui: org.koin.core.module.Module = module {
  // Nfc comes from the nfc core module, so the view model factory below needs that module included
  // to resolve. module_core_initializer and module_core_live join the includes once they compile.
  includes(module_core_labels, module_core_ui, module_features_nfc_core)
  // A factory builds a new view model on every request.
  factory<NfcDialogViewModel> { NfcDialogViewModel(get<Nfc>()) }
}
