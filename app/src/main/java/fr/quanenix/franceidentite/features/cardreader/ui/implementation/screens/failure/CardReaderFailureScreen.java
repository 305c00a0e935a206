/*
 * Shows the failure screen for card reader errors. check accepts only CardReader.Exception
 * instances. Content resolves a CardReaderFailureViewModel through Koin and the current
 * ViewModelStoreOwner, then builds a label key from its code. It hands that label and a formatted
 * code line to the shared failure Screen composable.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.failure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import fr.quanenix.franceidentite.core.labels.Label;
import fr.quanenix.franceidentite.core.labels.Labels;
import fr.quanenix.franceidentite.features.cardreader.core.CardReader;
import fr.quanenix.franceidentite.features.failure.core.Failure;
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.FailureScreenKt;

import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class CardReaderFailureScreen implements Failure.Screen {
    @Override
    public final boolean check(Throwable exception) {
        // Subclasses of CardReader.Exception also match, while a null argument never does, because
        // instanceof is false for null.
        return exception instanceof CardReader.Exception;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // These three group starts are closed by three end calls in reverse order: the inner two
        // close right after the ViewModel is resolved, and the outermost closes as Content's last
        // step.
        composerImpl.startReplaceGroup(-365691992);
        composerImpl.startReplaceGroup(-1899079584);
        composerImpl.startReplaceableGroup(-1614864554);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        // Without an owner there is no ViewModelStore to resolve from, so composition stops here
        // with an exception.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // Resolution goes through the owner's ViewModelStore, so a CardReaderFailureViewModel
        // already stored there is returned instead of a new one.
        ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardReaderFailureViewModel.class),
                owner.getViewModelStore(), null, extras, null, scope, null);
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        CardReaderFailureViewModel cardReaderFailureViewModel = (CardReaderFailureViewModel) viewModel;
        // For example, code 12 gives the key "error.card.reader.12".
        String key = "error.card.reader." + cardReaderFailureViewModel.getCode();
        // Falls back to the generic card reader error when no label exists for this code.
        Label list = Labels.Companion.find(key, composerImpl, 0);
        // Under the message, the reader's code in the generic message ("Erreur <0>").
        String code = Labels.Companion.ErrorGenericMessage.with(String.valueOf(cardReaderFailureViewModel.getCode())).getValue(composerImpl);
        FailureScreenKt.Screen(null, list == null ? Labels.Companion.ErrorCardReaderUnknown : list, code, null, null, null,
                true, null, composerImpl, 6, 249);
        // Closes the outermost group, which was the first one opened in Content.
        composerImpl.endReplaceGroup();
    }
}
