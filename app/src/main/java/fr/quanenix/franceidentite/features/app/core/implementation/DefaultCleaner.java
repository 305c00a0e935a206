/*
 * Runs a list of Cleaner objects one after another: clean() calls clean on each element in the
 * list's iteration order.
 */
package fr.quanenix.franceidentite.features.app.core.implementation;

import fr.quanenix.franceidentite.core.cleaner.Cleaner;
import fr.quanenix.franceidentite.features.app.core.App;

import java.util.ArrayList;
import java.util.Iterator;

public final class DefaultCleaner implements App.Cleaner {

    /**
     * Stored as passed in, not copied. Every element must be a Cleaner, or the cast in clean()
     * fails.
     */
    public final ArrayList cleaners;

    public DefaultCleaner(ArrayList cleaners) {
        this.cleaners = cleaners;
    }

    public final void clean() {
        Iterator iterator = this.cleaners.iterator();
        while (iterator.hasNext()) {
            ((Cleaner) iterator.next()).clean();
        }
    }
}
