/*
 * Decides whether a failure comes from the device being judged illegitimate, and if so renders the
 * shared failure screen with that message. The decision rests only on the numeric code of the
 * exception carried inside a Security.Exception. It looks at that exception first and then at its
 * direct cause, so a wrapper one level deep is still recognised. Content has the same shape as
 * NfcFailureScreen and differs only in its label.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.security;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.mivero.secu.mobile.exception.AscpException;
import com.mivero.secu.mobile.exception.DeviceCheckErrorCode;

import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.security.Security;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;



public final class IllegitimateDeviceFailureScreen implements Failure.Screen {

    // Matches the illegitimate device error code on the exception itself or on its cause
    @Override
    public final boolean check(Throwable throwable) {
        // If the throwable is a Security.Exception with some other code, control does not return
        // false here but falls through to the cause test below.
        if(throwable instanceof Security.Exception){
            AscpException ascpException = ((Security.Exception) throwable).getAscpException();
            DeviceCheckErrorCode.Companion companion = DeviceCheckErrorCode.Companion;
            // ascpException is read without a null check, so a Security.Exception carrying no
            // ascpException would throw here.
            if (ascpException.code == 7340290) {
                return true;
            }
        }
        // Only one level of getCause() is examined, so a Security.Exception wrapped twice is not
        // matched. The null guard matters because a null throwable passes the first instanceof
        // test as false and reaches this line.
        if(throwable != null && throwable.getCause() instanceof Security.Exception){
            Security.Exception e= (Security.Exception) throwable.getCause();
            AscpException ascpException = e.getAscpException();
            DeviceCheckErrorCode.Companion companion = DeviceCheckErrorCode.Companion;
            if (ascpException.code == 7340290) {
                return true;
            }
        }
        // Reached for a null throwable, for exceptions unrelated to security, and for security
        // exceptions carrying any other code.
        return false;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startReplaceGroup(-1712175483);
        ProvidableCompositionLocal local = Failure.Companion.getLocal();
        // Same arguments and default mask as the NFC screen; only the label differs.
        FailureScreenKt.Screen(null, Labels.Companion.ErrorSecureChannelIllegitimateDevice, null, null, null, null, false, null, composer1, 6, 253);
        composer1.endReplaceGroup();
    }
}
