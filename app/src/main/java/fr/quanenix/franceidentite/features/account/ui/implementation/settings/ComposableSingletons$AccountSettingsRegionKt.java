package fr.quanenix.franceidentite.features.account.ui.implementation.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Fields are declared out of order, but each lambda_N is bound to INSTANCE$N in the initializer
 * below.
 */
public abstract class ComposableSingletons$AccountSettingsRegionKt {
    public static final ComposableLambdaImpl lambda_3;
    public static final ComposableLambdaImpl lambda_5;
    public static final ComposableLambdaImpl lambda_6;
    public static final ComposableLambdaImpl lambda_2;
    public static final ComposableLambdaImpl lambda_4;
    public static final ComposableLambdaImpl lambda_1;

    static {
        AccountSettingsRegion$special$$inlined$compose$1 firstContent = AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$1;
        // The boolean false marks the lambda as not tracked for recomposition of its own; the int
        // is its stable group key.
        lambda_1 = new ComposableLambdaImpl(firstContent, false, 624720520);
        lambda_2 = new ComposableLambdaImpl(AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$2, false, -1180782775);
        lambda_3 = new ComposableLambdaImpl(AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$3, false, 1308681226);
        lambda_4 = new ComposableLambdaImpl(AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$4, false, -496822069);
        lambda_5 = new ComposableLambdaImpl(AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$5, false, 1992641932);
        lambda_6 = new ComposableLambdaImpl(AccountSettingsRegion$special$$inlined$compose$1.INSTANCE$6, false, 187138637);
    }
}
