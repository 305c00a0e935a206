/*
 * Holds one IdaktoBouncyCastleProvider in a final field, plus a static INSTANCE slot that nothing
 * here assigns.
 */
package com.mivero.idcardreader;

import com.mivero.idcardreader.IdaktoBouncyCastleProvider;

public final class ProviderManager {

    public static ProviderManager INSTANCE;

    public final IdaktoBouncyCastleProvider provider;

    public ProviderManager(IdaktoBouncyCastleProvider provider) {
        this.provider = provider;
    }
}
