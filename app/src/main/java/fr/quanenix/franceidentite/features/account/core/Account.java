/*
 * Account operations: disconnect and refreshStatus take a Continuation, so they suspend;
 * getOnDelete returns a shared flow to collect.
 */
package fr.quanenix.franceidentite.features.account.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

public interface Account {
    Object disconnect(Continuation continuation);

    SharedFlowImpl getOnDelete();

    Object refreshStatus(Continuation continuation);
}
