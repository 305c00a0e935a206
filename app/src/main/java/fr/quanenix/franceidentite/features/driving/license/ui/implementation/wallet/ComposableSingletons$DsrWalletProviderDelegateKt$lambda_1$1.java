/*
 * Supplies the license screens hosted in the wallet. Each call reads the wallet controller from
 * the composition and opens NavOptionsBuilderKt.Screen in ADD or DETAIL mode. It passes along the
 * controller's onForgetPassword and onFinish callbacks. Variants 0 and 1 both open ADD, and
 * variant 2 opens DETAIL. The DSR and RIR wallet provider holders wrap these singletons as
 * composable lambdas.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.wallet;

import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavOptionsBuilderKt;

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense$Mode;
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI$Controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1 INSTANCE = new ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1(0);
    public static final ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1 INSTANCE_RIR = new ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1(1);
    public static final ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1 INSTANCE_RIR_DETAIL = new ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1(2);

    // Selects which lambda this instance stands for (0: DSR add, 1: RIR add, 2: RIR detail)
    public final int variant;

    public ComposableSingletons$DsrWalletProviderDelegateKt$lambda_1$1(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // When the low two flag bits are 2 and the composer allows skipping, the group
                    // is skipped and the previous screen is kept instead of being rebuilt.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The controller comes from a composition local, so whichever wallet UI
                        // hosts this lambda supplies the callbacks the screen gets.
                        WalletUI$Controller controller = (WalletUI$Controller) composer.consume(WalletUI$Controller.Local);
                        // The screen gets no value in its second argument and receives the
                        // wallet's own handlers for a forgotten password and for finishing.
                        NavOptionsBuilderKt.Screen(DrivingLicense$Mode.ADD, null, controller.onForgetPassword, controller.onFinish, composer, 438);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WalletUI$Controller controller = (WalletUI$Controller) composer.consume(WalletUI$Controller.Local);
                        // The RIR add branch uses the same ADD mode and controller callbacks as
                        // the DSR branch above.
                        NavOptionsBuilderKt.Screen(DrivingLicense$Mode.ADD, null, controller.onForgetPassword, controller.onFinish, composer, 438);
                    }
                    return Unit.INSTANCE;
                }
            // Any variant above 1, in practice 2 for INSTANCE_RIR_DETAIL, opens the screen in
            // DETAIL mode instead of ADD.
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WalletUI$Controller controller = (WalletUI$Controller) composer.consume(WalletUI$Controller.Local);
                        NavOptionsBuilderKt.Screen(DrivingLicense$Mode.DETAIL, null, controller.onForgetPassword, controller.onFinish, composer, 438);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
