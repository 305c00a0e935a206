/*
 * Builds, once at class load, a public int table sized to the number of Beam$Error constants,
 * storing 1 through 7 at positions 0 through 6, so position i holds i + 1.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc;

import fr.quanenix.franceidentite.features.beam.core.Beam$Error;

public abstract class ShareUserAttributesNfcDialogKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Beam$Error.values().length];
        // Each write sits in its own try that swallows NoSuchFieldError, so a missing constant
        // skips only that entry and leaves its slot at the array default of 0.
        try {
            Beam$Error error = Beam$Error.NfcDisconnected;
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            Beam$Error error = Beam$Error.NfcDisconnected;
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            Beam$Error error = Beam$Error.NfcDisconnected;
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            Beam$Error error = Beam$Error.NfcDisconnected;
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            Beam$Error error = Beam$Error.NfcDisconnected;
            iArr[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            Beam$Error error = Beam$Error.NfcDisconnected;
            iArr[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            Beam$Error error = Beam$Error.NfcDisconnected;
            iArr[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        // The field is set only after all seven writes, so readers see the filled table; for
        // example $EnumSwitchMapping$0[3] is 4.
        $EnumSwitchMapping$0 = iArr;
    }
}
