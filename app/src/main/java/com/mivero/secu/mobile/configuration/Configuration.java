package com.mivero.secu.mobile.configuration;

import android.content.Context;
import android.provider.Settings;

import androidx.appcompat.widget.AppCompatImageHelper;

import com.mivero.secu.mobile.exception.AscpException;

import okhttp3.Request;

/**
 * Holds the context, HTTPS and device-check settings, fixed timeouts of 2000 ms, and the device's
 * Android ID.
 */
public final class Configuration {
    public final Context context;
    public final AppCompatImageHelper httpsConfiguration;
    public final Request deviceCheckConfiguration;
    public final long initTimeout = 2000L;
    public final long reinitTimeout;
    public final String androidId;

    public Configuration(
            String path,
            Context context,
            String[] trustedCertificates,
            String[] pinnedCertificates
    ) throws AscpException {
        this.context = context;
        this.reinitTimeout = 2000L;
        Request deviceCheckConfiguration = new Request(context, path);
        this.deviceCheckConfiguration = deviceCheckConfiguration;
        AppCompatImageHelper httpsConfiguration = new AppCompatImageHelper(trustedCertificates, pinnedCertificates);
        this.httpsConfiguration = httpsConfiguration;
        // The secure setting can return null, so it is replaced by an empty string and androidId
        // is never null.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "";
        }
        this.androidId = androidId;
    }
}
