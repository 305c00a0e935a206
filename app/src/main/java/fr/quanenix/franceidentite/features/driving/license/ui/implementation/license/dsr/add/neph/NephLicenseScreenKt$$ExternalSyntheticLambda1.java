/*
 * Adapts two callbacks to the two-argument composable call that the Compose runtime makes with a
 * composer and an int. Each instance fixes one class id at construction, and every invoke forwards
 * the same pair of callbacks and the composer to the screen function that id selects. Nothing is
 * kept between calls, so one instance can be invoked for each recomposition.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.os.BundleKt;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.google.crypto.tink.subtle.Hex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable callback; classId selects which license screen is recomposed.
public final class NephLicenseScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final int classId;
    public final Function0 function0;
    public final Function1 function1;

    /**
     * The third int argument is discarded; only classId decides the branch.
     */
    public NephLicenseScreenKt$$ExternalSyntheticLambda1(Function0 function0, Function1 function1, int ignored, int classId) {
        this.classId = classId;
        this.function0 = function0;
        this.function1 = function1;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        // Only 0, 1 and 2 have their own cases; any other id, for example 3 or -1, reaches
        // LicenseFormatScreen through the default branch.
        switch (this.classId) {
            case 0:
                // The int passed by the runtime is never read, so each screen gets flags computed
                // from the constant 1.
                Hex.NephLicenseScreen(
                    this.function0,
                    this.function1,
                    composer,
                    Compiled.updateChangedFlags(1));
                break;
            case 1:
                BundleKt.CheckLicenseScreen(
                    this.function0,
                    this.function1,
                    composer,
                    Compiled.updateChangedFlags(1));
                break;
            case 2:
                DBUtil.PaperLicenseDateScreen(
                    this.function0,
                    this.function1,
                    composer,
                    Compiled.updateChangedFlags(1));
                break;
            default:
                StringUtil.LicenseFormatScreen(
                    this.function0,
                    this.function1,
                    composer,
                    Compiled.updateChangedFlags(1));
                break;
        }
        // The Function2 contract needs a return value, so Unit is returned after every branch.
        return Unit.INSTANCE;
    }
}
