package app.resid;

/**
 * Menu resource ids (type 0x0e), pinned in res/values/public.xml. Values rise in name order.
 */
public abstract class MenuIds {
  /**
   * 2131623936 is 0x7F0E0000, which is type 0x0e, entry 0. Each later id adds one.
   */
  public static int about = 2131623936;

  public static int manage_identities_context = 2131623937;

  public static int manage_identities_option = 2131623938;

  public static int message_email_detail_option = 2131623939;

  public static int message_list_context = 2131623940;
}
