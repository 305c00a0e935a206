/*
 * Holds four composable lambdas for the wallet home icons, built once when the class loads. Each
 * wraps one of the shared WalletHomeScreenIconLambda instances, so callers reuse the same objects
 * on every composition.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WalletHomeScreenComposables {
    public static final ComposableLambdaImpl accountIcon;
    public static final ComposableLambdaImpl importDocumentIcon;
    public static final ComposableLambdaImpl qrcodeIcon;
    public static final ComposableLambdaImpl updateDocumentIcon;

    static {
        WalletHomeScreenIconLambda walletHomeScreenIconLambda = WalletHomeScreenIconLambda.ACCOUNT_ICON;
        // The integer is the lambda's fixed group key and must stay stable. false leaves the
        // lambda untracked; the wrapped block captures nothing but its selector.
        accountIcon = new ComposableLambdaImpl(-2038646384, false, walletHomeScreenIconLambda);
        WalletHomeScreenIconLambda walletHomeScreenIconLambda2 = WalletHomeScreenIconLambda.QRCODE_ICON;
        qrcodeIcon = new ComposableLambdaImpl(696482742, false, walletHomeScreenIconLambda2);
        WalletHomeScreenIconLambda walletHomeScreenIconLambda3 = WalletHomeScreenIconLambda.UPDATE_DOCUMENT_ICON;
        updateDocumentIcon = new ComposableLambdaImpl(-1179412576, false, walletHomeScreenIconLambda3);
        WalletHomeScreenIconLambda walletHomeScreenIconLambda4 = WalletHomeScreenIconLambda.IMPORT_DOCUMENT_ICON;
        importDocumentIcon = new ComposableLambdaImpl(-1293023071, false, walletHomeScreenIconLambda4);
    }
}
