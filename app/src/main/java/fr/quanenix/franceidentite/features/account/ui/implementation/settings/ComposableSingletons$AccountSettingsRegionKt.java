/*
 * Creates six composable lambdas once, when the class is first loaded. Each wraps a matching
 * shared instance: lambda_n takes INSTANCE$n, so lambda_1 takes INSTANCE$1 and lambda_6 takes
 * INSTANCE$6. The fields are declared in a different order from their assignment. The static block
 * sets each field exactly once, and each lambda gets its own constant key.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AccountSettingsRegionKt {
    public static final ComposableLambdaImpl lambda_3;
    public static final ComposableLambdaImpl lambda_5;
    public static final ComposableLambdaImpl lambda_6;
    public static final ComposableLambdaImpl lambda_2;
    public static final ComposableLambdaImpl lambda_4;
    public static final ComposableLambdaImpl lambda_1;

    static {
        AccountSettingsRegion$special$$inlined$compose$1 firstContent = AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$1;
        lambda_1 = new ComposableLambdaImpl(624720520, false, firstContent);
        lambda_2 = new ComposableLambdaImpl(-1180782775, false, AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$2);
        lambda_3 = new ComposableLambdaImpl(1308681226, false, AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$3);
        lambda_4 = new ComposableLambdaImpl(-496822069, false, AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$4);
        lambda_5 = new ComposableLambdaImpl(1992641932, false, AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$5);
        lambda_6 = new ComposableLambdaImpl(187138637, false, AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$6);
    }
}
