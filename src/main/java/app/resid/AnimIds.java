package app.resid;

/**
 * Anim resource ids (type 0x10), pinned in res/values/public.xml. Values rise in name order.
 */
public abstract class AnimIds {
  /**
   * 2131755008 is 0x7F100000: package 0x7f, type 0x10, entry 0. Not final, so callers read it at
   * run time.
   */
  public static int fade_in = 2131755008;

  public static int fade_out = 2131755009;
}
