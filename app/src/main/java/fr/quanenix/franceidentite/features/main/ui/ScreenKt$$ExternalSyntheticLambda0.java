/*
 * Routes a two-argument composable call to one of many screen functions, chosen by a stored
 * integer. An instance is built with an id and a content callback. When it is invoked with a
 * composer and an Integer, it passes the callback, the composer and a flag value from
 * Compiled.updateChangedFlags to the matching screen, then returns Unit. Ids 0 to 28 each name one
 * target, and every other id shares the final branch. Both fields are final, so a given instance
 * renders the same screen on every call.
 */
package fr.quanenix.franceidentite.features.main.ui;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.app.NavUtils;
import androidx.core.os.BundleKt;
import androidx.core.util.Preconditions;
import androidx.core.view.WindowCompat;
import androidx.navigation.NavArgumentKt;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfoKt;

import com.google.crypto.tink.subtle.Hex;
import com.mivero.idsec.IDCardReaderExtKt;
import com.mivero.idutils.UtilsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import fr.quanenix.franceidentite.features.main.ui.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.text.HexFormatKt;
import kotlin.text.StringsKt__AppendableKt;
import fr.quanenix.franceidentite.features.card.document.ui.UuidKt;

import okhttp3.Cookie$Companion;

/**
 * One class serves many screens. classId picks which composable to render, and each case passes
 * the same content callback.
 */
public final class ScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Set once in the constructor and read on every invoke. To show a different screen, build a
     * new instance.
     */
    public final int classId;
    /**
     * Passed unchanged as the first argument of whichever screen runs. This class never calls it
     * itself.
     */
    public final Function0 content;

    /**
     * The first argument is ignored. Only the second one chooses the target composable.
     */
    public ScreenKt$$ExternalSyntheticLambda0(int i, int i2, Function0 function0) {
        // No range check is made here, so any int is stored as classId.
        this.classId = i2;
        this.content = function0;
    }

    // Renders the composable selected by classId with the shared content callback.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        // The first argument must be a ComposerImpl, or this cast throws ClassCastException. The
        // next statement only type-checks the second argument: null throws NullPointerException,
        // and a non-Integer throws ClassCastException. Its value is never used.
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // Any classId outside 0..28, negative ones included, falls to the default branch and
        // renders AgentRejectedScreen.
        switch (id) {
            // Every case returns right after its call, so no branch falls through into the next
            // one.
            case 0:
                // Entries that pass updateChangedFlags(7) differ from those passing 1 in the
                // force-recompose flags they send. Keep each value matched to its target's
                // parameter layout.
                UuidKt.Screen(this.content, composerImpl, Compiled.updateChangedFlags(7));
                // Every branch returns Unit, matching the Function2 contract whichever screen ran.
                return Unit.INSTANCE;
            // UtilsKt also owns the targets of cases 10 and 15, so the owner class alone does not
            // identify a screen.
            case 1:
                UtilsKt.OnResumeEffect(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                NavArgumentKt.DrivingRegistrationGuideScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // WindowCompat is used again in case 9, with GuideScreen. Both cases pass flags 1.
                WindowCompat.DrivingRegistrationInformationScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                NavOptionsBuilderKt.DrivingRegistrationAddSuccessScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                DBUtil.DrivingRegistrationUpdateGuideScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Preconditions.DrivingRegistrationUpdateSuccessScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                // Renders the same kind of screen as case 7 of other providers, but with flags 7.
                // Changing it to 1 changes which parameters Compose treats as changed.
                IDCardReaderExtKt.Screen(this.content, composerImpl, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 8:
                // Cases 0, 7, 8, 12, 13, 15, 23 and 24 pass flags 7. All other cases, the default
                // included, pass 1.
                NavUtils.Component(this.content, composerImpl, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                WindowCompat.GuideScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                UtilsKt.ConfirmPinScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Hex.SetPinScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                // Cases 12, 13 and 16 all call methods on BundleKt, but only 12 and 13 pass 7.
                BundleKt.StatusNotification(this.content, composerImpl, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 13:
                BundleKt.Notification(this.content, composerImpl, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 14:
                Preconditions.GuideScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                UtilsKt.Screen(this.content, composerImpl, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 16:
                BundleKt.BlockedDeviceScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                // IDCardReaderExtKt serves case 7 as well, which calls Screen with flags 7 rather
                // than SuccessScreen with flags 1.
                IDCardReaderExtKt.SuccessScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                TableInfoKt.AddDsrLicenseGuideScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                Hex.LicenseMigrationScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                MathKt.AddRirLicenseGuideScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                // DBUtil also handles case 5, and both cases pass 1.
                DBUtil.CancelCertificationInsert(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Preconditions.WaitingSucceeded(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                // NavArgumentKt.Screen here takes flags 7, while case 2 on the same owner passes
                // 1.
                NavArgumentKt.Screen(this.content, composerImpl, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 24:
                ResultKt.Screen(this.content, composerImpl, Compiled.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 25:
                HexFormatKt.ModifyGuideScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                StringsKt__AppendableKt.SuccessScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ByteStreamsKt.AgentCancelledScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                // 28 is the highest explicit id. For example, classId 28 renders
                // AgentExpiredScreen, while 29 does not.
                Cookie$Companion.AgentExpiredScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
            // New screens must take a new case number before this default. Otherwise their ids
            // render AgentRejectedScreen.
            default:
                TextStreamsKt.AgentRejectedScreen(this.content, composerImpl, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
