/*
 * Static Regex constants checking the format of each paper license form field.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.utils;

import kotlin.text.Regex;

public abstract class PaperLicense {

    public static final Regex dateRegex;
    public static final Regex docNumberRegex;
    public static final Regex documentRegex;
    public static final Regex firstRegex;
    public static final Regex regionRegex;
    public static final Regex secondRegex;

    static {
        // Both firstRegex and docNumberRegex accept any 1 to 15 characters.
        firstRegex = new Regex("^.{1,15}$");
        // Two digit pairs split by one space, such as "12 34".
        secondRegex = new Regex("^\\d{2} \\d{2}$");
        docNumberRegex = new Regex("^.{1,15}$");
        // Exactly four digits, while regionRegex below requires exactly two.
        dateRegex = new Regex("^\\d{4}$");
        regionRegex = new Regex("^\\d{2}$");
        documentRegex = new Regex("^.{12}$");
    }
}
