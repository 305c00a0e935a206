/*
 * Bundles what the secure layer needs at setup: the Android context, an HTTPS configuration built
 * from the trusted and pinned certificate arrays, a device-check configuration built from the
 * context and path, two timeouts fixed at 2000, and the device's Android ID. Everything is built
 * eagerly in the constructor, so any failure from either sub-configuration is thrown from here.
 */
package com.mivero.secu.mobile.configuration;

import android.content.Context;
import android.provider.Settings;

import com.mivero.secu.mobile.exception.AscpException;

public final class Configuration {
    public final Context context;
    public final HttpsConfiguration httpsConfiguration;
    public final DeviceCheckConfiguration deviceCheckConfiguration;
    public final long initTimeout = 2000L;
    public final long reinitTimeout;
    public final String androidId;

    public Configuration(
            String path,
            Context context,
            String[] trustedCertificates,
            String[] pinnedCertificates
    ) throws AscpException, java.security.GeneralSecurityException {
        this.context = context;
        this.reinitTimeout = 2000L;
        // The device-check configuration is built first; if it throws, the HTTPS configuration is
        // never created.
        DeviceCheckConfiguration deviceCheckConfiguration = new DeviceCheckConfiguration(context, path);
        this.deviceCheckConfiguration = deviceCheckConfiguration;
        HttpsConfiguration httpsConfiguration = new HttpsConfiguration(trustedCertificates, pinnedCertificates);
        this.httpsConfiguration = httpsConfiguration;
        // Reads Settings.Secure.ANDROID_ID. A null result becomes an empty string, so androidId
        // itself is never null.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "";
        }
        this.androidId = androidId;
    }
}
