/*
 * Builds the body of two wallet screens that share one class: the instance's id picks either the
 * driving registration screen or its update screen. Each body reads the wallet controller from the
 * composition and hands that controller's forgot-password and finish callbacks to the screen. When
 * Compose reports that nothing changed and skipping is allowed, the body skips its group instead
 * of drawing again.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.os.BundleKt;
import androidx.room.util.DBUtil;

import fr.quanenix.franceidentite.features.wallet.ui.WalletUI$Controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1 implements Function2 {
    /**
     * Shared instance with id 0, which draws the registration screen.
     */
    public static final ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1 INSTANCE = new ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1(0);
    /**
     * Shared instance with id 1, which draws the update screen.
     */
    public static final ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1 INSTANCE$1 = new ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1(1);
    /**
     * Chooses the branch in invoke: 0 takes the first case, and any other value takes the default
     * case.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ComposableSingletons$DefaultDrivingRegistrationDelegateKt$lambda_1$1(int classId) {
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips only when the low two bits of the change flags equal 2 and the composer
                // can skip. For example, changed = 2 gives 2 & 3 = 2, so the group is skipped;
                // changed = 3 gives 3, so the screen is drawn.
                if ((changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The controller comes from the composition local, so a caller higher in the
                    // tree must provide one.
                    WalletUI$Controller controller = (WalletUI$Controller) composerImpl.consume(WalletUI$Controller.Local);
                    DBUtil.DrivingRegistrationScreen(null, controller.onForgetPassword, controller.onFinish, composerImpl, 0, 1);
                }
                return unit;
            default:
                Composer updateComposer = (Composer) composerArg;
                int updateChanged = ((Number) changedArg).intValue();
                if ((updateChanged & 3) == 2 && ((ComposerImpl) updateComposer).getSkipping()) {
                    ((ComposerImpl) updateComposer).skipToGroupEnd();
                } else {
                    ComposerImpl updateComposerImpl = (ComposerImpl) updateComposer;
                    WalletUI$Controller updateController = (WalletUI$Controller) updateComposerImpl.consume(WalletUI$Controller.Local);
                    // Unlike the first branch, this screen takes two leading nulls before the
                    // controller's callbacks.
                    BundleKt.DrivingRegistrationUpdateScreen(null, null, updateController.onForgetPassword, updateController.onFinish, updateComposerImpl, 0, 3);
                }
                return unit;
        }
    }
}
