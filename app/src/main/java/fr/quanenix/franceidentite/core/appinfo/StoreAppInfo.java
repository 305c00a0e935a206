/*
 * Exposes a DefaultAppInfo through the AppInfo interface. The full version comes from the
 * delegate's method, while id, version code and version name are its public fields, returned as
 * they are.
 */
package fr.quanenix.franceidentite.core.appinfo;

import fr.quanenix.franceidentite.core.appinfo.implementation.DefaultAppInfo;

import org.jetbrains.annotations.NotNull;

public final class StoreAppInfo implements AppInfo {
    public final DefaultAppInfo delegate;

    /**
     * Accepts null without a check, so a null delegate only shows up at the first getter call.
     */
    public StoreAppInfo(final @NotNull DefaultAppInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public @NotNull String getFullVersion() {
        return delegate.getFullVersion();
    }

    @Override
    public @NotNull String getId() {
        return delegate.id;
    }

    @Override
    public long getVersionCode() {
        return delegate.versionCode;
    }

    @Override
    public @NotNull String getVersionName() {
        return delegate.versionName;
    }
}
