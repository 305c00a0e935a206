/*
 * Builds one Koin module at class load with no definitions of its own that includes the core live
 * and core utils modules.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

public abstract class Core_initializerKt {
  public static final org.koin.core.module.Module module_core_initializer;

  static {
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    $this$module.includes(Core_liveKt.module_core_live, Core_utilsKt.module_core_utils);
    module_core_initializer = $this$module;
  }
}
