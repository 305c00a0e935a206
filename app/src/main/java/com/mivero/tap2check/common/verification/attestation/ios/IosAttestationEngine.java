package com.mivero.tap2check.common.verification.attestation.ios;

import com.mivero.tap2check.common.verification.attestation.AKeyAttestationVerifier;
import com.mivero.tap2check.common.verification.attestation.KeyAttestationExtractor;
import com.mivero.tap2check.common.verification.attestation.android.AndroidKeyAttestationVerifier;

import java.security.cert.X509Certificate;
import java.util.ArrayList;

/**
 * Groups a key attestation extractor, an assertion verifier and a key attestation verifier.
 * Class id 1 selects the Android key attestation verifier, any other value the iOS one.
 */
public final class IosAttestationEngine {
    public final int $r8$classId;
    public final KeyAttestationExtractor keyAttestationExtractor;
    public final IosAssertionVerifier iosAssertionVerifier;
    public final AKeyAttestationVerifier keyAttestationVerifier;

    /**
     * Class id 1 builds the Android set with KeyAttestationExtractor(1) and IosAssertionVerifier(1); every
     * other id, including 0 and negatives, builds the iOS set with id 0 parts.
     */
    public IosAttestationEngine(int classId, ArrayList<X509Certificate> list) {
        this.$r8$classId = classId;
        if (classId != 1) {
            this.keyAttestationExtractor = new KeyAttestationExtractor(0);
            this.iosAssertionVerifier = new IosAssertionVerifier(0);
            // The same list goes to whichever key attestation verifier is built, so both branches
            // share one input.
            this.keyAttestationVerifier = new IosKeyAttestationVerifier(list);
        } else {
            this.keyAttestationExtractor = new KeyAttestationExtractor(1);
            this.iosAssertionVerifier = new IosAssertionVerifier(1);
            this.keyAttestationVerifier = new AndroidKeyAttestationVerifier(list);
        }
    }
}
