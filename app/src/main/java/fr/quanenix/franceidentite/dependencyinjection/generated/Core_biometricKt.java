package fr.quanenix.franceidentite.dependencyinjection.generated;

import fr.quanenix.franceidentite.core.wallet.Wallet$Exception$$ExternalSyntheticLambda0;

public abstract class Core_biometricKt {
  public static final org.koin.core.module.Module module_core_biometric;

  static {
    // The int picks which module body the shared lambda writes into the new module; each generated
    // module uses a distinct value.
    final Wallet$Exception$$ExternalSyntheticLambda0 function1 = new Wallet$Exception$$ExternalSyntheticLambda0(6);
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    // Definitions are registered by invoking the lambda on the module before it is published in
    // the static field.
    function1.invoke($this$module);
    module_core_biometric = $this$module;
  }
}
