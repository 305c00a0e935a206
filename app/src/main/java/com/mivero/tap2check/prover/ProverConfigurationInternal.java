package com.mivero.tap2check.prover;

import android.nfc.NfcAdapter;

import com.google.zxing.BinaryBitmap$$ExternalSynthetic$IA1;
import com.mivero.tap2check.common.Mode;
import com.mivero.tap2check.common.TapProver;
import com.mivero.tap2check.common.configuration.AttestationAuthentication;
import com.mivero.tap2check.common.configuration.IAuthenticationParameters;
import com.mivero.tap2check.common.configuration.ProverConfiguration;

import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProver$sharingCallback$1;

import kotlin.text.MatcherMatchResult;

public final class ProverConfigurationInternal {
    public final TapProver callback;
    public final ProverConfiguration configuration;
    public IAuthenticationParameters authentication;
    public MatcherMatchResult encryption;
    public final NfcAdapter nfcAdapter;
    public final MatcherMatchResult mode;
    public final int challengeSize;

    public ProverConfigurationInternal(NfcAdapter nfcAdapter, ProverConfiguration configuration, MatcherMatchResult mode, IAuthenticationParameters authentication, MatcherMatchResult encryption, DefaultProver$sharingCallback$1 callback) {
        this.nfcAdapter = nfcAdapter;
        this.configuration = configuration;
        this.mode = mode;
        // Always 32, whatever the configuration says; toString reports this fixed value.
        this.challengeSize = 32;
        this.authentication = authentication;
        this.encryption = encryption;
        this.callback = callback;
    }

    @Override
    public final String toString() {
        String configurationString = String.valueOf(this.configuration);
        // The getClass calls only force a null check; the printed mode is always Mode.TAP and the
        // printed encryption is always stringValueOf$7(1), not the field values.
        this.mode.getClass();
        String mode = String.valueOf(Mode.TAP);
        // Throws ClassCastException if authentication is not an AttestationAuthentication, and a
        // null configuration only prints as "null".
        String authentication = String.valueOf(((AttestationAuthentication) this.authentication).authentication);
        this.encryption.getClass();
        String encryptionString = BinaryBitmap$$ExternalSynthetic$IA1.stringValueOf$7(1);
        StringBuilder sb = new StringBuilder("\nProverConfigurationInternal \n \t ");
        sb.append(configurationString);
        sb.append(" \n \t mode:{");
        sb.append(mode);
        // The second mode element is always printed as the literal null.
        sb.append(",null}\n \t challengeSize:");
        sb.append(this.challengeSize);
        sb.append("\n \t authentication:");
        sb.append(authentication);
        sb.append("\n \t encryption:");
        sb.append(encryptionString);
        return sb.toString();
    }
}
