package fr.quanenix.franceidentite.core.utils.providers;

import android.app.Activity;

public interface ActivityProvider {
    /**
     * The activity that is resumed now.
     */
    Activity getActivity();
}
