/*
 * Holds six integer view identifier constants as mutable public static fields.
 */
package app.config;

public abstract class id {
   public static int flContainer = 2131362336;
   public static int ipl_set = 2131362441;
   public static int iv_bg = 2131362450;
   public static int tv_disclosure = 2131363124;
   public static int tv_start = 2131363143;
   public static int tv_welcome = 2131363150;
}
