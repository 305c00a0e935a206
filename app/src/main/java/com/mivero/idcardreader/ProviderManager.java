package com.mivero.idcardreader;

import com.airbnb.lottie.PerformanceTracker;

import org.bouncycastle.jce.provider.IdaktoBouncyCastleProvider;

/**
 * Holds the provider passed in; the field is final, so it never changes after construction.
 */
public final class ProviderManager {

    public static ProviderManager INSTANCE;

    public static final PerformanceTracker Companion = new PerformanceTracker(18);

    public final IdaktoBouncyCastleProvider provider;

    public ProviderManager(IdaktoBouncyCastleProvider provider) {
        this.provider = provider;
    }
}
