/*
 * Holds two integer layout identifier constants as mutable static fields.
 */
package app.config;

public abstract class layout {
   public static int activity_main = 2131558447;
   public static int activity_start = 2131558455;
}
