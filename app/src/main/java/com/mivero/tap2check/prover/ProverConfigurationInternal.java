/*
 * Holds the settings a prover session runs with: the NFC adapter, command model, mode, attestation
 * authentication, encryption and the callback that receives results. The constructor stores each
 * argument as given and fixes the challenge size. Authentication and encryption are not final and
 * can be reassigned after construction. toString renders the values as a multi-line, tab-indented
 * summary.
 */
package com.mivero.tap2check.prover;

import android.nfc.NfcAdapter;

import com.mivero.idcardreader.models.CommandModel;
import com.mivero.tap2check.common.Encryption;
import com.mivero.tap2check.common.Mode;
import com.mivero.tap2check.common.TapProver;
import com.mivero.tap2check.common.configuration.AttestationAuthentication;

public final class ProverConfigurationInternal {
    public final TapProver callback;
    public final CommandModel configuration;
    public AttestationAuthentication authentication;
    public Encryption encryption;
    public final NfcAdapter nfcAdapter;
    public final Mode mode;
    public final int challengeSize;

    public ProverConfigurationInternal(NfcAdapter nfcAdapter, CommandModel configuration, Mode mode, AttestationAuthentication authentication, Encryption encryption, TapProver callback) {
        this.nfcAdapter = nfcAdapter;
        this.configuration = configuration;
        this.mode = mode;
        // Fixed at 32 whatever the arguments are; no constructor parameter sets it.
        this.challengeSize = 32;
        this.authentication = authentication;
        this.encryption = encryption;
        this.callback = callback;
    }

    @Override
    public final String toString() {
        String configurationString = String.valueOf(this.configuration);
        // The getClass calls only force a null check; the printed mode is always Mode.TAP, not the
        // field's value.
        this.mode.getClass();
        String mode = String.valueOf(Mode.TAP);
        // A null configuration only prints as "null".
        String authentication = String.valueOf(this.authentication.getAuthentication());
        this.encryption.getClass();
        String encryptionString = String.valueOf(this.encryption);
        StringBuilder sb = new StringBuilder("\nProverConfigurationInternal \n \t ");
        sb.append(configurationString);
        sb.append(" \n \t mode:{");
        sb.append(mode);
        sb.append(",null}\n \t challengeSize:");
        sb.append(this.challengeSize);
        sb.append("\n \t authentication:");
        sb.append(authentication);
        sb.append("\n \t encryption:");
        sb.append(encryptionString);
        return sb.toString();
    }
}
