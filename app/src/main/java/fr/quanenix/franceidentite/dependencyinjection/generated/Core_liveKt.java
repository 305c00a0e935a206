/*
 * Builds one Koin module at class load, defining nothing itself and including only the core utils
 * module.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

public abstract class Core_liveKt {
  public static final org.koin.core.module.Module module_core_live;

  static {
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    $this$module.includes(Core_utilsKt.module_core_utils);
    module_core_live = $this$module;
  }
}
