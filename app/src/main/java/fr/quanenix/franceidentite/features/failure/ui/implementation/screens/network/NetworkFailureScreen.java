/*
 * Failure screen for HTTP errors carrying status 442. check accepts only a Network.HttpException
 * with that code. Content obtains a NetworkFailureViewModel through Koin from the current
 * ViewModelStoreOwner, turns its code into a label and hands that label to FailureScreenKt.Screen.
 * The view model's flags choose the variant: a bad-card error adds the shared lambda_1, and
 * otherwise the boolean argument is the negation of isTooYoungError.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screens.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.core.network.Network;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class NetworkFailureScreen implements Failure.Screen {

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Three groups open before the view model lookup; two close right after it and the
        // outermost one closes at the end of Content, so starts and ends balance on both branches.
        composerImpl.startReplaceGroup(1349513451);
        composerImpl.startReplaceGroup(-1899079584);
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without a store owner no view model can be held, so this fails at once with
        // IllegalStateException.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that supply default creation extras pass them on; all other owners fall back to
        // the empty extras.
        CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // Koin resolves the view model by its class within the current Koin scope, and the result
        // is stored in the owner's ViewModelStore.
        ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NetworkFailureViewModel.class), current.getViewModelStore(), null, extras, null, scope, null);
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        NetworkFailureViewModel networkFailureViewModel = (NetworkFailureViewModel) viewModel;
        composerImpl.startReplaceGroup(-1513557835);
        String code = networkFailureViewModel.code;
        Label listFind = null;
        // A null code skips the lookup; otherwise the code is appended to the prefix, so a code of
        // "A1" is looked up as "error.idcluster.A1".
        if (code != null) {
            String strConcat = "error.idcluster.".concat(code);
            listFind = Labels.Companion.find(strConcat, composerImpl, 0);
        }
        composerImpl.endReplaceGroup();
        // Falls back to the unknown-error label when there is no code or when no label matches the
        // key that was built.
        if (listFind == null) {
            listFind = Labels.Companion.ErrorIdclusterUnknown;
        }
        // Bad-card errors pass lambda_1 in the sixth slot and false as the boolean. Other errors
        // pass no lambda and !isTooYoungError as the boolean, so a too-young error gives false.
        if (networkFailureViewModel.isBadCardError) {
            composerImpl.startReplaceGroup(324486842);
            FailureScreenKt.Screen(null, listFind, null, null, null, (Function2) ComposableSingletons$NetworkFailureScreenKt.lambda_1, false, null, composerImpl, 14155782, 157);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(324986500);
            FailureScreenKt.Screen(null, listFind, null, null, null, null, !networkFailureViewModel.isTooYoungError, null, composerImpl, 6, 189);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
    }

    @Override // fr.quanenix.franceidentite.features.failure.core.Failure$Screen
    public final boolean check(Throwable th) {
        // Only a Network.HttpException with status 442 is accepted; any other status or exception
        // type goes to another screen.
        return (th instanceof Network.HttpException) && ((Network.HttpException) th).code == 442;
    }
}
