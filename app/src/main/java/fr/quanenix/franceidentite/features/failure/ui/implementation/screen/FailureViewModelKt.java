/*
 * Three shared French-locale formatters, one each for day/month/year followed by "à" and
 * hour:minute, for day/month/year alone, and for hour:minute alone.
 */
package fr.quanenix.franceidentite.features.failure.ui.implementation.screen;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class FailureViewModelKt {
    public static final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy \u00e0 HH:mm", Locale.FRANCE);
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
    public static final SimpleDateFormat hourFormatter = new SimpleDateFormat("HH:mm", Locale.FRANCE);
}
