/*
 * Activity provider that forwards to a DefaultActivityProvider. getActivity goes to the delegate's
 * getActivity and getActivityOrNull to its getCurrentActivity, so both read the same delegate.
 */
package fr.quanenix.franceidentite.core.utils.providers;

import android.app.Activity;

import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider;

import kotlin.jvm.internal.Intrinsics;

public final class StoreActivityProvider implements ActivityProvider {
    public final DefaultActivityProvider delegate;

    public StoreActivityProvider(DefaultActivityProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "default");
        this.delegate = provider;
    }

    @Override // fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
    public final Activity getActivity() {
        return this.delegate.getActivity();
    }

    // ActivityProvider declares no getActivityOrNull: this one is the wrapper's own
    public final Activity getActivityOrNull() {
        return this.delegate.getCurrentActivity();
    }
}
