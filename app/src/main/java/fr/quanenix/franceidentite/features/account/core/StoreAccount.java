/*
 * Account implementation that forwards each call to a DefaultAccount. The two suspending
 * operations pass the caller's Continuation straight through, so their results and suspension come
 * from the delegate. getOnDelete hands out the delegate's own onDelete flow.
 */
package fr.quanenix.franceidentite.features.account.core;

import fr.quanenix.franceidentite.features.account.core.implementation.DefaultAccount;

import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class StoreAccount implements Account {
    public final DefaultAccount delegate;

    public StoreAccount(DefaultAccount account) {
        TuplesKt.checkNotNullParameter(account, "default");
        this.delegate = account;
    }

    @Override // fr.quanenix.franceidentite.features.account.core.Account
    public final Object refreshStatus(Continuation $completion) {
        return this.delegate.refreshStatus($completion);
    }

    @Override // fr.quanenix.franceidentite.features.account.core.Account
    public final Object disconnect(Continuation $completion) {
        return this.delegate.disconnect($completion);
    }

    @Override // fr.quanenix.franceidentite.features.account.core.Account
    public final SharedFlowImpl getOnDelete() {
        // Returns the delegate's field itself rather than a new flow, so every collector here
        // receives what the delegate emits.
        return this.delegate.onDelete;
    }
}
