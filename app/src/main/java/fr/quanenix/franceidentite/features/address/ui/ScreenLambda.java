/*
 * Wraps a call to one of several Compose screens or components as a two-argument function, so a
 * composer can invoke it later with the values captured here. The $r8$classId set at construction
 * picks the target in invoke, and the same four fields are cast to different types in each case.
 * The three constructors differ only in parameter order and all store into the same fields.
 */
package fr.quanenix.franceidentite.features.address.ui;

import androidx.camera.core.AspectRatio;
import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.math.MathUtils;
import androidx.core.os.BundleKt;

import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController;
import fr.quanenix.franceidentite.features.address.core.Address$Identity;
import fr.quanenix.franceidentite.features.address.core.Address$Location;
import fr.quanenix.franceidentite.features.address.ui.implementation.name.NameScreenKt;
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card.CardViewModel;
import fr.quanenix.franceidentite.features.certification.core.Certification$Diagnostic$Data$Warning;
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

import okhttp3.Cookie$Companion;

public final class ScreenLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ Function f$4;

    /**
     * Each constructor maps its arguments by type: the boolean goes to f$3, the function to f$4,
     * and i2 becomes the case selector.
     */
    public /* synthetic */ ScreenLambda(Object obj, Object obj2, boolean z, Function function, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$3 = z;
        this.f$4 = function;
    }

    public /* synthetic */ ScreenLambda(Object obj, boolean z, Object obj2, Function function, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = obj;
        this.f$3 = z;
        this.f$2 = obj2;
        this.f$4 = function;
    }

    public /* synthetic */ ScreenLambda(boolean z, Object obj, Object obj2, Function0 function, int i, int i2) {
        this.$r8$classId = i2;
        this.f$3 = z;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$4 = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is used as the ComposerImpl, and each case forwards it with its own
        // constant passed through Compiled.updateChangedFlags. A field whose runtime type does not
        // match the cast for its case throws a ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                MathUtils.Screen((Address$Identity) this.f$1, (Address$Location) this.f$2, this.f$3, (Function3) this.f$4, (ComposerImpl) obj, Compiled.updateChangedFlags(71));
                return Unit.INSTANCE;
            case 1:
                // Case 1 puts the boolean first: NameRadio takes f$3, then the String in f$1, the
                // Label in f$2 and the Function0 in f$4.
                NameScreenKt.NameRadio(this.f$3, (String) this.f$1, (Label) this.f$2, (Function0) this.f$4, (ComposerImpl) obj, Compiled.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 2:
                BundleKt.CardScreen((CardViewModel) this.f$1, this.f$3, (Function1) this.f$2, (Function0) this.f$4, (ComposerImpl) obj, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                AspectRatio.WarningNotification((BottomNotificationController) this.f$1, (Certification$Diagnostic$Data$Warning) this.f$2, this.f$3, (Function0) this.f$4, (ComposerImpl) obj, Compiled.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 4:
                // Unlike case 2, f$2 here is the Function0 and f$4 is the Function1, so callers
                // building id 4 must pass them in that order.
                MathUtils.NephCardLicenseScreen((NephCardLicenseViewModel) this.f$1, this.f$3, (Function0) this.f$2, (Function1) this.f$4, (ComposerImpl) obj, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // Case 5 captures no view model or data object: f$1, f$2 and f$4 are all
                // callbacks.
                MathKt.SimpleUnlockScreen(this.f$3, (Function1) this.f$1, (Function0) this.f$2, (Function0) this.f$4, (ComposerImpl) obj, Compiled.updateChangedFlags(55));
                return Unit.INSTANCE;
            // Every id other than 0 to 5 reaches TrackingList, with f$1 as a String, f$2 as a List
            // and f$4 as a Function2.
            default:
                Cookie$Companion.TrackingList((String) this.f$1, this.f$3, (List) this.f$2, (Function2) this.f$4, (ComposerImpl) obj, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
