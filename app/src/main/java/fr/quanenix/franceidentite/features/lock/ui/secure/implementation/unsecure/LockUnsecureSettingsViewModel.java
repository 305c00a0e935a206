/*
 * View model for the unsecure-lock settings screen; it keeps the lock and reads its secured state
 * once at construction.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.unsecure;

import androidx.lifecycle.ViewModel;

import fr.quanenix.franceidentite.core.live.Live;
import fr.quanenix.franceidentite.features.lock.core.Lock;
import fr.quanenix.franceidentite.features.lock.core.implementation.DefaultLock;

public final class LockUnsecureSettingsViewModel extends ViewModel {
    public final Lock lock;
    public final Live isSecure;

    public LockUnsecureSettingsViewModel(Lock lock) {
        this.lock = lock;
        // The cast requires the injected lock to be a DefaultLock, otherwise construction throws
        // ClassCastException.
        this.isSecure = ((DefaultLock) lock).isSecured();
    }
}
