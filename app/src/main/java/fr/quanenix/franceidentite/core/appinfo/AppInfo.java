package fr.quanenix.franceidentite.core.appinfo;

/**
 * This is a Service that will retrieve useful information about the application such as the app versionName, versionCode, etc...
 */
public interface AppInfo {
    String getId();

    String getVersionName();

    long getVersionCode();

    String getFullVersion();
}
