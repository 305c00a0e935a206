package fr.quanenix.franceidentite.core.ui.theme;

/**
 * Spacing and size scale in ascending steps from Line (1) to Floating (56); values are plain
 * floats, unitless here.
 */
public abstract class Sizes {
  public static final float Floating = 56;
  public static final float Gigantic = 48;
  public static final float VeryHuge = 42;
  public static final float Huge = 36;
  public static final float XXXL = 32;
  public static final float XXL = 28;
  public static final float XL = 24;
  public static final float L = 20;
  public static final float M = 16;
  public static final float S = 12;
  public static final float XS = 8;
  public static final float XXS = 4;
  public static final float Tiny = 2;
  public static final float Line = 1;
}
