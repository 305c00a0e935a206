/*
 * Adapts a no-argument click into one of three EmailInsertViewModel actions, chosen by classId.
 * Each action launches a coroutine in the view model's scope. The check path also replaces the
 * model's currentJob.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.insert;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;

public final class EmailInsertKt$$ExternalSyntheticLambda0 implements Function0 {
    /**
     * 0 selects the update check, 1 selects resend, and any other value selects cancel.
     */
    public final int classId;
    /**
     * The view model whose scope and state each action uses.
     */
    public final EmailInsertViewModel viewModel;

    public EmailInsertKt$$ExternalSyntheticLambda0(EmailInsertViewModel model, int classId) {
        this.classId = classId;
        viewModel = model;
    }

    // 0: check for an update, 1: resend, otherwise: cancel
    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    EmailInsertViewModel model = viewModel;
                    // Any earlier check job is cancelled before a new one starts, so repeated
                    // calls leave at most one check running from this path. The new job is stored
                    // in currentJob for the next call to cancel.
                    JobSupport currentJob = model.currentJob;
                    if (currentJob != null) {
                        currentJob.cancel(null);
                    }
                    model.currentJob = JobKt.launch$default(ViewModelKt.getViewModelScope(model), null,
                            new EmailInsertViewModel$checkUpdate$$inlined$launchSafe$1(null, model), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EmailInsertViewModel model = viewModel;
                    // Resend runs only while canResend holds true; otherwise the call returns
                    // without launching anything.
                    if ((Boolean) model.canResend.value) {
                        JobKt.launch$default(ViewModelKt.getViewModelScope(model), null,
                                new EmailInsertViewModel$resend$$inlined$launchSafe$1(null, model), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    EmailInsertViewModel model = viewModel;
                    // Cancel launches with no precondition, every time it is invoked.
                    JobKt.launch$default(ViewModelKt.getViewModelScope(model), null,
                            new EmailInsertViewModel$cancel$$inlined$launchSafe$1(null, model), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
