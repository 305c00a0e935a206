/*
 * Router extension provider tied to the router Stub singleton. Its build step only checks that the
 * builder is not null and adds nothing to it, so installing it leaves the builder untouched.
 */
package fr.quanenix.franceidentite.core.ui.router;

import kotlin.TuplesKt;

public final class StuProvider extends Router$Extension$Provider {
    public static final StuProvider INSTANCE = new StuProvider(Stub.INSTANCE);

    public StuProvider(Router$Extension extension) {
        super(extension);
    }

    @Override // fr.quanenix.franceidentite.core.ui.router.Router$Extension$Provider
    public final void build(Router$Builder $this$build) {
        TuplesKt.checkNotNullParameter($this$build, "<this>");
    }
}
