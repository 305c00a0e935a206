/*
 * Stores the arguments of a screen composable so it can be drawn later as a Compose Function2
 * taking a composer and an Integer. $r8$classId picks the target: 0 calls
 * NavOptionsBuilderKt.Screen and any other value calls NavUtils.LicenseScreen. Both targets get
 * the same stored mode, document, two actions and a flags value derived from the stored mask.
 */
package fr.quanenix.franceidentite.features.driving.license.ui;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.app.NavUtils;
import androidx.navigation.NavOptionsBuilderKt;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Document;
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Mode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    // Selects which screen composable this lambda renders
    public final int $r8$classId;
    public final DrivingLicense$Mode f$1;
    public final DrivingLicense$Document f$2;
    public final Function0 f$3;
    public final Function0 f$4;
    /**
     * The mask captured when the lambda was built. It is reused on every invoke in place of the
     * Integer passed as the second argument.
     */
    public final int f$5;

    public ScreenContent(DrivingLicense$Mode mode, DrivingLicense$Document document, Function0 onAction, Function0 onSecondaryAction, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$1 = mode;
        this.f$2 = document;
        this.f$3 = onAction;
        this.f$4 = onSecondaryAction;
        this.f$5 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int changed = this.f$5;
                // Bit 0 is set before the update, so a stored 6 becomes 7 and a stored 7 stays 7.
                int updateChangedFlags = Compiled.updateChangedFlags(changed | 1);
                Function0 onAction = this.f$3;
                Function0 onSecondaryAction = this.f$4;
                NavOptionsBuilderKt.Screen(this.f$1, this.f$2, onAction, onSecondaryAction, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int changed2 = this.f$5;
                int updateChangedFlags2 = Compiled.updateChangedFlags(changed2 | 1);
                // Same argument order as case 0, so both targets take mode, document, action,
                // secondary action, composer and flags in that order.
                NavUtils.LicenseScreen(this.f$1, this.f$2, this.f$3, this.f$4, composerImpl2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
