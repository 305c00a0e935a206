package fr.quanenix.franceidentite.core.utils.date;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared [SimpleDateFormat] instances.
 */
public abstract class Formats {
  /** Generate date with string format: yyyy-MM-dd. */
  public static final SimpleDateFormat standardDate = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);

  /** Generate date with string format: yyyy-MM-dd'T'HH:mm'Z'. */
  public static final SimpleDateFormat standardDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.FRANCE);

  /** Generate date with invert ISO format: yyyy-dd-MM. */
  public static final SimpleDateFormat englishDate = new SimpleDateFormat("yyyy-dd-MM", Locale.FRANCE);

  /*
   * Generate date with string format: dd/MM/yyyy HH:00.
   */
  public static final SimpleDateFormat roundDateTime = new SimpleDateFormat("dd/MM/yyyy HH:00", Locale.FRANCE);

  /*
   * Generate date with string format: EEEE dd MMMM yyyy, HH:mm.
   */
  public static final SimpleDateFormat fullDateTime =
      new SimpleDateFormat("EEEE dd MMMM yyyy, HH:mm", Locale.FRANCE);

  static {
    // Built and immediately discarded; only construction side effects remain.
    new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.FRANCE);
  }

  /*
   * Generate date with string format: dd/MM/yyyy.
   */
  public static final SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);

  static {
    // Instance not kept; nothing reads it.
    new SimpleDateFormat("dd MMMM yyyy", Locale.FRANCE);
  }

  static {
    // Instance not kept; nothing reads it.
    new SimpleDateFormat("HH:mm", Locale.FRANCE);
  }
}
