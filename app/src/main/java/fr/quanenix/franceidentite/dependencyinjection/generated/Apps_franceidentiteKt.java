/*
 * Builds one Koin module at class load that declares nothing itself and only includes the app core
 * and app UI feature modules.
 */
package fr.quanenix.franceidentite.dependencyinjection.generated;

public abstract class Apps_franceidentiteKt {
  public static final org.koin.core.module.Module module_apps_franceidentite;

  static {
    final org.koin.core.module.Module $this$module = new org.koin.core.module.Module();
    $this$module.includes(Features_app_coreKt.module_features_app_core, Features_app_uiKt.module_features_app_ui);
    module_apps_franceidentite = $this$module;
  }
}
