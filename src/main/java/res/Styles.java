package res;

/**
 * Style resource ids (type 0x15), pinned in res/values/public.xml. Values rise in name order.
 */
public abstract class Styles {
  /**
   * Not final, so the value is read at run time rather than inlined by the compiler.
   */
  public static int MyDialogStyle = 2132082688;
}
