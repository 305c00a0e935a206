/*
 * Stores a text and a content callback and exposes them as a two-argument function whose first
 * argument is the composer. Each call forwards both stored values to one of two render calls,
 * chosen by $r8$classId.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.additionalinfo;

import fr.quanenix.franceidentite.core.ui.utils.Compiled;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.util.Preconditions;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Id 0 renders the additional-information content; every other id renders the attestation summary
 * with the same text and content.
 */
public final class ContentLambda implements Function2 {
    public final int $r8$classId;
    public final /* synthetic */ Function1 content;
    public final /* synthetic */ String text;

    /**
     * The int i argument is discarded; only i2, used as the id, and the two values are kept.
     */
    public /* synthetic */ ContentLambda(String str, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.text = str;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument, obj2, is never read; only the composer in obj is used.
        switch (this.$r8$classId) {
            case 0:
                DBUtil.AdditionalInformation(this.text, this.content, (ComposerImpl) obj, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;

            default:
                Preconditions.AttestationSummaryScreen(this.text, this.content, (ComposerImpl) obj, Compiled.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
