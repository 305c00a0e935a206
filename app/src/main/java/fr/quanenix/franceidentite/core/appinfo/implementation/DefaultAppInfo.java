/*
 * Reads this app's package info once, at construction, and serves its package name, version name
 * and version code through the AppInfo getters; getFullVersion joins the name and the code. Any
 * failure while reading is rethrown unchecked from the constructor, so an instance either holds
 * all three values or is never created.
 */
package fr.quanenix.franceidentite.core.appinfo.implementation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import fr.quanenix.franceidentite.core.appinfo.AppInfo;


public final class DefaultAppInfo implements AppInfo {

    public DefaultAppInfo(Context context) {
        try {
            final PackageInfo packageInfo;
            // API 33 and up take PackageInfoFlags, and older levels use the int-flags overload;
            // both ask for no extra flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(),
                        PackageManager.PackageInfoFlags.of(0)
                );
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            id = packageInfo.packageName;

            // A null versionName becomes an empty string so the field stays non-null.
            versionName = packageInfo.versionName != null ? packageInfo.versionName : "";
            versionCode = packageInfo.getLongVersionCode();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    public final String id;

    @NonNull
    public final String versionName;

    public final long versionCode;

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public long getVersionCode() {
        return versionCode;
    }

    @NonNull
    @Override
    public final String getFullVersion() {
        // For versionName "1.2" and code 7 this returns "1.2 (7)".
        return versionName + " (" + Long.valueOf(versionCode) + ")";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
