/*
 * Member-less Router$Extension singleton that StuProvider passes to its superclass.
 */
package fr.quanenix.franceidentite.core.ui.router;

public final class Stub implements Router$Extension {
    public static final Stub INSTANCE = new Stub();
}
